package collectionutils;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Minified name of kotlin.collections.MapsKt. */
public final class MapHelpers {
    public static Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }
}
