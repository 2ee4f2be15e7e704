package collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Minified name of kotlin.collections.CollectionsKt. */
public final class CollectionHelpers {
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
