package text;

import java.util.List;

/** Minified name of kotlin.text.StringsKt: the calls are those of m4.m_2 under readable names. */
public final class StringHelpers {
    public static boolean contains(CharSequence text, CharSequence other) {
        return m4.m_2.t0(text, other);
    }

    public static boolean isBlank(CharSequence text) {
        return m4.m_2.y0(text);
    }

    public static List split(CharSequence text, String[] delimiters) {
        return m4.m_2.C0(text, delimiters);
    }

    public static String partAtDelimiter(String text, String delimiter) {
        return m4.m_2.E0(text, delimiter);
    }
}
