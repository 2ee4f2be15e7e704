/*
 * Tokenizes the numeric part of a format pattern one piece at a time. Each applyPattern call gets
 * a piece and the output built so far. Digit placeholders become Tokens at their output offsets,
 * and the first decimal point, exponent and slash become marker tokens. The marker fields and
 * pendingLiteral carry state between calls, so pieces must arrive in pattern order.
 */
package text.pattern;

import java.util.LinkedList;
import java.util.ListIterator;

public final class PatternParser implements PatternHandler {

	public Token exponentMarker;
	public Token decimalPoint;
	public Token suffixStart;

	public Token groupSeparator;
	public boolean sawSeparator;

	public char pendingLiteral;

	/**
	 * Starts at 1.0, and each '%' piece multiplies it by 100, so "%%" gives 10000.
	 */
	public double multiplier;

	public final LinkedList tokens;

	public PatternParser() {
		super();
		multiplier = 1.0;
		tokens = new LinkedList();
	}

	/**
	 * Only '0', '?' and '#' count as digit positions; marker tokens carry symbol '.', so they
	 * never match.
	 */
	public static boolean isDigitPlaceholder(Token token) {
		switch (token.symbol) {
			case '0':
			case '?':
			case '#':
				return true;
			default:
				return false;
		}
	}

	@Override
	public final String applyPattern(String pattern, StringBuffer prefix) {
		// Offset in the output where this piece begins; each token added here is placed relative
		// to it.
		int start = prefix.length();
		int i = 0;
		char c = pattern.charAt(0);
		LinkedList tokens = this.tokens;
		switch (c) {
			case '%':
				multiplier *= 100.0;
				return pattern;
			case '0':
			case '?':
			case '#':
				break;
			case '/':
				// Only the first slash is marked, and only once some token exists; otherwise the
				// piece passes through unchanged.
				if (groupSeparator != null || tokens.isEmpty()) {
					return pattern;
				}
				{
					// Find the run of adjacent digit placeholders closest before the slash
					Token start2 = null;
					// Walks back to the nearest placeholder, then extends left while offsets stay
					// adjacent. With placeholders at 0, 2 and 3 it reaches 3, then 2, and stops at
					// 0 because 2 - 0 > 1, so suffixStart is the token at 2.
					for (ListIterator it = tokens.listIterator(tokens.size());;) {
						if (it.hasPrevious()) {
							Token prev = (Token) it.previous();
							if (isDigitPlaceholder(prev)) {
								start2 = prev;
								while (it.hasPrevious()) {
									prev = (Token) it.previous();
									if (start2.offset - prev.offset > 1 || !isDigitPlaceholder(prev)) {
										break;
									}
									start2 = prev;
								}
								break;
							}
							continue;
						}
						break;
					}
					suffixStart = start2;

					boolean saw = sawSeparator;
					Token first = null;
					for (Token token : (LinkedList<Token>) tokens) {
						if (isDigitPlaceholder(token)) {
							first = token;
							break;
						}
					}
					// sawSeparator becomes true when that run begins at the very first
					// placeholder, and stays true once set.
					saw |= (start2 == first);
					sawSeparator = saw;
				}
				tokens.add(groupSeparator = new Token('.', start));
				return pattern;
			case 'E':
			case 'e':
				if (exponentMarker != null || tokens.isEmpty()) {
					return pattern;
				}
				tokens.add(exponentMarker = new Token('.', start));
				// The character after the E, such as '+' in "E+", is held back and only the E is
				// returned; it is emitted before the next digit piece, so this piece needs at
				// least two characters.
				pendingLiteral  = pattern.charAt(1);
				return pattern.substring(0, 1);
			case '.':
				if (decimalPoint != null || tokens.isEmpty()) {
					return pattern;
				}
				tokens.add(decimalPoint = new Token('.', start));
				return pattern;
			default:
				// Unrecognised pieces return null.
				return null;
		}
		{
			// A held exponent character is emitted first and moves start by one, so the digits
			// follow it.
			if (pendingLiteral != '\0') {
				tokens.add(new Token(pendingLiteral, start));
				prefix.append(pendingLiteral);
				pendingLiteral = '\0';
				start++;
			}
			for (; i < pattern.length(); i++) {
				char literal = pattern.charAt(i);
				tokens.add(new Token(literal, start + i));
			}
		}
		return pattern;
	}

}
