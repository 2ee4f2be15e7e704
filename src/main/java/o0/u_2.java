/*
 * Room database builder whose short methods chain migrations and then build the database.
 */
package o0;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/** Minified name of androidx.room.RoomDatabase.Builder: a = addMigrations, b = build. */
public final class u_2 extends RoomDatabase.Builder {
    public u_2(Context context, Class databaseClass, String name) {
        super(context, databaseClass, name);
    }

    public final u_2 a(Migration... migrations) {
        addMigrations(migrations);
        // Returning this lets calls chain, as in new u_2(context, type, name).a(m1, m2).b().
        return this;
    }

    public final RoomDatabase b() {
        return build();
    }
}
