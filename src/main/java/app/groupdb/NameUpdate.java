/*
 * Runs one of four parameterised SQL statements built from an int id and two strings, label and
 * subject, whose roles depend on num. The four are a group rename, a per-payer transaction count,
 * and renames of a member's name stored on transaction rows as payer or as payee. The
 * three-argument constructors set num by argument order alone: (int, String, String) gives 1 and
 * (String, String, int) gives 0. invoke prepares, binds, steps and closes the statement in a
 * finally block.
 */
package app.groupdb;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Database callbacks taking an id and two strings; num selects which one runs.
public final class NameUpdate implements Function1 {
    /**
     * 0 to 2 choose a case; any other value renames the payee.
     */
    public final int num;
    public final String label;
    public final int id;
    public final String subject;

    public NameUpdate(int id, int num, String label, String subject) {
        this.num = num;
        this.label = label;
        this.id = id;
        this.subject = subject;
    }

    /**
     * Only the argument order separates this from the next constructor, and swapping it changes
     * which SQL runs.
     */
    public NameUpdate(int id, String label, String subject) {
        this.num = 1;
        this.id = id;
        this.label = label;
        this.subject = subject;
    }

    public NameUpdate(String label, String subject, int id) {
        this.num = 0;
        this.label = label;
        this.subject = subject;
        this.id = id;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (this.num) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // label becomes group_name and subject group_currency; Group_id matches group_id
                // because SQLite column names are case-insensitive.
                SQLiteStatement statement = connection.prepare("UPDATE grouptable SET group_name = ?, group_currency = ? WHERE Group_id = ?");
                try {
                    statement.bindText(1, this.label);
                    statement.bindText(2, this.subject);
                    statement.bindLong(3, this.id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Counts transactions in the group whose payer name equals label and whose type
                // equals subject, using exact, case-sensitive text comparison under the default
                // BINARY collation.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM transactiontable WHERE transaction_group_id = ? AND transaction_payby_member = ? AND transaction_type = ?");
                int count;
                try {
                    statement.bindLong(1, (long) this.id);
                    statement.bindText(2, this.label);
                    statement.bindText(3, this.subject);
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return count;
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // label is the new name and subject the old one, so rows change only when both the
                // payer id and the stored old name match. Example: id 7, label "Sam" and subject
                // "Sammy" rewrite payer 7's rows stored as "Sammy" and leave other names alone.
                SQLiteStatement statement = connection.prepare("UPDATE transactiontable SET transaction_payby_member = ? WHERE transaction_payby_member_id = ? AND transaction_payby_member = ?");
                try {
                    statement.bindText(1, this.label);
                    statement.bindLong(2, this.id);
                    statement.bindText(3, this.subject);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Mirrors case 2 for the payee columns; it runs for num 3 and any value outside 0
                // to 2.
                SQLiteStatement statement = connection.prepare("UPDATE transactiontable SET transaction_payfor_member = ? WHERE transaction_payfor_member_id = ? AND transaction_payfor_member = ?");
                try {
                    statement.bindText(1, this.label);
                    statement.bindLong(2, this.id);
                    statement.bindText(3, this.subject);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
