/*
 * Runs one of eight SQL statements on the SQLite connection passed to s, chosen by queryType and
 * using the stored name and numeric id as bind values. Selector 0 looks up a member id and 1
 * renames a member. Selectors 2, 4 and 5 read date-ordered lists of Transaction rows, while 3, 6
 * and any other value return an int sum of amounts. Each instance is fixed at construction, so
 * callers such as MemberViewModel.getMemberId build a new one per call and hand it with the
 * database to R2.b_2.N. Every branch closes its prepared statement before returning or rethrowing.
 */
package app.members;

import com.cyvanex.groupshare.transactionsUtils.Transaction;

import d4.l_2;

import kotlin.Unit;

import java.util.ArrayList;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class TransactionQueries implements l_2 {
    /**
     * Bound as the group id in most branches, but as the member id in the rename branch (queryType
     * 1).
     */
    public final int groupId;
    /**
     * Holds a member name in branches 0, 1, 2, 5, 6 and default, and a category name in branches 3
     * and 4.
     */
    public final String name;
    /**
     * Chooses the statement in s: 0 to 6 pick a named case, and any other value falls to the
     * default that sums by payer.
     */
    public final int queryType;

    /**
     * Both constructors set the same three fields and differ only in parameter order, so callers
     * may pass the name before or after the number.
     */
    public TransactionQueries(int groupId, String name, int queryType) {
        this.queryType = queryType;
        this.groupId = groupId;
        this.name = name;
    }

    public TransactionQueries(String name, int groupId, int queryType) {
        this.queryType = queryType;
        this.name = name;
        this.groupId = groupId;
    }

    /**
     * The connection arrives untyped through l_2; an argument that is not a SQLiteConnection fails
     * with a ClassCastException at the cast in each branch.
     */
    @Override
    public final Object s(Object obj) {
        // queryType selects which member or transaction statement runs on the connection
        switch (this.queryType) {
            case 0: {
                String memberName = this.name;
                int memberGroupId = this.groupId;
                SQLiteConnection connection = (SQLiteConnection) obj;
                e4.i.e(connection, "_connection");
                // Values are bound by 1-based position, matching the order of the ? placeholders
                // in the SQL.
                SQLiteStatement statement = connection.prepare("SELECT member_id FROM membertable WHERE member_name = ? AND member_group_id = ?");
                try {
                    statement.bindText(1, memberName);
                    statement.bindLong(2, memberGroupId);
                    int memberId;
                    if (statement.step()) {
                        // Only the first matching row is read, so a second member with the same
                        // name in the group is ignored; with no match, step returns false and the
                        // result is 0, which also stands for not found.
                        memberId = (int) statement.getLong(0);
                    } else {
                        memberId = 0;
                    }
                    return Integer.valueOf(memberId);
                } finally {
                    statement.close();
                }
            }
            case 1: {
                String memberName = this.name;
                // The groupId field is bound as Member_id here, so a rename caller must put the
                // member id in that slot.
                int memberId = this.groupId;
                SQLiteConnection connection = (SQLiteConnection) obj;
                e4.i.e(connection, "_connection");
                SQLiteStatement statement = connection.prepare("UPDATE membertable SET member_name = ? WHERE Member_id = ?");
                try {
                    statement.bindText(1, memberName);
                    statement.bindLong(2, memberId);
                    // The UPDATE runs on step; if no row matches, nothing is reported and Unit is
                    // still returned.
                    statement.step();
                    statement.close();
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    statement.close();
                    throw throwable;
                }
            }
            case 2: {
                int transactionGroup = this.groupId;
                String memberName = this.name;
                SQLiteConnection connection = (SQLiteConnection) obj;
                e4.i.e(connection, "_connection");
                // Selects rows the member paid for someone else: the payer equals the name and the
                // payee differs, so self-payments are left out. Results come in ascending
                // transaction_date order.
                SQLiteStatement statement = connection.prepare("SELECT * FROM transactiontable WHERE transaction_group_id = ? AND transaction_payby_member == ? AND transaction_payfor_member != ? ORDER BY transaction_date ASC");
                try {
                    statement.bindLong(1, transactionGroup);
                    statement.bindText(2, memberName);
                    statement.bindText(3, memberName);
                    // The positions from c2.a_2.w are computed once from the column names before
                    // stepping and reused as column positions for every row.
                    int idColumn = c2.a_2.w(statement, "TransactionID");
                    int transactionIdColumn = c2.a_2.w(statement, "transaction_id");
                    int groupIdColumn = c2.a_2.w(statement, "transaction_group_id");
                    int payByMemberIdColumn = c2.a_2.w(statement, "transaction_payby_member_id");
                    int payForMemberIdColumn = c2.a_2.w(statement, "transaction_payfor_member_id");
                    int amountColumn = c2.a_2.w(statement, "transaction_amount");
                    int payByMemberColumn = c2.a_2.w(statement, "transaction_payby_member");
                    int payForMemberColumn = c2.a_2.w(statement, "transaction_payfor_member");
                    int dateColumn = c2.a_2.w(statement, "transaction_date");
                    int categoryColumn = c2.a_2.w(statement, "transaction_category");
                    int typeColumn = c2.a_2.w(statement, "transaction_type");
                    int remarkColumn = c2.a_2.w(statement, "transaction_remark");
                    // No matching rows yield an empty list, not null.
                    ArrayList transactions = new ArrayList();
                    while (statement.step()) {
                        // Integer columns are read as long and narrowed to int, so a value above
                        // 2,147,483,647 wraps; for example, 3,000,000,000 becomes -1,294,967,296.
                        int id = (int) statement.getLong(idColumn);
                        int transactionId = (int) statement.getLong(transactionIdColumn);
                        int rowGroupId = (int) statement.getLong(groupIdColumn);
                        int payByMemberId = (int) statement.getLong(payByMemberIdColumn);
                        int payForMemberId = (int) statement.getLong(payForMemberIdColumn);
                        int amount = (int) statement.getLong(amountColumn);
                        String payByMember = statement.getText(payByMemberColumn);
                        String payForMember = statement.getText(payForMemberColumn);
                        String date = statement.getText(dateColumn);
                        String category = statement.getText(categoryColumn);
                        String type = statement.getText(typeColumn);
                        String remark;
                        // Remark is the only column given an explicit NULL check, so a NULL remark
                        // becomes a null field instead of being read as text.
                        if (statement.isNull(remarkColumn)) {
                            remark = null;
                        } else {
                            remark = statement.getText(remarkColumn);
                        }
                        transactions.add(new Transaction(id, transactionId, rowGroupId, payByMemberId, payForMemberId, amount, payByMember, payForMember, date, category, type, remark));
                    }
                    // The statement is closed before returning; the catch below closes it on any
                    // failure and rethrows the same throwable.
                    statement.close();
                    return transactions;
                } catch (Throwable throwable) {
                    statement.close();
                    throw throwable;
                }
            }
            case 3: {
                int transactionGroup = this.groupId;
                String category = this.name;
                SQLiteConnection connection = (SQLiteConnection) obj;
                e4.i.e(connection, "_connection");
                // An aggregate with no GROUP BY yields one row even when nothing matches. The sum
                // is then NULL, which SQLite reports as 0 through getLong, so the else branch runs
                // only if step reports no row.
                SQLiteStatement statement = connection.prepare("SELECT SUM(transaction_amount) FROM transactiontable WHERE transaction_group_id = ? AND transaction_category = ?");
                try {
                    statement.bindLong(1, transactionGroup);
                    statement.bindText(2, category);
                    int sum;
                    if (statement.step()) {
                        // The long sum is narrowed to int; a total of 2,147,483,648 wraps to
                        // -2,147,483,648.
                        sum = (int) statement.getLong(0);
                    } else {
                        sum = 0;
                    }
                    return Integer.valueOf(sum);
                } finally {
                    statement.close();
                }
            }
            case 4: {
                int transactionGroup = this.groupId;
                String category = this.name;
                SQLiteConnection connection = (SQLiteConnection) obj;
                e4.i.e(connection, "_connection");
                // Uses the same row mapping as branch 2 but filters by category instead of by
                // payer and payee.
                SQLiteStatement statement = connection.prepare("SELECT * FROM transactiontable WHERE transaction_group_id = ? AND transaction_category = ? ORDER BY transaction_date ASC");
                try {
                    statement.bindLong(1, transactionGroup);
                    statement.bindText(2, category);
                    int idColumn = c2.a_2.w(statement, "TransactionID");
                    int transactionIdColumn = c2.a_2.w(statement, "transaction_id");
                    int groupIdColumn = c2.a_2.w(statement, "transaction_group_id");
                    int payByMemberIdColumn = c2.a_2.w(statement, "transaction_payby_member_id");
                    int payForMemberIdColumn = c2.a_2.w(statement, "transaction_payfor_member_id");
                    int amountColumn = c2.a_2.w(statement, "transaction_amount");
                    int payByMemberColumn = c2.a_2.w(statement, "transaction_payby_member");
                    int payForMemberColumn = c2.a_2.w(statement, "transaction_payfor_member");
                    int dateColumn = c2.a_2.w(statement, "transaction_date");
                    int categoryColumn = c2.a_2.w(statement, "transaction_category");
                    int typeColumn = c2.a_2.w(statement, "transaction_type");
                    int remarkColumn = c2.a_2.w(statement, "transaction_remark");
                    ArrayList transactions = new ArrayList();
                    while (statement.step()) {
                        // Constructor arguments follow the column order used in branch 2: id,
                        // transaction_id, group, payer id, payee id, amount, payer, payee, date,
                        // category, type, remark.
                        Transaction transaction = new Transaction((int) statement.getLong(idColumn), (int) statement.getLong(transactionIdColumn), (int) statement.getLong(groupIdColumn), (int) statement.getLong(payByMemberIdColumn), (int) statement.getLong(payForMemberIdColumn), (int) statement.getLong(amountColumn), statement.getText(payByMemberColumn), statement.getText(payForMemberColumn), statement.getText(dateColumn), statement.getText(categoryColumn), statement.getText(typeColumn), statement.isNull(remarkColumn) ? null : statement.getText(remarkColumn));
                        transactions.add(transaction);
                    }
                    statement.close();
                    return transactions;
                } catch (Throwable throwable) {
                    statement.close();
                    throw throwable;
                }
            }
            case 5: {
                int transactionGroup = this.groupId;
                String memberName = this.name;
                SQLiteConnection connection = (SQLiteConnection) obj;
                e4.i.e(connection, "_connection");
                // Mirrors branch 2: selects rows where someone else paid for the member, with the
                // payee equal to the name and the payer different.
                SQLiteStatement statement = connection.prepare("SELECT * FROM transactiontable WHERE transaction_group_id = ? AND transaction_payfor_member == ? AND transaction_payby_member != ? ORDER BY transaction_date ASC");
                try {
                    statement.bindLong(1, transactionGroup);
                    statement.bindText(2, memberName);
                    statement.bindText(3, memberName);
                    int idColumn = c2.a_2.w(statement, "TransactionID");
                    int transactionIdColumn = c2.a_2.w(statement, "transaction_id");
                    int groupIdColumn = c2.a_2.w(statement, "transaction_group_id");
                    int payByMemberIdColumn = c2.a_2.w(statement, "transaction_payby_member_id");
                    int payForMemberIdColumn = c2.a_2.w(statement, "transaction_payfor_member_id");
                    int amountColumn = c2.a_2.w(statement, "transaction_amount");
                    int payByMemberColumn = c2.a_2.w(statement, "transaction_payby_member");
                    int payForMemberColumn = c2.a_2.w(statement, "transaction_payfor_member");
                    int dateColumn = c2.a_2.w(statement, "transaction_date");
                    int categoryColumn = c2.a_2.w(statement, "transaction_category");
                    int typeColumn = c2.a_2.w(statement, "transaction_type");
                    int remarkColumn = c2.a_2.w(statement, "transaction_remark");
                    ArrayList transactions = new ArrayList();
                    while (statement.step()) {
                        int id = (int) statement.getLong(idColumn);
                        int transactionId = (int) statement.getLong(transactionIdColumn);
                        int rowGroupId = (int) statement.getLong(groupIdColumn);
                        int payByMemberId = (int) statement.getLong(payByMemberIdColumn);
                        int payForMemberId = (int) statement.getLong(payForMemberIdColumn);
                        int amount = (int) statement.getLong(amountColumn);
                        String payByMember = statement.getText(payByMemberColumn);
                        String payForMember = statement.getText(payForMemberColumn);
                        String date = statement.getText(dateColumn);
                        String category = statement.getText(categoryColumn);
                        String type = statement.getText(typeColumn);
                        String remark;
                        if (statement.isNull(remarkColumn)) {
                            remark = null;
                        } else {
                            remark = statement.getText(remarkColumn);
                        }
                        transactions.add(new Transaction(id, transactionId, rowGroupId, payByMemberId, payForMemberId, amount, payByMember, payForMember, date, category, type, remark));
                    }
                    statement.close();
                    return transactions;
                } catch (Throwable throwable) {
                    statement.close();
                    throw throwable;
                }
            }
            case 6: {
                int transactionGroup = this.groupId;
                String memberName = this.name;
                SQLiteConnection connection = (SQLiteConnection) obj;
                e4.i.e(connection, "_connection");
                // Totals what the member was paid for, including rows where they also paid, unlike
                // branch 5, which excludes those.
                SQLiteStatement statement = connection.prepare("SELECT SUM(transaction_amount) FROM transactiontable WHERE transaction_group_id = ? AND transaction_payfor_member = ?");
                try {
                    statement.bindLong(1, transactionGroup);
                    statement.bindText(2, memberName);
                    int sum;
                    if (statement.step()) {
                        sum = (int) statement.getLong(0);
                    } else {
                        sum = 0;
                    }
                    return Integer.valueOf(sum);
                } finally {
                    statement.close();
                }
            }
            // Reached by selector 7 and by any other unmatched value; totals what the member paid,
            // counting rows where they are also the payee.
            default: {
                int transactionGroup = this.groupId;
                String memberName = this.name;
                SQLiteConnection connection = (SQLiteConnection) obj;
                e4.i.e(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT SUM(transaction_amount) FROM transactiontable WHERE transaction_group_id = ? AND transaction_payby_member = ?");
                try {
                    statement.bindLong(1, transactionGroup);
                    statement.bindText(2, memberName);
                    int sum;
                    if (statement.step()) {
                        sum = (int) statement.getLong(0);
                    } else {
                        sum = 0;
                    }
                    return Integer.valueOf(sum);
                } finally {
                    // The finally block closes the statement on both the return path and the
                    // exception path.
                    statement.close();
                }
            }
        }
    }
}
