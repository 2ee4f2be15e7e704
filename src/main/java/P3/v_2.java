package P3;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Minified name of kotlin.collections.MapsKt: l0 = getValue, m0 = mapCapacity, n0 = mapOf. */
public final class v_2 {
    public static Object l0(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    public static int m0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map n0(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
