/*
 * Checks that findNextSeparator skips commas inside parentheses, backticks and single quotes, and
 * that unescapedIndexOf skips backslash-escaped characters.
 */
package peltezo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringParsingTest {
	@Test
	public void findNextSeparatorPassesOverQuotesAndParentheses() {
		// The commas at 2, 7 and 12 are nested or quoted, so 15 is returned.
		assertEquals(15, StringParsing.findNextSeparator("(a,b)`c,d`'e,f',g", 0));
		assertEquals(11, StringParsing.findNextSeparator("(a,(b,c),d),e", 0));
		assertEquals(8, StringParsing.findNextSeparator("('a)',b),c", 0));
		// Without a top-level comma the result is at least the string length.
		assertTrue(StringParsing.findNextSeparator("(a,b)", 0) >= 5);
	}

	@Test
	public void unescapedIndexOfSkipsEscapedCharacter() {
		// The quote at 2 follows a backslash, so 4 is returned.
		assertEquals(4, StringParsing.unescapedIndexOf("a\\'b'", '\'', 0));
	}
}
