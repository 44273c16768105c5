/*
 * Nests a BrowserListWrapper under a result field, one level above the list.
 */
package com.obreren.webservices.beans.s3;

public class BrowserTreeList {

	BrowserListWrapper result;

	public BrowserListWrapper getResult() {
		return result;
	}

	public void setResult(BrowserListWrapper result) {
		this.result = result;
	}
	
}
