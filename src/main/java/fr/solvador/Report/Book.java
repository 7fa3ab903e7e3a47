/*
 * Immutable record of one report: the reason given, the reported player's name and the reporter's
 * name, built by Report from its three parallel config lists.
 */
package fr.solvador.Report;

public class Book {
	private String HackName;
	private String PlayerReport;
	private String PlayerQuiAReport;
	
	
	Book(String HackName,String PlayerReport,String PlayerQuiAReport){
		this.HackName = HackName;
		this.PlayerReport = PlayerReport;
		this.PlayerQuiAReport = PlayerQuiAReport;
	}
	
	public String getHack() {
		return HackName;
	}
	public String getPlayerReported(){
		return PlayerReport;
	}
	public String getPlayerQuiAReport() {
		return PlayerQuiAReport;
	}

}
