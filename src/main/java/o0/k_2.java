package o0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;

/** Minified name of androidx.room.InvalidationTracker, as the databases create it. */
public final class k_2 extends InvalidationTracker {
    public k_2(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
