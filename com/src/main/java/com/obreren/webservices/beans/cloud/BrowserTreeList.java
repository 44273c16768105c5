/*
 * Wraps a BrowserListWrapper in a single result field, set and read through a plain getter and
 * setter.
 */
package com.obreren.webservices.beans.cloud;

public class BrowserTreeList {

	BrowserListWrapper result;

	public BrowserListWrapper getResult() {
		return result;
	}

	public void setResult(BrowserListWrapper result) {
		this.result = result;
	}
}
