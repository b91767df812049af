package peltezo.util;

/**
 * No constants, so this only holds static helpers.
 */
public enum StringParsing {
	;
	
	/**
	 * Returns the first comma outside parentheses and quotes, e.g. "a(b,c),d" gives 6. With no
	 * such comma the result is input.length() or larger.
	 */
	public static int findNextSeparator(String input, int offset) {
		int i = offset;
		int depth = 0; // parentheses open at i
		while(i != -1 && i<input.length()) 
		{
			if (input.charAt(i) == ',' && depth == 0)  // the first comma outside parentheses: return its index
			{
				return i;
			}
			else if (input.charAt(i) == '(') // commas inside parentheses don't count
			{
				depth++;
				i++;
			}
			else if (input.charAt(i) == ')' && depth > 0)
			{
				depth--;
				i++;
			}
			else if (input.charAt(i) == '`') // eat backtick-quoted names
			{
				i = StringParsing.unescapedIndexOf(input, '`', i+1) + 1;
			}
			else if (input.charAt(i) == '\'') // and also single-quoted values
			{
				i = StringParsing.unescapedIndexOf(input, '\'', i+1) + 1;
			}
			else {
				// regular char...
				i++;
			}
		}
		return i;
	}
	
	/**
	 * A backslash skips the next character: in "a\'b'" the quote is found at 4, not 2.
	 */
	public static int unescapedIndexOf(String input, char c, int offset) {
		int i = offset;
		while(i != -1 && i<input.length()) {
			if (input.charAt(i) == c) {
				return i;
			}
			// a backslash escapes the following character
			if (input.charAt(i) == '\\') {
				i++;
			}
			i++;
		}
		return i;
	}
}
