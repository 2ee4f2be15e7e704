/*
 * Rewrites amount, date and category on every transactiontable row that matches a group, payer
 * name, old date, old category and type, using the connection passed to s. updateTransactionRecord
 * builds it from its reordered arguments.
 */
package app.transactions;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

public final class UpdateTransactionQuery implements d4.l_2 {
    /**
     * New value for transaction_amount.
     */
    public final int amount;
    /**
     * date and category are the new values written, while oldDate and oldCategory only select
     * rows.
     */
    public final String date;
    public final String category;
    public final int groupId;
    public final String payByMember;
    public final String oldDate;
    public final String oldCategory;
    /**
     * Used only in the WHERE clause, so each row keeps its type.
     */
    public final String oldType;

    public UpdateTransactionQuery(int amount, String date, String category, int groupId, String payByMember, String oldDate, String oldCategory, String oldType) {
        this.amount = amount;
        this.date = date;
        this.category = category;
        this.groupId = groupId;
        this.payByMember = payByMember;
        this.oldDate = oldDate;
        this.oldCategory = oldCategory;
        this.oldType = oldType;
    }

    @Override
    public final Object s(Object obj) {
        final int amount = this.amount;
        final String date = this.date;
        final String category = this.category;
        final int groupId = this.groupId;
        final String payByMember = this.payByMember;
        final String oldDate = this.oldDate;
        final String oldCategory = this.oldCategory;
        final String oldType = this.oldType;
        SQLiteConnection connection = (SQLiteConnection) obj;
        e4.i.e(connection, "_connection");
        SQLiteStatement statement = connection.prepare("UPDATE transactiontable SET transaction_amount = ?, transaction_date = ?, transaction_category = ? WHERE transaction_group_id = ? AND transaction_payby_member = ? AND transaction_date = ? AND transaction_category = ? AND transaction_type = ?");
        try {
            // Binds follow placeholder order: three SET values, then five WHERE values.
            statement.bindLong(1, amount);
            statement.bindText(2, date);
            statement.bindText(3, category);
            statement.bindLong(4, groupId);
            statement.bindText(5, payByMember);
            statement.bindText(6, oldDate);
            statement.bindText(7, oldCategory);
            statement.bindText(8, oldType);
            // Runs the update once. The changed-row count is not returned, and zero matches is not
            // an error.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            // Closed in finally even if a bind or step throws.
            statement.close();
        }
    }
}
