// Stand-in for the SQL parser's vendor enum, which no registry here serves: only the member
// NorneRaParser uses.
package gudusoft.gsqlparser;

public enum EDbVendor {
	dbvoracle
}
