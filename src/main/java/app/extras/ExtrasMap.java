/*
 * Base for key-value extras kept in an insertion-ordered map; equality and hash come only from the
 * map contents, so instances of different subclasses with equal maps compare equal.
 */
package app.extras;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public abstract class ExtrasMap {
    public final LinkedHashMap extras = new LinkedHashMap<>();

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ExtrasMap) {
            if (Intrinsics.areEqual(this.extras, ((ExtrasMap) other).extras)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
