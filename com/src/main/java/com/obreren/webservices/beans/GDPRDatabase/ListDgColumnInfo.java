/*
 * Wraps a list of column-info beans. toString prints the list on its own line, relying on the
 * list's toString and so on each element's.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import com.obreren.webservices.beans.DgColumnInfo;

import java.util.List;

public class ListDgColumnInfo {
	
	private List<DgColumnInfo> lstDgColumnInfo;

	public List<DgColumnInfo> getLstDgColumnInfo() {
		return lstDgColumnInfo;
	}

	public void setLstDgColumnInfo(List<DgColumnInfo> lstDgColumnInfo) {
		this.lstDgColumnInfo = lstDgColumnInfo;
	}

	@Override
	public String toString() {
		return "ListDgColumnInfo [\nlstDgColumnInfo = " + lstDgColumnInfo + "\n]";
	}
	
	

}
