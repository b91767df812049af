/*
 * Reads a MySQL dump as UTF-8 from standard input, drops blank lines and lines starting with "--",
 * and joins the remaining lines into one statement until a line ends with ";". Each finished
 * statement, without its semicolon, goes to the first parser whose matches accepts it, and that
 * parser's convert result is printed. Statements no parser accepts are reported on standard error,
 * and text left without a closing semicolon at end of input is never converted.
 */
package peltezo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import peltezo.parsers.DropTable;
import peltezo.parsers.NameUTF8;
import peltezo.parsers.StatementParser;

/**
 * Converts a MySQL dump from standard input to standard output.
 */
public final class Converter {
	public static void main(final String[] args) throws Exception {
		// Order matters here, because only the first matching parser converts a statement.
		final List<StatementParser> parsers = List.of(new DropTable(), new NameUTF8());
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		final PrintStream out = new PrintStream(System.out, false, StandardCharsets.UTF_8);
		String statement = null;
		String line;
		while ((line = in.readLine()) != null) {
			if (line.isBlank() || line.startsWith("--")) {
				continue;
			}
			// Lines of a multi-line statement are joined with "\n", so parsers see the original
			// line breaks.
			statement = statement == null ? line : statement + "\n" + line;
			if (line.endsWith(";")) {
				// Parsers receive the statement without its closing semicolon.
				final String s = statement.substring(0, statement.length() - 1);
				statement = null;
				parsers.stream().filter(p -> p.matches(s)).findFirst().ifPresentOrElse(
						p -> out.print(p.convert(s)),
						() -> System.err.println("Unsupported statement: " + s));
			}
		}
		// The output stream does not flush automatically, so converted text only reaches standard
		// output here.
		out.flush();
	}
}
