/*
 * Maps group, member and transaction entities onto SQLite INSERT statements, choosing the table,
 * SQL text and parameter binding from kind. insertAndReturnId prepares the INSERT, fills it
 * through bind and steps it, then asks SQLite for changes() and last_insert_rowid() to report the
 * new row id or -1. The static helpers take a RoomSQLiteQuery from Room's shared pool, validate a
 * database name before building, and run SQL on a pooled connection.
 */
package app.groupdb;

import android.content.Context;

import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

import androidx.room.PooledConnection;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import o0.u_2;

public final class EntityInsertAdapter {
    // 0 = group, 1 = member, anything else = transaction
    public final int kind;

    public EntityInsertAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Parameter indices follow the column order of the matching INSERT text, starting at 1.
     * Casting entity throws ClassCastException if its type does not match kind.
     */
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                Group obj = (Group) entity;
                e4.i.e(statement, "statement");
                // Index 1 feeds nullif(?, 0), so a GroupID of 0 is stored as NULL and SQLite
                // assigns the next AUTOINCREMENT value.
                statement.bindLong(1, obj.getGroupID());
                statement.bindLong(2, obj.getGroup_id());
                statement.bindText(3, obj.getGroupName());
                statement.bindText(4, obj.getGroupCurrency());
                return;
            case 1:
                Member member = (Member) entity;
                e4.i.e(statement, "statement");
                statement.bindLong(1, member.getMemberID());
                statement.bindLong(2, member.getMember_id());
                statement.bindLong(3, member.getMember_Group_id());
                statement.bindText(4, member.getMemberName());
                return;
            default:
                Transaction transaction = (Transaction) entity;
                e4.i.e(statement, "statement");
                statement.bindLong(1, transaction.getTransactionID());
                statement.bindLong(2, transaction.getTransaction_id());
                statement.bindLong(3, transaction.getTransaction_group_id());
                statement.bindLong(4, transaction.getTransaction_payby_member_id());
                statement.bindLong(5, transaction.getTransaction_payfor_member_id());
                statement.bindLong(6, transaction.getTransactionAmount());
                statement.bindText(7, transaction.getTransaction_payby_member());
                statement.bindText(8, transaction.getTransaction_payfor_member());
                statement.bindText(9, transaction.getTransactionDate());
                statement.bindText(10, transaction.getTransactionCategory());
                statement.bindText(11, transaction.getTransactionType());
                String remark = transaction.getTransactionRemark();
                // The remark is the only optional value, so a null remark is bound as SQL NULL
                // rather than passed to bindText.
                if (remark == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, remark);
                }
        }
    }

    /**
     * Returns the inserted row's id, or -1 when the statement changed no rows.
     */
    public long insertAndReturnId(SQLiteConnection connection, Object entity) {
        e4.i.e(connection, "connection");
        String query;
        switch (this.kind) {
            case 0:
                query = "INSERT OR ABORT INTO `GroupTable` (`GroupID`,`group_id`,`group_name`,`group_currency`) VALUES (nullif(?, 0),?,?,?)";
                break;
            case 1:
                query = "INSERT OR ABORT INTO `MemberTable` (`MemberID`,`member_id`,`member_group_id`,`member_name`) VALUES (nullif(?, 0),?,?,?)";
                break;
            default:
                query = "INSERT OR ABORT INTO `TransactionTable` (`TransactionID`,`transaction_id`,`transaction_group_id`,`transaction_payby_member_id`,`transaction_payfor_member_id`,`transaction_amount`,`transaction_payby_member`,`transaction_payfor_member`,`transaction_date`,`transaction_category`,`transaction_type`,`transaction_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
        }

        SQLiteStatement statement = connection.prepare(query);

        Throwable throwable;
        long rowId;
        // On failure the exception is rethrown after c2.a_2.k receives the statement and the
        // throwable. On success c2.a_2.k receives null just below, so each prepared statement
        // reaches c2.a_2.k on both paths.
        try {
            this.bind(statement, entity);
            statement.step();
        } catch (Throwable e) {
            throwable = e;
            try {
                throw e;
            } finally {
                c2.a_2.k(statement, throwable);
            }
        }

        c2.a_2.k(statement, null);
        // changes() reports how many rows the INSERT just stepped altered, so it runs on the same
        // connection right after it. rowId briefly holds that count, not an id.
        SQLiteStatement changesStatement = connection.prepare("SELECT changes()");

        try {
            changesStatement.step();
            rowId = changesStatement.getLong(0);
        } catch (Throwable e) {
            throwable = e;

            try {
                throw e;
            } finally {
                c2.a_2.k(changesStatement, throwable);
            }
        }

        c2.a_2.k(changesStatement, null);
        // nothing was inserted
        if ((int) rowId == 0) {
            // A change count of zero maps to -1L, and the row id is then never queried.
            return -1L;
        } else {
            // last_insert_rowid() gives the id SQLite chose. For a Group bound with GroupID 0 into
            // a never-used AUTOINCREMENT table, that id is 1.
            SQLiteStatement lastRowIdStatement = connection.prepare("SELECT last_insert_rowid()");

            try {
                lastRowIdStatement.step();
                rowId = lastRowIdStatement.getLong(0);
            } catch (Throwable e) {
                throwable = e;

                try {
                    throw e;
                } finally {
                    c2.a_2.k(lastRowIdStatement, throwable);
                }
            }

            c2.a_2.k(lastRowIdStatement, null);
            return rowId;
        }
    }

    // Takes a pooled query with room for at least argCount arguments, or makes a new one
    public static RoomSQLiteQuery acquire(int argCount, String query) {
        // Room's shared TreeMap is keyed by capacity, and ceilingEntry picks the smallest capacity
        // not below argCount. For example, with keys 2 and 8 a request for 3 takes the 8 entry.
        TreeMap pool = RoomSQLiteQuery.queryPool;
        synchronized (pool) {
            Map.Entry entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                // The entry is removed while the pool lock is held, so two callers cannot be
                // handed the same query object.
                pool.remove(entry.getKey());
                RoomSQLiteQuery sqlQuery = (RoomSQLiteQuery) entry.getValue();
                sqlQuery.init(query, argCount);
                return sqlQuery;
            }
        }
        // Falls back to Room's own acquire when no pooled query is large enough, including when
        // the pool is empty.
        return RoomSQLiteQuery.Companion.acquire(query, argCount);
    }

    /**
     * Rejects a blank name, including one made only of whitespace, and the special ':memory:'
     * name, each with IllegalArgumentException. Any other name goes into a new u_2 together with
     * the context and class.
     */
    public static final u_2 buildDatabase(Context context, Class databaseClass, String name) {
        e4.i.e(context, "context");
        if (StringsKt.isBlank(name)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        } else if (!name.equals(":memory:")) {
            return new u_2(context, databaseClass, name);
        } else {
            throw new IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
    }

    /**
     * Runs sql through usePrepared with GroupQuery(4). If that call suspends, the
     * COROUTINE_SUSPENDED marker is returned so the caller suspends too; otherwise the result is
     * replaced by Unit.
     */
    public static final Object execute(PooledConnection executor, String sql, Continuation continuation) {
        Object result = executor.usePrepared(sql, new GroupQuery(4), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
