package mivovan;

// One example read back from Markdown by MDExampleParser.
public class EGDSStackOverflow {
	private String title;
	private String link;
	private String description;
	private String input;
	private String output;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setLink(String link) {
		this.link = link;
	}

	// key is the text of a "#### " heading: description, input or output.
	public void setByKey(String key, String content) {
		if(key.equals("description"))
			this.description = content;
		else if(key.equals("input"))
			this.input = content;
		else if(key.equals("output"))
			this.output = content;
	}

	public String getTitle() {
		return title;
	}

	public String getLink() {
		return link;
	}

	public String getDescription() {
		return description;
	}

	public String getInput() {
		return input;
	}

	public String getOutput() {
		return output;
	}
}
