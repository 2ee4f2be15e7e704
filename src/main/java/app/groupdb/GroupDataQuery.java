/*
 * Runs one of several fixed SQL statements against the group, member and transaction tables, each
 * keyed by a single id bound as parameter 1. A caller builds an instance with the id and a
 * selector, then passes a SQLiteConnection to invoke. invoke prepares the statement, binds the id,
 * steps it and closes it in a finally block, even when reading or stepping throws. Reads return a
 * String, an int, a nullable Integer or an ArrayList of Member or Transaction objects; deletes
 * return Unit. Both fields are final, so one instance can be invoked repeatedly.
 */
package app.groupdb;

import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

// Database callbacks taking one id; num selects which one runs.
public final class GroupDataQuery implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 17 pick a case, and any other value, negative ones
     * included, falls to the default SUM query.
     */
    public final int num;
    /**
     * Bound as parameter 1 in every branch; the WHERE column decides whether it acts as a group
     * id, a member id or a transaction id.
     */
    public final int id;

    public GroupDataQuery(int id, int num) {
        this.num = num;
        this.id = id;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (this.num) {
            case 0: {
                // The argument arrives as Object because the raw Function1 is implemented; a value
                // that is not a SQLiteConnection fails this cast with ClassCastException before
                // the null check runs.
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT group_name FROM grouptable WHERE group_id = ?");
                try {
                    statement.bindLong(1, (long) this.id);
                    // No row means no group has this id, and that throws instead of returning
                    // null, so callers must pass an existing group id.
                    if (!statement.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.");
                    }
                    return statement.getText(0);
                } finally {
                    statement.close();
                }
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("DELETE FROM grouptable WHERE group_id = ?");
                try {
                    statement.bindLong(1, (long) this.id);
                    // step executes the DELETE; its boolean result is ignored, and an id matching
                    // no rows deletes nothing without error.
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT * FROM membertable WHERE member_group_id = ?");
                ArrayList list;
                try {
                    // The id is bound first, then each column index is resolved by name once so
                    // the loop reads by position; getColumnIndexOrThrow throws if the result lacks
                    // a named column.
                    statement.bindLong(1, this.id);
                    int rowIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MemberID");
                    int memberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "member_id");
                    int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "member_group_id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "member_name");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        // Each INTEGER column is narrowed from long to int by cast, so a stored
                        // value above Integer.MAX_VALUE would wrap; rows come in table order
                        // because this query has no ORDER BY.
                        int rowId = (int) statement.getLong(rowIdIndex);
                        int memberId = (int) statement.getLong(memberIdIndex);
                        int groupId = (int) statement.getLong(groupIdIndex);
                        String name = statement.getText(nameIndex);
                        list.add(new Member(rowId, memberId, groupId, name));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Only names are read, sorted ascending under SQLite's default BINARY collation,
                // so "Zed" sorts before "amy"; an unknown group gives an empty list.
                SQLiteStatement statement = connection.prepare("SELECT member_name FROM membertable WHERE member_group_id = ? ORDER BY member_name ASC");
                ArrayList list;
                try {
                    statement.bindLong(1, this.id);
                    list = new ArrayList<>();
                    while (statement.step()) {
                        list.add(statement.getText(0));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Same mapping as case 2 but ordered by member_name; Member_Group_id matches
                // member_group_id because SQLite column names are case-insensitive.
                SQLiteStatement statement = connection.prepare("SELECT * FROM membertable WHERE Member_Group_id = ? ORDER BY member_name ASC");
                ArrayList list;
                try {
                    statement.bindLong(1, this.id);
                    int rowIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MemberID");
                    int memberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "member_id");
                    int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "member_group_id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "member_name");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        int rowId = (int) statement.getLong(rowIdIndex);
                        int memberId = (int) statement.getLong(memberIdIndex);
                        int groupId = (int) statement.getLong(groupIdIndex);
                        String name = statement.getText(nameIndex);
                        list.add(new Member(rowId, memberId, groupId, name));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM membertable WHERE member_group_id = ?");
                int count;
                try {
                    statement.bindLong(1, (long) this.id);
                    // COUNT(*) without GROUP BY returns exactly one row, holding 0 for an unknown
                    // group, so the fallback 0 applies only if step returns false.
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return count;
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Removes every member of the group in one statement; transaction rows that name
                // those members are not touched here.
                SQLiteStatement statement = connection.prepare("DELETE FROM membertable WHERE member_group_id = ?");
                try {
                    statement.bindLong(1, (long) this.id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Matches member_id rather than member_group_id, so here the id is a member's id
                // and no group filter applies.
                SQLiteStatement statement = connection.prepare("DELETE FROM membertable WHERE member_id = ?");
                try {
                    statement.bindLong(1, (long) this.id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM transactiontable WHERE transaction_group_id = ?");
                try {
                    statement.bindLong(1, (long) this.id);
                    // Returns a boxed Integer; COUNT(*) always yields one non-NULL row, so an
                    // empty group gives 0, and null appears only if step produces no row.
                    return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT * FROM transactiontable WHERE transaction_group_id = ? ORDER BY transaction_date ASC");
                ArrayList list;
                try {
                    statement.bindLong(1, this.id);
                    // Twelve column indexes are resolved once before the loop; rows are ordered by
                    // transaction_date as SQLite compares the stored values.
                    int rowIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TransactionID");
                    int transactionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_id");
                    int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_group_id");
                    int payByIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_payby_member_id");
                    int payForIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_payfor_member_id");
                    int amountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_amount");
                    int payByIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_payby_member");
                    int payForIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_payfor_member");
                    int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_date");
                    int categoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_category");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_type");
                    int remarkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_remark");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        int rowId = (int) statement.getLong(rowIdIndex);
                        int transactionId = (int) statement.getLong(transactionIdIndex);
                        int groupId = (int) statement.getLong(groupIdIndex);
                        int payById = (int) statement.getLong(payByIdIndex);
                        int payForId = (int) statement.getLong(payForIdIndex);
                        // amount and the ids are narrowed from long to int, so values beyond the
                        // int range would wrap.
                        int amount = (int) statement.getLong(amountIndex);
                        String payBy = statement.getText(payByIndex);
                        String payFor = statement.getText(payForIndex);
                        String date = statement.getText(dateIndex);
                        String category = statement.getText(categoryIndex);
                        String type = statement.getText(typeIndex);
                        // transaction_remark is the only column tested for NULL and maps to a null
                        // remark; the other text columns are read directly.
                        String remark = statement.isNull(remarkIndex) ? null : statement.getText(remarkIndex);
                        list.add(new Transaction(rowId, transactionId, groupId, payById, payForId, amount, payBy, payFor, date, category, type, remark));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("DELETE FROM transactiontable WHERE transaction_group_id = ?");
                try {
                    statement.bindLong(1, (long) this.id);
                    // Deletes all transactions of the group; members and the group row itself are
                    // removed by cases 6 and 1.
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT SUM(transaction_amount) FROM transactiontable WHERE transaction_group_id = ?");
                int sum;
                try {
                    statement.bindLong(1, (long) this.id);
                    // Unlike the default branch, NULL is not tested here: SUM over no rows yields
                    // NULL, and that value goes straight through getLong instead of becoming null.
                    sum = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return sum;
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT transaction_date FROM transactiontable WHERE transaction_group_id = ? ORDER BY transaction_date DESC LIMIT 1");
                try {
                    statement.bindLong(1, (long) this.id);
                    // DESC with LIMIT 1 returns the greatest stored date; a group with no
                    // transactions yields no row and throws, so the group needs at least one
                    // transaction.
                    if (!statement.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.");
                    }
                    return statement.getText(0);
                } finally {
                    statement.close();
                }
            }
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Matches the payer id only; rows where this member is just the payee are kept.
                SQLiteStatement statement = connection.prepare("DELETE FROM transactiontable WHERE transaction_payby_member_id = ?");
                try {
                    statement.bindLong(1, (long) this.id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Every row whose transaction_id equals the id is deleted, in whatever group it
                // sits.
                SQLiteStatement statement = connection.prepare("DELETE FROM transactiontable WHERE transaction_id = ?");
                try {
                    statement.bindLong(1, (long) this.id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM transactiontable WHERE transaction_group_id = ?");
                int count;
                try {
                    statement.bindLong(1, (long) this.id);
                    // Same SQL as case 8, but this returns a primitive int with 0 as fallback,
                    // never null.
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return count;
            }
            case 16: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // The rows of one split share these columns and count once; DISTINCT over the
                // columns keeps transactions without a remark (NULL) and never joins two values.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM (SELECT DISTINCT transaction_amount, transaction_payby_member, transaction_date, transaction_category, transaction_type, transaction_remark FROM transactiontable WHERE transaction_group_id = ?)");
                int count;
                try {
                    statement.bindLong(1, (long) this.id);
                    // Example: two rows with amount 300, the same payer, date, category, type and
                    // remark but different payees count as 1; a third row differing only in remark
                    // raises the count to 2.
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return count;
            }
            case 17: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Identical query and row mapping to case 9, returning the group's transactions
                // ordered by date.
                SQLiteStatement statement = connection.prepare("SELECT * FROM transactiontable WHERE transaction_group_id = ? ORDER BY transaction_date ASC");
                ArrayList list;
                try {
                    statement.bindLong(1, this.id);
                    int rowIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TransactionID");
                    int transactionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_id");
                    int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_group_id");
                    int payByIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_payby_member_id");
                    int payForIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_payfor_member_id");
                    int amountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_amount");
                    int payByIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_payby_member");
                    int payForIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_payfor_member");
                    int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_date");
                    int categoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_category");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_type");
                    int remarkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_remark");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        int rowId = (int) statement.getLong(rowIdIndex);
                        int transactionId = (int) statement.getLong(transactionIdIndex);
                        int groupId = (int) statement.getLong(groupIdIndex);
                        int payById = (int) statement.getLong(payByIdIndex);
                        int payForId = (int) statement.getLong(payForIdIndex);
                        int amount = (int) statement.getLong(amountIndex);
                        String payBy = statement.getText(payByIndex);
                        String payFor = statement.getText(payForIndex);
                        String date = statement.getText(dateIndex);
                        String category = statement.getText(categoryIndex);
                        String type = statement.getText(typeIndex);
                        String remark = statement.isNull(remarkIndex) ? null : statement.getText(remarkIndex);
                        list.add(new Transaction(rowId, transactionId, groupId, payById, payForId, amount, payBy, payFor, date, category, type, remark));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Reached for num 18 and any value outside 0 to 17; amounts 300 and 450 give 750,
                // and a group with no transactions gives null because SUM over no rows is NULL.
                SQLiteStatement statement = connection.prepare("SELECT SUM(transaction_amount) FROM transactiontable WHERE transaction_group_id = ?");
                try {
                    statement.bindLong(1, (long) this.id);
                    return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
