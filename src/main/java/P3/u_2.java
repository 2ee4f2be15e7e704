package P3;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Minified name of kotlin.collections.EmptySet: i_2 = its INSTANCE. */
public final class u_2 {
    public static final Set i_2 = SetsKt.emptySet();
}
