package O3;

import kotlin.Unit;

/** Minified name of kotlin.Unit: a = its INSTANCE. */
public final class l_2 {
    public static final Unit a = Unit.INSTANCE;
}
