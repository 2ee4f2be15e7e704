/*
 * Keeps one process-wide tracker that wraps Context.bindService and unbindService. bindConnection
 * checks the target package's flags and refuses a stopped package, then binds. A connection that
 * is not a zzt is recorded in a concurrent map keyed by itself, and the entry is removed again if
 * binding fails or throws. unbindConnection unbinds the stored connection and drops its entry
 * whatever the outcome, while zzt or unrecorded connections are unbound directly. Both unbind
 * paths swallow the same three exception types.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzt;
import com.google.android.gms.common.wrappers.Wrappers;

public final class ConnectionTracker {
    /**
     * Guards only the lazy creation in getInstance; no other code here takes this lock.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so that the unlocked first read in getInstance sees a fully built tracker once
     * another thread has published it.
     */
    public static volatile ConnectionTracker instance;
    /**
     * Raw map whose key and value are the same ServiceConnection, used as a concurrent set of live
     * tracked bindings.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the inner
        // check stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    // bindService wrapper: refuses to bind to a service in a stopped package,
    // and tracks connections that are not UntrackedServiceConnection
    public final boolean bindConnection(Context context, String source, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        // Only intents with an explicit component get the stopped-package check; implicit intents
        // go straight to binding.
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // If the package is not installed, NameNotFoundException is ignored and binding goes
            // ahead, so the platform decides the result.
            try {
                // 0x200000 is the stopped-package flag of ApplicationInfo
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        boolean bound = true;
        // zzt connections are bound without being recorded, so unbindConnection later unbinds them
        // directly.
        if (serviceConnection instanceof zzt) {
            if (executor == null) {
                executor = null;
            }
            // The executor overload of bindService exists only from API 29, so older devices or a
            // null executor use the three-argument form.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
        } else {
            // putIfAbsent keeps the first registration. The warning fires only when an equal but
            // different object is already mapped; binding the same object twice logs nothing.
            // Either way the bind still runs.
            ServiceConnection existing = (ServiceConnection) this.connections.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, source, intent.getAction()));
            }
            try {
                if (executor == null) {
                    executor = null;
                }
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    bound = context.bindService(intent, serviceConnection, flags);
                } else {
                    bound = context.bindService(intent, flags, executor, serviceConnection);
                }
                // The two-argument remove drops the entry only while it still maps to this exact
                // connection, so an earlier equal registration survives.
                if (!bound) {
                    this.connections.remove(serviceConnection, serviceConnection);
                }
            } catch (Throwable error) {
                // A throwing bind must not leave a stale entry, so it is removed before the error
                // is rethrown.
                this.connections.remove(serviceConnection, serviceConnection);
                throw error;
            }
        }
        return bound;
    }

    // unbindService wrapper: ignores IllegalArgumentException/IllegalStateException/NoSuchElementException
    public final void unbindConnection(Context context, ServiceConnection serviceConnection) {
        ServiceConnection tracked;
        // Unrecorded connections fall through to the direct unbind below.
        if ((serviceConnection instanceof zzt) || !this.connections.containsKey(serviceConnection)) {
            tracked = serviceConnection;
        } else {
            try {
                ConcurrentHashMap map = this.connections;
                tracked = (ServiceConnection) map.get(serviceConnection);
                try {
                    context.unbindService(tracked);
                    return;
                } finally {
                    // Runs even when unbindService throws, so the entry is always dropped before
                    // the catch returns.
                    map.remove(serviceConnection);
                }
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                return;
            }
        }
        try {
            context.unbindService(tracked);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
        }
    }
}
