package app.export;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.otherClasses.AdLoad;

import core.LazyValue;
import core.UnitResult;

import functions.Producer;

import java.lang.reflect.Method;

import sqlite.SqliteCompat;

import state.StateHolder;

/**
 * Supplies a value chosen by kind. Kinds 4 and above look up SQLite methods by reflection and
 * return null instead of throwing when the lookup fails.
 */
public final class ValueSupplier implements Producer {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Always kind 2, which produces UnitResult.INSTANCE.
     */
    public ValueSupplier(StateHolder stateHolder) {
        this.kind = 2;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                return GroupList.getDefaultValue();
            case 1:
                return AdLoad.getDefaultUnit();
            case 2:
                return UnitResult.INSTANCE;
            case 3:
                return Boolean.TRUE;
            case 4:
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
            // Any kind other than 0 to 4.
            default:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the session class
                try {
                    // Depends on the kind 4 result through this lazy value. When it is null the
                    // session class is unknown, so null is returned as well.
                    Method threadSession = (Method) ((LazyValue) SqliteCompat.threadSessionMethod).getValue();
                    if (threadSession == null) {
                        return null;
                    }
                    Class<?> returnType = threadSession.getReturnType();
                    if (returnType != null) {
                        return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                    }
                    return null;
                } catch (Throwable unused2) {
                    return null;
                }
        }
    }
}
