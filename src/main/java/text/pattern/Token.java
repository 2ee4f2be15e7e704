package text.pattern;

/**
 * A special character of a number format and its offset in the format's description, as POI's
 * CellNumberFormatter.Special (not public there) holds them.
 */
public final class Token {
    public final char symbol;
    public int offset;

    public Token(char symbol, int offset) {
        this.symbol = symbol;
        this.offset = offset;
    }
}
