/*
 * Formats a value through a text pattern. The constructor turns the pattern into a literal with a
 * '\0' wherever the value goes, and formatValue appends that literal and replaces each marker with
 * the value's text.
 */
package text.pattern;

import java.util.Locale;

public final class TemplateFormat extends org.apache.poi.ss.format.CellFormatter {

	public static final TemplateFormat AT_SIGN = new TemplateFormat("@");

	public final String literal0;
	public final int[] offsets;

	public TemplateFormat(String pattern) {
		super(pattern);
		int[] count = new int[1];
		literal0 = PatternUtils.process(pattern, 5, new callbacks.PatternCallback(6, count)).toString();
		offsets = new int[count[0]];
		// Record the positions of the '\0' placeholders, scanning from the end
		int fromIndex = literal0.length() - 1;
		for (int i = 0; i < offsets.length; i++) {
			offsets[i] = literal0.lastIndexOf(0, fromIndex);
			fromIndex = offsets[i] - 1;
		}
	}

	@Override
	public final void formatValue(StringBuffer buffer, Object argument) {
		int length = buffer.length();
		// A null argument throws NullPointerException here.
		String s = argument.toString();
		if (argument instanceof Boolean) {
			// Booleans print as TRUE or FALSE, and Locale.ROOT keeps the case mapping independent
			// of the device locale.
			s = s.toUpperCase(Locale.ROOT);
		}
		buffer.append(literal0);
		for (int offset : offsets) {
			// Offsets are relative to the literal, so they are shifted by the buffer's prior
			// length.
			offset += length;
			buffer.replace(offset, offset + 1, s);
		}
	}

	@Override
	public final void simpleValue(StringBuffer buffer, Object argument) {
		// Always formats with the shared "@" formatter, whatever this instance's pattern.
		AT_SIGN.formatValue(buffer, argument);
	}

}
