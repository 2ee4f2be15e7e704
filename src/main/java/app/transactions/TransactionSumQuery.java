package app.transactions;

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
        x0.a_2 connection = (x0.a_2) obj;
        e4.i.e(connection, "_connection");
        // Uses the same five-column match as UpdateTransactionQuery, so it sums exactly the rows
        // that update would touch.
        x0.c_2 statement = connection.G("SELECT SUM(transaction_amount) FROM transactiontable WHERE transaction_group_id = ? AND transaction_payby_member = ? AND transaction_date = ? AND transaction_category = ? AND transaction_type = ?");
        try {
            statement.b(1, groupId);
            statement.O(2, payByMember);
            statement.O(3, date);
            statement.O(4, category);
            statement.O(5, type);
            // Unlike SumByMemberQuery, this never checks for a NULL sum. It falls back to 0 only
            // when no row is stepped, and the sum is cast from long to int.
            return statement.D() ? Integer.valueOf((int) statement.getLong(0)) : 0;
        } finally {
            statement.close();
        }
    }
}
