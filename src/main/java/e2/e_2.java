package e2;

import kotlin.math.MathKt;

/** Minified name of kotlin.math.MathKt: T = roundToInt. */
public final class e_2 {
    public static int T(double value) {
        return MathKt.roundToInt(value);
    }
}
