/*
 * Sums transaction_amount over the rows of one group that match the payer name, date, category and
 * type exactly, using the connection passed to s. getSplitTransactionTotal runs it and unboxes the
 * Number it returns.
 */
package app.transactions;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class TransactionSumQuery implements d4.l_2 {
    public final int groupId;
    public final String payByMember;
    public final String date;
    public final String category;
    public final String type;

    public TransactionSumQuery(int groupId, String payByMember, String date, String category, String type) {
        this.groupId = groupId;
        this.payByMember = payByMember;
        this.date = date;
        this.category = category;
        this.type = type;
    }

    @Override
    public final Object s(Object obj) {
        final int groupId = this.groupId;
        final String payByMember = this.payByMember;
        final String date = this.date;
        final String category = this.category;
        final String type = this.type;
        SQLiteConnection connection = (SQLiteConnection) obj;
        e4.i.e(connection, "_connection");
        SQLiteStatement statement = connection.prepare("SELECT SUM(transaction_amount) FROM transactiontable WHERE transaction_group_id = ? AND transaction_payby_member = ? AND transaction_date = ? AND transaction_category = ? AND transaction_type = ?");
        try {
            // Values bind in placeholder order: the group id as a long, then the four strings as
            // text.
            statement.bindLong(1, groupId);
            statement.bindText(2, payByMember);
            statement.bindText(3, date);
            statement.bindText(4, category);
            statement.bindText(5, type);
            // A false step gives 0, so this branch never hands back null. Example: two matching
            // rows of 30 and 20 give 50. Sums outside the int range lose their high bits in the
            // cast.
            return statement.step() ? Integer.valueOf((int) statement.getLong(0)) : 0;
        } finally {
            // Closing in finally releases the statement even if a bind or step throws.
            statement.close();
        }
    }
}
