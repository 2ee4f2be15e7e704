package P3;

import kotlin.collections.CollectionsKt;

/** Minified name of kotlin.collections.CollectionsKt: m0 = collectionSizeOrDefault(items, 10). */
public final class m_2 {
    public static int m0(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
