/*
 * Wraps a list of per-table results with a totalTablesCount. The count is set on its own and is
 * not computed from the list, so it may not match the list size.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class GDPRResults 
{
	private List<GDPRTableResults> lstGDPRTableResults;

	private Integer totalTablesCount;
	
	
	public Integer getTotalTablesCount() {
		return totalTablesCount;
	}

	public void setTotalTablesCount(Integer totalTablesCount) {
		this.totalTablesCount = totalTablesCount;
	}

	public List<GDPRTableResults> getLstGDPRTableResults() {
		return lstGDPRTableResults;
	}

	public void setLstGDPRTableResults(
			List<GDPRTableResults> lstGDPRTableResults) {
		this.lstGDPRTableResults = lstGDPRTableResults;
	}
	
	/**
	 * Prints the list through each GDPRTableResults' own toString, with a blank line before the
	 * count.
	 */
	@Override
	public String toString() {
		return "GDPRResults [\nlstGDPRTableResults = " + lstGDPRTableResults
				+ ", \n\ntotalTablesCount = " + totalTablesCount + "\n]";
	}

}
