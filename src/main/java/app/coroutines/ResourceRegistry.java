/*
 * Holds a closed flag, a lock, and an insertion-ordered map and key set, plus a helper that closes
 * a resource and rethrows any checked failure wrapped in a RuntimeException.
 */
package app.coroutines;

import androidx.lifecycle.viewmodel.internal.SynchronizedObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;


public final class ResourceRegistry {
    public volatile boolean closed;
    public final SynchronizedObject lock = new SynchronizedObject();
    public final LinkedHashMap map = new LinkedHashMap();
    public final LinkedHashSet keys = new LinkedHashSet();

    // Closes the resource, rethrowing any failure as an unchecked exception.
    public static void closeUnchecked(AutoCloseable autoCloseable) {
        // A null resource is a no-op rather than an error.
        if (autoCloseable != null) {
            try {
                autoCloseable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
