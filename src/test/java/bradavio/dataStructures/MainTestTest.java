/*
 * Runs MainTest.main with standard output redirected into a UTF-8 buffer, then checks that the
 * printed text includes two expected node data strings and the isolated-node report naming key 5.
 */
package bradavio.dataStructures;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class MainTestTest
{
	@Test
	public void mainPrintsNodeDataAndIsolatedNodes() throws Exception
	{
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		PrintStream originalOut = System.out;
		System.setOut(new PrintStream(captured, true, "UTF-8"));
		try
		{
			MainTest.main(new String[0]);
		}
		finally
		{
			// Restoring in finally keeps System.out usable for later tests even when main throws.
			System.setOut(originalOut);
		}

		// Decoding with the same charset the PrintStream wrote in keeps the non-ASCII expected
		// text matching.
		String output = new String(captured.toByteArray(), StandardCharsets.UTF_8);
		assertTrue(output, output.contains("Capitão dois"));
		assertTrue(output, output.contains("Doutor quatro"));
		assertTrue(output, output.contains("Nodes isolatedes: [5]."));
	}
}
