package nornera;

import gudusoft.gsqlparser.EDbVendor;
import gudusoft.gsqlparser.TGSqlParser;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import util.IOFuction;

public class NorneRaParser {

	// Data Structure for parsing SQLShare log.
	public class TempStructure{
		public String id;
		String owner;
		public String query;
		String date;
		/**
		 * Takes fields in the order id, owner, date, query, unlike the other setter. Fewer than
		 * four fields throws ArrayIndexOutOfBoundsException, and fields past the fourth are
		 * ignored.
		 */
		public void set(String[] contents) {
			this.id=contents[0];
			this.owner=contents[1];
			this.date=contents[2];
			this.query = contents[3];
		}
		
		public void set(String id, String owner, String query, String date) {
			this.id = id;
			this.owner = owner;
			this.query = query;
			this.date = date;
		}
		
		@SuppressWarnings("unchecked")
		public JSONObject toJsonObject() {
			JSONObject jobj = new JSONObject();
			jobj.put("id",this.id);
			jobj.put("owner", this.owner);
			// The parser is given the query text but never run.
			TGSqlParser sqlparser = new TGSqlParser(EDbVendor.dbvoracle);
			sqlparser.sqltext = this.query;
			
			jobj.put("query", this.query );
			jobj.put("date", this.date);
			return jobj;
		}
		
	}
	
	List<String> structure = new ArrayList<String>();
	
	
	public String parse(String path){
		// split takes a regex, so the pipe must be escaped; a bare "|" would split between every
		// character. At most four fields are cut, so a pipe in the query stays in it.
		String delimiter = "\\|";
		List<String> fileContent = IOFuction.readingToLines(path);
		List<TempStructure> result = new ArrayList<TempStructure>();
		

		// Managing TempStructure,
		for(String l : fileContent) {
			TempStructure tp = new TempStructure();
			tp.set(l.split(delimiter, 4));
			result.add(tp);
		}
		
		// Write :
		System.out.println(this.toJsonArray(result).toString());
		
		return this.toJsonArray(result).toString();
	}
	
	@SuppressWarnings("unchecked")
	private JSONArray toJsonArray(List<TempStructure> list) {
		JSONArray array = new JSONArray();
		for(TempStructure i :  list) {
			array.add( i.toJsonObject());
		}
		return array;
	}
}
