/*
 * Pairs a test, matches, with a rewrite, convert, for each kind of statement.
 */
package peltezo.parsers;

public interface StatementParser {
	boolean matches(final String statement);
	String convert(final String statement);
}
