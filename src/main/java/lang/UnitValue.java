package lang;

import kotlin.Unit;

/** Minified name of kotlin.Unit: INSTANCE = its INSTANCE. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
