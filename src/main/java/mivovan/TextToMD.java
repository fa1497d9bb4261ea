/*
 * Turns a plain-text list of examples into JSON objects and prints them as markdown. Examples are
 * separated by lines starting with "===" and hold "key:" lines. exampleToJSONAdvanced collects
 * multi-line values for the keys in KEYSET, using startsWithKey and trimKey to split each line and
 * wrapPut to store it. storeAsMd then prints each example in the #, ### and #### heading layout
 * that MDExampleParser.segmentation reads back.
 */
package mivovan;

import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import util.IOFuction;

public class TextToMD {
	
	/**
	 * Only lines starting with one of these names plus a colon open a new field in
	 * exampleToJSONAdvanced; any other line is appended to the current value.
	 */
	public static String[] KEYSET =  {
		"link",
		"title",
		"input",
		"output",
		"description",
		"extra_description",
	};
	
	@SuppressWarnings("unchecked")
	public static void storeAsMd(String input){
		List<String> list = IOFuction.readingToLines(input);
		JSONArray examples = exampleToJSONAdvanced(list);
		for(int i =0; i< examples.size();i++){
			JSONObject obj = (JSONObject)examples.get(i);
			System.out.println("# " +obj.get("id"));
			// Title and link are trimmed here; the other values are printed as collected, each
			// ending with the newline added while reading.
			System.out.println("### [" + obj.get("title").toString().trim() + "]("+obj.get("link").toString().trim() +")");
			System.out.println("#### description");
			System.out.println("\t" + obj.get("description"));
			System.out.println("#### input");
			System.out.println("" + obj.get("input"));
			System.out.println("#### output");
			System.out.println(""	+ obj.get("output"));
		}
	}
	@SuppressWarnings("unchecked")
	public static String exampleToJSONOneLine(List<String> lines){
		JSONArray exampleArray = new JSONArray();
		JSONObject jsonObj = new JSONObject();
		boolean start = false;
		int count = 1;
		// The first example gets id 0 and later ones 1, 2 and so on. The first "===" only marks
		// the start, and each later one closes the current object; the last object is added even
		// if no field was set.
		jsonObj.put("id", 0);
		for(int l=0; l< lines.size(); l++){
			String currentLine = lines.get(l);
			if(currentLine.startsWith("===")){
				if(start == true){
					exampleArray.add(jsonObj);
					
					jsonObj = new JSONObject();
					jsonObj.put("id", count);
					count++;
				}
				start = true;
				continue;
			}
			else if(currentLine.startsWith("link:"))
				jsonObj.put("link", currentLine.substring(5).trim());
			else if(currentLine.startsWith("title:"))
				jsonObj.put("title", currentLine.substring(6).trim());
			else if(currentLine.startsWith("desc:"))
				jsonObj.put("description", currentLine.substring(5).trim());
			
		}
		exampleArray.add(jsonObj);
		return exampleArray.toJSONString();
	}
	@SuppressWarnings("unchecked")
	public static JSONArray exampleToJSONAdvanced(List<String> lines){
		JSONArray examples = new JSONArray();
		JSONObject jsonObj = new JSONObject();
		boolean start = false;
		int count = 1;
		jsonObj.put("id", 0);
		
		String currentKey="";
		String currentVal="";
		
		for(int l=0; l<lines.size(); l++){
			String currentLine = lines.get(l);
			// A pending key is written only here, when a new key starts or after the last line, so a
			// value may span many lines.
			if(currentLine.startsWith("===")){
				
				// Example: the lines "===", "title: A", "===", "title: B" give id 0 with title "
				// A\n" when the second separator is seen, and id 1 with title " B\n" after the
				// loop.
				if(start==true){
					if(!currentKey.equals(""))
						wrapPut(jsonObj, currentKey, currentVal);
					
					currentKey = "";
					currentVal = "";
					
					examples.add(jsonObj);
					jsonObj = new JSONObject();
					jsonObj.put("id", count);
					count++;
				}
				start = true;
			}
			else if(!startsWithKey(currentLine).equals("")){
				if(!currentKey.equals(""))
					wrapPut(jsonObj,currentKey, currentVal);
				currentKey = startsWithKey(currentLine);
				// trimKey keeps the text after the colon untrimmed, so "input: 3" yields " 3\n".
				currentVal = trimKey(currentLine)+"\n";
			}
			else{
				currentVal+= currentLine +"\n";
			}
		}
		// The last example is stored even without a closing separator.
		if(!currentKey.equals("")){
			wrapPut(jsonObj, currentKey, currentVal);
			examples.add(jsonObj);
		}
		
		return examples;
	}
	
	private static String startsWithKey(String line){
		for(String key : KEYSET){
			if(line.startsWith(key+":"))
				return key;
		}
		return "";
	}
	
	private static String trimKey(String line){
		String keyWithColon = startsWithKey(line)+":";
		// When no key matches, startsWithKey gives "" and the prefix is just ":", so the line is
		// returned whole.
		if(keyWithColon.equals(":"))
			return line;
		else
			return line.substring(keyWithColon.length());
	}
	@SuppressWarnings("unchecked")
	private static void wrapPut(JSONObject jobj, String key, String val){
		// Either way the value is stored as given; a repeated key within one example replaces the
		// earlier value.
		if(key.equals("input") || key.equals("output"))
			jobj.put(key, val);
		else
			jobj.put(key, val);
	}
}
