/*
 * Passes through statements starting with a backtick-quoted DROP TABLE, appending a semicolon and
 * newline.
 */
package peltezo.parsers;

public final class DropTable implements StatementParser {
	@Override
	public boolean matches(final String statement) {
		return statement.startsWith("DROP TABLE `");
	}

	@Override
	public String convert(final String statement) {
		return statement + ";\n";
	}

}
