package mathutils;

import kotlin.math.MathKt;

/** Minified name of kotlin.math.MathKt: roundToInt = roundToInt. */
public final class MathHelpers {
    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
