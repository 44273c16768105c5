/*
 * Pairs a list of DgHDFSTaskInstanceResults with a showGroupConfidence string. Both are set and
 * returned by reference and start null. The setter keeps the caller's list rather than a copy.
 */
package com.obreren.webservices.beans;

import java.util.List;

public class DgHDFSTaskInstanceResultsWrapper {

	private List<DgHDFSTaskInstanceResults> dgHDFSTaskInstResultsList;

	private String showGroupConfidence;

	public List<DgHDFSTaskInstanceResults> getDgHDFSTaskInstResultsList() {
		return dgHDFSTaskInstResultsList;
	}

	public void setDgHDFSTaskInstResultsList(List<DgHDFSTaskInstanceResults> dgHDFSTaskInstResultsList) {
		this.dgHDFSTaskInstResultsList = dgHDFSTaskInstResultsList;
	}

	public String getShowGroupConfidence() {
		return showGroupConfidence;
	}

	public void setShowGroupConfidence(String value) {
		this.showGroupConfidence = value;
	}

}
