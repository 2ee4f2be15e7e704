package app.export;

import android.database.sqlite.SQLiteDatabase;

import com.cyvanex.groupshare.activities.GroupList;

import core.UnitResult;

import functions.Producer;

import java.lang.reflect.Method;

/**
 * Supplies a value chosen by kind. Kinds 4 and above look up an SQLite method by reflection and
 * return null instead of throwing when the lookup fails.
 */
public final class ValueSupplier implements Producer {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                return GroupList.getDefaultValue();
            case 1:
                return UnitResult.INSTANCE;
            case 2:
                return UnitResult.INSTANCE;
            case 3:
                return Boolean.TRUE;
            default:
                // Hidden SQLiteDatabase.getThreadSession(), looked up by reflection
                try {
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    // Lets the method be invoked later from outside its class. If either step
                    // throws, null is returned.
                    method.setAccessible(true);
                    return method;
                } catch (Throwable unused) {
                    return null;
                }
        }
    }
}
