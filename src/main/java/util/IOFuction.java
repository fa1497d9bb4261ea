package util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class IOFuction {

	// Reads a UTF-8 file into its lines. A file that cannot be read is reported on standard
	// error and gives an empty list.
	public static List<String> readingToLines(String path) {
		try {
			return Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
		} catch (IOException e) {
			System.err.println("Cannot read " + path + ": " + e);
			return new ArrayList<String>();
		}
	}
}
