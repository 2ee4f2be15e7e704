package core;

import kotlin.Unit;

/** Minified name of kotlin.Unit: INSTANCE = its INSTANCE. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
