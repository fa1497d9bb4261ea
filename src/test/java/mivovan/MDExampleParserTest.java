/*
 * Checks that MDExampleParser turns Markdown into one EGDSStackOverflow per example. The first
 * test reads the shared fixture with two examples; the second writes a temporary file with text
 * before the first example.
 */
package mivovan;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MDExampleParserTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void segmentationGivesOneRecordPerExample() {
		List<EGDSStackOverflow> records = new MDExampleParser().segmentation("example/examples.md");
		assertEquals(2, records.size());
		EGDSStackOverflow first = records.get(0);
		assertEquals("Sum two numbers", first.getTitle());
		assertEquals("https://stackoverflow.com/q/1", first.getLink());
		// The expected section text keeps its leading whitespace and ends each line with "\r\n",
		// so sections are stored untrimmed with the line ends rewritten.
		assertEquals("\t Adds a and b.\r\n\r\n", first.getDescription());
		assertEquals(" 1 2\r\n\r\n", first.getInput());
		assertEquals(" 3\r\n\r\n", first.getOutput());
		assertEquals("Reverse a string", records.get(1).getTitle());
		assertEquals("https://stackoverflow.com/q/2", records.get(1).getLink());
	}

	@Test
	public void skipsLinesBeforeFirstExampleAndOtherHeadings() throws Exception {
		File md = tmp.newFile();
		// The lines before the "###" link heading must add nothing; the title comes from the
		// bracketed part of that heading.
		Files.writeString(md.toPath(), "intro\n## other\n# 0\n### [T](http://x)\n#### input\nz\n");
		List<EGDSStackOverflow> records = new MDExampleParser().segmentation(md.getPath());
		assertEquals(1, records.size());
		assertEquals("T", records.get(0).getTitle());
		assertEquals("z\r\n", records.get(0).getInput());
	}
}
