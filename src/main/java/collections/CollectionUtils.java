/*
 * Static forwarders to Kotlin's collection helpers: toMutableList copies a collection into a new
 * mutable list, and toSet collects an iterable into a set that drops duplicates and keeps
 * first-seen order.
 */
package collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Minified name of kotlin.collections.CollectionsKt. */
public final class CollectionUtils {
    public static List toMutableList(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
