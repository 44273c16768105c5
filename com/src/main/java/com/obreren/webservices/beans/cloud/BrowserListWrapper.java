/*
 * Holds a list of BrowserDirTree entries, read and replaced only through its getter and setter
 * pair.
 */
package com.obreren.webservices.beans.cloud;

import java.util.List;

public class BrowserListWrapper {

	List<BrowserDirTree> browserList;

	public List<BrowserDirTree> getBrowserList() {
		return browserList;
	}

	public void setBrowserList(List<BrowserDirTree> browserList) {
		this.browserList = browserList;
	}
}
