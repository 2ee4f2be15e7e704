package callbacks;

import text.pattern.PatternHandler;

/**
 * The part handler of text formats (kind 6 of its merged class): each "@" part counts one more
 * placeholder and becomes a '\0' in the description; other parts are left as they are.
 */
public final class PatternCallback implements PatternHandler {
    public final int kind;
    public final int[] count;

    public PatternCallback(int kind, int[] count) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public String applyPattern(String part, StringBuffer description) {
        if (part.equals("@")) {
            count[0]++;
            return "\0";
        }
        return null;
    }
}
