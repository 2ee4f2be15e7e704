package collectionutils;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Minified name of kotlin.collections.EmptySet: INSTANCE = its INSTANCE. */
public final class NoElementsSet {
    public static final Set INSTANCE = SetsKt.emptySet();
}
