/*
 * Static forwarders: each method hands its arguments unchanged to one Room, SQLite or Kotlin
 * library call.
 */
package c2;

import java.io.Closeable;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;

/**
 * Minified static helpers merged from several libraries: v = SQLite.execSQL, w =
 * SQLiteStatementUtil.getColumnIndexOrThrow, k = AutoCloseableKt.closeFinally, j = CloseableKt.closeFinally.
 */
public final class a_2 {
    /**
     * Runs one statement whose rows, if any, are discarded.
     */
    public static void v(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    /**
     * Throws rather than returning -1 when the statement has no column of that name.
     */
    public static int w(SQLiteStatement statement, String column) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    }

    /**
     * Closes closeable; when cause is non-null, an exception from closing is added to cause as
     * suppressed instead of replacing it.
     */
    public static void k(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    /**
     * Same contract as k, for java.io.Closeable.
     */
    public static void j(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
