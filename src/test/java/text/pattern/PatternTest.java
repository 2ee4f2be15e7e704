/*
 * Checks two formatters. In TemplateFormat, quoted text is copied and each @ takes the value, so
 * true gives "<TRUE> and <TRUE>", while simpleFormat drops bracketed text. For "# ??/??%",
 * PatternParser turns the percent sign into a multiplier of 100 and records the slash as a '.'
 * group separator at its offset. A Position built on the suffix start sorts before one built on
 * that separator.
 */
package text.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PatternTest {

    @Test
    public void formatsTextAndParsesNumberFormats() {
        assertEquals("<TRUE> and <TRUE>", new TemplateFormat("\"<\"@\"> and <\"@\">\"").format(true));
        assertEquals("7", new TemplateFormat("[\"x\"]").simpleFormat(7));

        PatternParser parser = new PatternParser();
        String desc = PatternUtils.process("# ??/??%", 2, parser).toString();
        assertEquals(100.0, parser.multiplier, 0);
        assertEquals('.', parser.groupSeparator.symbol);
        assertEquals(desc.indexOf('/'), parser.groupSeparator.offset);
        assertEquals(2, parser.suffixStart.offset);
        assertFalse(parser.sawSeparator);

        Position early = new Position(parser.suffixStart, "", 1);
        Position late = new Position(parser.groupSeparator, false, null, false);
        assertTrue(early.compareTo(late) < 0);
        assertEquals(3, late.order);
    }
}
