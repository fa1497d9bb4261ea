/*
 * Checks NorneRaParser.parse on pipe-separated log lines. It must return JSON array text with one
 * object per line, holding id, owner, date and query as strings. A temporary folder holds the
 * edge-case logs.
 */
package nornera;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NorneRaParserTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void parseKeepsEachFieldUnderItsKey() throws Exception {
		JSONArray array = (JSONArray) new JSONParser().parse(new NorneRaParser().parse("example/sqlshare.log"));
		assertEquals(2, array.size());
		JSONObject first = (JSONObject) array.get(0);
		assertEquals("1", first.get("id"));
		assertEquals("alice", first.get("owner"));
		assertEquals("2014-03-02", first.get("date"));
		assertEquals("SELECT name FROM people WHERE age > 30", first.get("query"));
	}

	@Test
	public void pipeInQueryStaysInQuery() throws Exception {
		File log = tmp.newFile();
		// The query is the fourth field and must keep any later pipes, so "a || b" is not split.
		Files.writeString(log.toPath(), "3|carol|2014-03-04|SELECT a || b FROM t\n");
		JSONArray array = (JSONArray) new JSONParser().parse(new NorneRaParser().parse(log.getPath()));
		assertEquals("SELECT a || b FROM t", ((JSONObject) array.get(0)).get("query"));
	}

	/**
	 * A line with only three fields must fail with an index error rather than be skipped, so
	 * callers must supply well-formed logs.
	 */
	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void lineWithFewerThanFourFieldsThrows() throws Exception {
		File log = tmp.newFile();
		Files.writeString(log.toPath(), "1|alice|2014-03-02\n");
		new NorneRaParser().parse(log.getPath());
	}

	@Test
	public void missingFileGivesEmptyArray() {
		// A path that cannot be read must give the empty array text "[]" rather than throw.
		assertEquals("[]", new NorneRaParser().parse("no/such/file.log"));
	}
}
