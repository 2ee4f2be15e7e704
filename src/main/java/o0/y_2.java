package o0;

import android.database.Cursor;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Minified name of androidx.room.RoomDatabase: d = createAutoMigrations (Room hands it a
 * LinkedHashMap), e = createInvalidationTracker, f = createOpenDelegate, k =
 * getRequiredAutoMigrationSpecClasses, l = getRequiredTypeConverterClasses, r = query, and p =
 * internalInitInvalidationTracker, which the open delegate calls from outside the subclass.
 */
public abstract class y_2 extends RoomDatabase {
    public abstract List d(LinkedHashMap autoMigrationSpecs);

    public abstract k_2 e();

    public abstract V.g_2 f();

    public abstract Set k();

    public abstract LinkedHashMap l();

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return d((LinkedHashMap) autoMigrationSpecs);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return e();
    }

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
