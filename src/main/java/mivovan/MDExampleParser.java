package mivovan;

import java.util.ArrayList;
import java.util.List;

import util.IOFuction;


public class MDExampleParser {
	
	// Segmenting each Example from String. Operates line by line.
	public List<EGDSStackOverflow> segmentation(String path) {
		List<String> list = IOFuction.readingToLines(path);
		List<EGDSStackOverflow> segmented = new ArrayList<EGDSStackOverflow>();
		EGDSStackOverflow current = new EGDSStackOverflow();
		int i = 0; 
		while(i < list.size()){
			String s = list.get(i);
			
			// 1으로 시작하는 경우는 새로운 것으로 
			if(this.leadingSharpCount(s) == 1){
				current = new EGDSStackOverflow();
				segmented.add(current);
				i++;
			}
			// 3으로 시작하는 경우는 Link & Title
			else if(this.leadingSharpCount(s) == 3){
				// Assumes exactly "### " before the text. The title is taken between the first '['
				// and first ']', so a line without them throws.
				String line = s.substring(4); // ### 까지 삭제.
				String title = line.substring(line.indexOf('['), line.indexOf(']')+1);
				title = title.substring(1, title.length()-1);
				
				// The link runs from "(http" to line end; the outer parentheses are cut off.
				String link  = line.substring(line.indexOf("(http")).trim();
				link = link.substring(1, link.length()-1);
				
				// 받아온 link 와 title을 추가.
				current.setTitle(title);
				current.setLink(link);
				i+=1; // ### 줄 다음이 반드시 #### 줄이 되어야 하므로 건너뛰기.
			}
			else if (this.leadingSharpCount(s) == 4){
				String type = s.substring(5).trim(); // ####까지 삭제(description, input, output) 등이 남음.
				String content = "";
				i++;
				// Body lines run until the next line starting with '#'. Each gets "\r\n", and i
				// stops on that heading for the outer loop.
				while(i < list.size() && this.leadingSharpCount(list.get(i)) == 0) {
					content += list.get(i)+"\r\n";
					i++;
				}
				
				current.setByKey(type, content);
				
			}
			else {
				i++;
			}

		}
		return segmented;
	}

	
	// for parsing md format file's content;
	public void parse(String path){
		segmentation(path);
	}
	
	
	/**
	 * Counts only the unbroken run of leading '#'; an empty line gives 0.
	 */
	private int leadingSharpCount(String line){
		int count = 0;
		for(int i=0; i<line.length(); i++){
			if(line.charAt(i) == '#')
				count++;
			else
				return count;
		}
		return count;
	}
	
}
