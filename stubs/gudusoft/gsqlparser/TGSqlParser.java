// Stand-in for the SQL parser, which no registry here serves: it only holds the query text that
// NorneRaParser gives it, and parses nothing.
package gudusoft.gsqlparser;

public class TGSqlParser {
	public String sqltext;

	public TGSqlParser(EDbVendor vendor) {
	}
}
