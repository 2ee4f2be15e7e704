/*
 * Holds six callbacks chosen by num. Three run whole-table queries on a SQLiteConnection and close
 * their statement in a finally block. One ignores its argument beyond a null check and returns a
 * random int. The last two read from a SQLiteStatement the caller has already prepared, and they
 * leave it open for the caller to close.
 */
package app.groupdb;

import com.cyvanex.groupshare.groupUtils.Group;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import java.util.ArrayList;

// Database callbacks; num selects which one runs.
public final class GroupQuery implements Function1 {
    /**
     * 0 to 4 pick a case; any other value runs the default list reader.
     */
    public final int num;

    public GroupQuery(int num) {
        this.num = num;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (this.num) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT * FROM grouptable");
                ArrayList list;
                try {
                    int rowIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "GroupID");
                    int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group_id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group_name");
                    int currencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group_currency");
                    list = new ArrayList<>();
                    // With no WHERE or ORDER BY, every group row comes back in table order; an
                    // empty table gives an empty list.
                    while (statement.step()) {
                        int rowId = (int) statement.getLong(rowIdIndex);
                        int groupId = (int) statement.getLong(groupIdIndex);
                        String name = statement.getText(nameIndex);
                        String currency = statement.getText(currencyIndex);
                        list.add(new Group(rowId, groupId, name, currency));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT MAX(group_id) FROM grouptable");
                int maxGroupId;
                try {
                    // MAX without GROUP BY always returns one row, so the 0 fallback only covers a
                    // step that produces no row.
                    maxGroupId = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return maxGroupId;
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Counts transactions across all groups, unlike the per-group counts in
                // GroupDataQuery.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM transactiontable");
                int count;
                try {
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return count;
            }
            case 3: {
                // No database is used; the argument only has to be non-null.
                Intrinsics.checkNotNullParameter(_connection, "it");
                Random defaultRandom = Random.Default;
                // random value in [65536, 2^31)
                return Random.Default.nextInt(2147418112) + 65536;
            }
            case 4: {
                SQLiteStatement statement = (SQLiteStatement) _connection;
                Intrinsics.checkNotNullParameter(statement, "it");
                // Steps the given statement once and returns whether a row was produced; it
                // neither binds nor closes, so the statement's owner does both.
                return statement.step();
            }
            default: {
                SQLiteStatement statement = (SQLiteStatement) _connection;
                Intrinsics.checkNotNullParameter(statement, "statement");
                // Collects column 0 of each remaining row as an int; CollectionsKt.build turns the
                // builder into a read-only list, and the statement is left open.
                ListBuilder values = new ListBuilder();
                while (statement.step()) {
                    values.add((int) statement.getLong(0));
                }
                return CollectionsKt.build(values);
            }
        }
    }
}
