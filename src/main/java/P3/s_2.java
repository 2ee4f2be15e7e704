package P3;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Minified name of kotlin.collections.EmptyList: i_2 = its INSTANCE. */
public final class s_2 {
    public static final List i_2 = CollectionsKt.emptyList();
}
