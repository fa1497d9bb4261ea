/*
 * Checks three things in TextToMD: the Markdown that storeAsMd prints, and the JSON that
 * exampleToJSONOneLine and exampleToJSONAdvanced build from lines split at "===" separators.
 */
package mivovan;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.Test;

public class TextToMDTest {

	@Test
	public void storeAsMdPrintsEachExampleAsMarkdown() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Standard output is swapped for a UTF-8 capture so the printed Markdown can be compared.
		// The finally block restores it even if storeAsMd throws, so later tests still print to
		// the console.
		System.setOut(new PrintStream(captured, true, "UTF-8"));
		try {
			TextToMD.storeAsMd("example/examples.txt");
		} finally {
			System.setOut(out);
		}
		// The expected text is the Markdown fixture, so the two fixtures must be kept in step.
		assertEquals(Files.readString(Paths.get("example/examples.md")), captured.toString("UTF-8"));
	}

	@Test
	public void oneLineStoresLastExampleWithoutClosingSeparator() throws Exception {
		// The "desc" key must land under "description". Ids count from 0 and parse back as Long.
		String json = TextToMD.exampleToJSONOneLine(Arrays.asList(
				"===", "link: a", "title: t", "desc: d", "===", "link: b"));
		// This variant returns JSON text, which is parsed here; the advanced variant returns a
		// JSONArray directly.
		JSONArray array = (JSONArray) new JSONParser().parse(json);
		assertEquals(2, array.size());
		JSONObject first = (JSONObject) array.get(0);
		assertEquals(0L, first.get("id"));
		assertEquals("t", first.get("title"));
		assertEquals("d", first.get("description"));
		assertEquals(1L, ((JSONObject) array.get(1)).get("id"));
		assertEquals("b", ((JSONObject) array.get(1)).get("link"));
	}

	@Test
	public void advancedKeepsUntrimmedValueSpanningLines() {
		// Values must keep the space after the colon, and an unkeyed line joins the previous
		// value, each line ending in "\n". The trailing "===" must not add an empty record, so the
		// size is 2.
		JSONArray array = TextToMD.exampleToJSONAdvanced(Arrays.asList(
				"===", "input: a", "b", "title:T", "===", "link: x", "==="));
		assertEquals(2, array.size());
		JSONObject first = (JSONObject) array.get(0);
		assertEquals(" a\nb\n", first.get("input"));
		assertEquals("T\n", first.get("title"));
		assertEquals(" x\n", ((JSONObject) array.get(1)).get("link"));
	}

	@Test
	public void advancedStoresLastExampleWithoutClosingSeparator() {
		// With no closing "===", the last example must still be stored, and the following line
		// must be appended to its link.
		JSONArray array = TextToMD.exampleToJSONAdvanced(Arrays.asList(
				"===", "link: a", "===", "link: b", "c"));
		assertEquals(2, array.size());
		assertEquals(" b\nc\n", ((JSONObject) array.get(1)).get("link"));
	}
}
