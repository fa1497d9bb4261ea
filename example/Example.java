import mivovan.EGDSStackOverflow;
import mivovan.MDExampleParser;
import mivovan.TextToMD;
import nornera.NorneRaParser;

// Runs the library's jobs on three files: a SQLShare log, an examples text and its Markdown.
public class Example {
	public static void main(String[] args) {
		new NorneRaParser().parse(args[0]);
		TextToMD.storeAsMd(args[1]);
		for(EGDSStackOverflow e : new MDExampleParser().segmentation(args[2]))
			System.out.println(e.getTitle() + " " + e.getLink());
	}
}
