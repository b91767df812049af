/*
 * Removes SET NAMES utf8mb4 statements, matched after trimming whitespace, by converting them to
 * empty output.
 */
package peltezo.parsers;

public final class NameUTF8 implements StatementParser {

	@Override
	public boolean matches(String statement) {
		return statement.trim().equals("SET NAMES utf8mb4");
	}

	@Override
	public String convert(String statement) {
		return "";
	}

}
