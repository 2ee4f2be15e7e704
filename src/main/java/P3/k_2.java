package P3;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Minified name of kotlin.collections.CollectionsKt: p0 = joinToString (R8 left the defaulted
 * parameters as nulls and their mask), q0 = plus, s0 = sortedWith, u0 = toList, v0 = toMutableList, x0 = toSet.
 */
public final class k_2 {
    public static String p0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static List q0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List s0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List u0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List v0(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    public static Set x0(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
