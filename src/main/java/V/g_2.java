/*
 * Lets a subclass supply Room's open callbacks under single-letter names. Every library callback
 * is a final override that passes its connection unchanged to the matching abstract method. For
 * schema validation, it also returns that method's ValidationResult. Room calls the library names,
 * and a subclass implements only a, c, r, s, t, u and v.
 */
package V;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/**
 * Minified name of androidx.room.RoomOpenDelegate: a = createAllTables, c = dropAllTables,
 * r = onCreate, s = onOpen, t = onPostMigrate, u = onPreMigrate, v = onValidateSchema.
 */
public abstract class g_2 extends RoomOpenDelegate {
    /**
     * All three values go to RoomOpenDelegate unchanged; this class keeps no state of its own.
     */
    public g_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void a(SQLiteConnection connection);

    public abstract void c(SQLiteConnection connection);

    public abstract void r(SQLiteConnection connection);

    public abstract void s(SQLiteConnection connection);

    public abstract void t(SQLiteConnection connection);

    public abstract void u(SQLiteConnection connection);

    public abstract RoomOpenDelegate.ValidationResult v(SQLiteConnection connection);

    /**
     * Final, so a subclass can't replace the library name and skip a; each override below follows
     * the same rule.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        a(connection);
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        c(connection);
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        r(connection);
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        s(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        t(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        u(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return v(connection);
    }
}
