/*
 * Mutable extras that start from a copy of another instance's entries.
 */
package app.extras;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class MutableExtras extends ExtrasMap {
    public MutableExtras(ExtrasMap initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        LinkedHashMap initial = initialExtras.extras;
        Intrinsics.checkNotNullParameter(initial, "initialExtras");
        // putAll copies the entries into this object's own map, so later puts here leave the
        // source unchanged.
        this.extras.putAll(initial);
    }

    // Starts from the empty extras; the argument is not used.
    public MutableExtras(int flags) {
        this(EmptyExtras.INSTANCE);
    }
}
