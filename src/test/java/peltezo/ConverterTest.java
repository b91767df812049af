/*
 * Tests the whole conversion by swapping the system input, output and error streams for in-memory
 * ones, running main, and restoring the original streams in a finally block, even if main throws.
 */
package peltezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ConverterTest {
	@Test
	public void convertsDump() throws Exception {
		final InputStream in = System.in;
		final PrintStream out = System.out;
		final PrintStream err = System.err;
		final ByteArrayOutputStream converted = new ByteArrayOutputStream();
		final ByteArrayOutputStream errors = new ByteArrayOutputStream();
		// The input mixes a comment line and a blank line, which are skipped, with two DROP TABLE
		// statements, a SET NAMES statement and a CREATE TABLE statement spread over two lines.
		System.setIn(new ByteArrayInputStream(("-- dump\n\nDROP TABLE `a`;\nDROP TABLE `b`;\n"
				+ "SET NAMES utf8mb4;\nCREATE TABLE `c` (\n`x` int);\n").getBytes("UTF-8")));
		System.setOut(new PrintStream(converted));
		System.setErr(new PrintStream(errors));
		try {
			Converter.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
			System.setErr(err);
		}
		// Only the two DROP TABLE statements reach standard output, each ending again in ";" and a
		// newline; SET NAMES adds nothing there.
		assertEquals("DROP TABLE `a`;\nDROP TABLE `b`;\n", converted.toString("UTF-8"));
		// The joined CREATE TABLE keeps its inner newline and loses its final semicolon.
		assertTrue(errors.toString().contains("Unsupported statement: CREATE TABLE `c` (\n`x` int)"));
	}
}
