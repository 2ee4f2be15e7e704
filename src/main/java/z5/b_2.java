/*
 * Two static helpers: one rethrows a failed Kotlin Result, the other reads a table's schema over
 * an open SQLite connection.
 */
package z5;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import kotlin.ResultKt;

/** Minified static helpers: X = kotlin.ResultKt.throwOnFailure, L = Room's TableInfo.read. */
public final class b_2 {
    /**
     * Returns quietly for a success value; a failure throws its stored exception.
     */
    public static void X(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static TableInfo L(SQLiteConnection connection, String tableName) {
        return TableInfo.read(connection, tableName);
    }
}
