/*
 * Orders marks in a formatted pattern by their token's offset, breaking ties with the order value;
 * equals applies the same test, so equal positions compare as 0.
 */
package text.pattern;

public final class Position implements Comparable {

	public CharSequence text;
	public boolean optional;
	public boolean inverted;
	public final Token token;
	public Token endToken;
	public final int order;

	public Position(Token token, boolean optional, Token endToken, boolean inverted) {
		super();
		this.token = token;
		this.optional = optional;
		this.endToken = endToken;
		this.inverted = inverted;
		// Positions built by this constructor always use order 3 and start with empty text.
		this.order = 3;
		this.text = "";
	}

	public Position(Token token, CharSequence text, int order) {
		super();
		this.token = token;
		this.text = text;
		this.order = order;
	}

	@Override
	public final int compareTo(Object object) {
		Position other = (Position) object;
		int r = token.offset - other.token.offset;
		// Example: two positions at offset 5 with orders 3 and 2 give 1, so the order-2 one sorts
		// first.
		return (r != 0) ? r : (order - other.order);
	}

	@Override
	public final boolean equals(Object object) {
		if (object instanceof Position) {
			Position other = (Position) object;
			int r = token.offset - other.token.offset;
			if ((r != 0 ? r : order - other.order) == 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return token.hashCode() + order;
	}

}
