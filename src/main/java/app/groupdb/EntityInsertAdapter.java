package app.groupdb;

import android.content.Context;

import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.util.Map;
import java.util.TreeMap;

import m4.m_2;

import o0.B_2;
import o0.q_2;
import o0.u_2;

/**
 * One adapter serves three tables, picked by kind; the bind order for each kind must match the
 * column list of the INSERT for that kind in insertAndReturnId.
 */
public final class EntityInsertAdapter {
    // 0 = group, 1 = member, anything else = transaction
    public final int kind;

    public EntityInsertAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Parameters are 1-based and follow the INSERT column order. The cast throws
     * ClassCastException if entity does not match kind.
     */
    public final void bind(x0.c_2 statement, Object entity) {
        switch (this.kind) {
            case 0:
                Group obj = (Group) entity;
                e4.i.e(statement, "statement");
                statement.b(1, obj.getGroupID());
                statement.b(2, obj.getGroup_id());
                statement.O(3, obj.getGroupName());
                statement.O(4, obj.getGroupCurrency());
                return;
            case 1:
                Member member = (Member) entity;
                e4.i.e(statement, "statement");
                statement.b(1, member.getMemberID());
                statement.b(2, member.getMember_id());
                statement.b(3, member.getMember_Group_id());
                statement.O(4, member.getMemberName());
                return;
            default:
                Transaction transaction = (Transaction) entity;
                e4.i.e(statement, "statement");
                statement.b(1, transaction.getTransactionID());
                statement.b(2, transaction.getTransaction_id());
                statement.b(3, transaction.getTransaction_group_id());
                statement.b(4, transaction.getTransaction_payby_member_id());
                statement.b(5, transaction.getTransaction_payfor_member_id());
                statement.b(6, transaction.getTransactionAmount());
                statement.O(7, transaction.getTransaction_payby_member());
                statement.O(8, transaction.getTransaction_payfor_member());
                statement.O(9, transaction.getTransactionDate());
                statement.O(10, transaction.getTransactionCategory());
                statement.O(11, transaction.getTransactionType());
                // transaction_remark is the only column the schema lets be null, so it is the only
                // field checked here.
                String remark = transaction.getTransactionRemark();
                if (remark == null) {
                    statement.w();
                } else {
                    statement.O(12, remark);
                }
        }
    }

    public long insertAndReturnId(x0.a_2 connection, Object entity) {
        e4.i.e(connection, "connection");
        String query;
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL, so AUTOINCREMENT assigns the key;
                // a nonzero id is stored as given. OR ABORT makes a constraint conflict fail the
                // statement with an error.
                query = "INSERT OR ABORT INTO `GroupTable` (`GroupID`,`group_id`,`group_name`,`group_currency`) VALUES (nullif(?, 0),?,?,?)";
                break;
            case 1:
                query = "INSERT OR ABORT INTO `MemberTable` (`MemberID`,`member_id`,`member_group_id`,`member_name`) VALUES (nullif(?, 0),?,?,?)";
                break;
            default:
                query = "INSERT OR ABORT INTO `TransactionTable` (`TransactionID`,`transaction_id`,`transaction_group_id`,`transaction_payby_member_id`,`transaction_payfor_member_id`,`transaction_amount`,`transaction_payby_member`,`transaction_payfor_member`,`transaction_date`,`transaction_category`,`transaction_type`,`transaction_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
        }

        x0.c_2 statement = connection.G(query);

        Throwable throwable;
        long rowId;
        try {
            this.bind(statement, entity);
            statement.D();
        } catch (Throwable e) {
            throwable = e;
            try {
                throw e;
            } finally {
                c2.a_2.k(statement, throwable);
            }
        }

        c2.a_2.k(statement, null);
        // changes() counts rows touched by the latest statement on this connection, so it must run
        // right after the insert and before any other write.
        x0.c_2 changesStatement = connection.G("SELECT changes()");

        try {
            changesStatement.D();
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
            return -1L;
        } else {
            // last_insert_rowid() gives the key of the row just written, e.g. the generated
            // GroupID when 0 was bound.
            x0.c_2 lastRowIdStatement = connection.G("SELECT last_insert_rowid()");

            try {
                lastRowIdStatement.D();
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
    public static B_2 acquire(int argCount, String query) {
        TreeMap pool = B_2.u;
        synchronized (pool) {
            // ceilingEntry picks the smallest pooled capacity that fits. With pool keys 2, 5 and 9
            // and argCount 4, the entry under 5 is taken, so capacity can exceed argCount.
            Map.Entry entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                // Removing the entry while holding the lock keeps two callers from getting the
                // same pooled object.
                pool.remove(entry.getKey());
                B_2 sqlQuery = (B_2) entry.getValue();
                sqlQuery.n = query;
                sqlQuery.t = argCount;
                return sqlQuery;
            }
        }
        // When nothing in the pool fits, a new one is made outside the lock.
        B_2 sqlQuery = new B_2(argCount);
        sqlQuery.n = query;
        sqlQuery.t = argCount;
        return sqlQuery;
    }

    public static final u_2 buildDatabase(Context context, Class databaseClass, String name) {
        e4.i.e(context, "context");
        // Per the messages, a null or empty name is rejected, and so is ":memory:", SQLite's
        // in-memory name. Any other name goes to the builder.
        if (m_2.y0(name)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        } else if (!name.equals(":memory:")) {
            return new u_2(context, databaseClass, name);
        } else {
            throw new IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
    }

    public static final Object execute(q_2 executor, String sql, V3.b_2 continuation) {
        Object result = executor.a(sql, new GroupQuery(4), continuation);
        // The suspension marker is passed through unchanged so the caller suspends. Otherwise the
        // result is O3.l_2.a.
        return result == U3.a_2.COROUTINE_SUSPENDED ? result : O3.l_2.a;
    }
}
