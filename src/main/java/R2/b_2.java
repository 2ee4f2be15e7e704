/*
 * Static forwarders to Room's DBUtil: N passes db, the read-only and in-transaction flags and
 * block to performBlocking and returns its result; v drops a connection's FTS sync triggers.
 */
package R2;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/** Minified name of androidx.room.util.DBUtil: N = performBlocking, v = dropFtsSyncTriggers. */
public final class b_2 {
    public static Object N(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }

    public static void v(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }
}
