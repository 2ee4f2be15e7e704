package P3;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Minified name of kotlin.collections.ArraysKt: k0 = asList. */
public final class j_2 {
    public static List k0(Object[] array) {
        return ArraysKt.asList(array);
    }
}
