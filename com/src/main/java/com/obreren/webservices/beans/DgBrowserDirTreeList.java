/*
 * Wraps a list of DgBrowserDirTreeInfo entries; the field starts null and the setter keeps the
 * caller's list reference as passed.
 */
package com.obreren.webservices.beans;

import java.util.List;

public class DgBrowserDirTreeList {
	List<DgBrowserDirTreeInfo> dgBrowserDirTreeList;

	public List<DgBrowserDirTreeInfo> getDgBrowserDirTreeList() {
		return dgBrowserDirTreeList;
	}

	public void setDgBrowserDirTreeList(
			List<DgBrowserDirTreeInfo> dgBrowserDirTreeList) {
		this.dgBrowserDirTreeList = dgBrowserDirTreeList;
	}
	
	

}
