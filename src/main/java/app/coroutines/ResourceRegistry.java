package app.coroutines;

import com.google.android.gms.internal.ads.U7;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import v3.d_2;

public final class ResourceRegistry {
    public volatile boolean closed;
    public final d_2 lock = new d_2();
    public final LinkedHashMap map = new LinkedHashMap();
    public final LinkedHashSet keys = new LinkedHashSet();

    // Closes the resource, rethrowing any failure as an unchecked exception.
    public static void closeUnchecked(AutoCloseable autoCloseable) {
        // A null resource is skipped. Checked exceptions are wrapped, so callers need not declare
        // them, and the cause is kept.
        if (autoCloseable != null) {
            try {
                U7.p(autoCloseable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
