/*
 * Wraps a list of directory-tree entries behind one getter and setter.
 */
package com.obreren.webservices.beans.s3;

import java.util.List;

import com.obreren.webservices.beans.cloud.BrowserDirTree;

public class BrowserListWrapper {

	/**
	 * Package-private, and null until the setter is called.
	 */
	List<BrowserDirTree> browserList;

	public List<BrowserDirTree> getBrowserList() {
		return browserList;
	}

	public void setBrowserList(List<BrowserDirTree> browserList) {
		this.browserList = browserList;
	}
	
}
