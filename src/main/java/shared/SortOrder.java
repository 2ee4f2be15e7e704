package shared;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Invented name of kotlin.collections.EmptyList (minified P3.s_2): DEFAULT = its INSTANCE. */
public final class SortOrder {
    public static final List DEFAULT = CollectionsKt.emptyList();
}
