package o0;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Minified name of androidx.room.RoomDatabase: f = createOpenDelegate, k =
 * getRequiredAutoMigrationSpecClasses, l = getRequiredTypeConverterClasses, r = query, and p =
 * internalInitInvalidationTracker, which the open delegate calls from outside the subclass.
 */
public abstract class y_2 extends RoomDatabase {
    public abstract V.g_2 f();

    public abstract Set k();

    public abstract LinkedHashMap l();

    @Override
    protected final RoomOpenDelegateMarker createOpenDelegate() {
        return f();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return k();
    }

    @Override
    protected final Map getRequiredTypeConverterClasses() {
        return l();
    }

    public final Cursor r(SupportSQLiteQuery query) {
        return query(query);
    }

    public final void p(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
