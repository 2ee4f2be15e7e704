/*
 * Sums transaction_amount for one group and payer member id on the connection passed to s. It
 * yields null for a missing row or a NULL sum, and otherwise the sum cast to int.
 */
package app.transactions;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class SumByMemberQuery implements d4.l_2 {
    public final int groupId;
    public final int payByMemberId;

    public SumByMemberQuery(int groupId, int payByMemberId) {
        this.groupId = groupId;
        this.payByMemberId = payByMemberId;
    }

    @Override
    public final Object s(Object obj) {
        final int groupId = this.groupId;
        final int payByMemberId = this.payByMemberId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        e4.i.e(connection, "_connection");
        SQLiteStatement statement = connection.prepare("SELECT SUM(transaction_amount) FROM transactiontable WHERE transaction_group_id = ? AND transaction_payby_member_id = ?");
        try {
            statement.bindLong(1, groupId);
            statement.bindLong(2, payByMemberId);
            // SUM over zero matching rows is NULL, so the isNull check returns null rather than 0,
            // and a caller that unboxes must allow for it. The (int) cast keeps only the low 32
            // bits of larger sums.
            return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }
}
