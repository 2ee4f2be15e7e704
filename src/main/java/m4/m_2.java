package m4;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Minified name of kotlin.text.StringsKt (defaulted parameters dropped): t0 = contains, y0 =
 * isBlank, C0 = split, B0 = replace, E0 = substringBefore.
 */
public final class m_2 {
    public static boolean t0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean y0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List C0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String B0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String E0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
