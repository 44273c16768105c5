/*
 * Pairs a list of DgColumnDetails with one DgConnection. Both fields are public and start null, so
 * they can be read or replaced directly as well as through the accessors.
 */
package com.obreren.webservices.beans;

import java.util.List;

public class DgColDetailsWrapper {
	public List<DgColumnDetails> dgColumnDetails;
	public DgConnection dgConnection;

	public List<DgColumnDetails> getDgColumnDetails() {
		return dgColumnDetails;
	}

	public void setDgColumnDetails(List<DgColumnDetails> dgColumnDetails) {
		this.dgColumnDetails = dgColumnDetails;
	}

	public DgConnection getDgConnection() {
		return dgConnection;
	}

	public void setDgConnection(DgConnection dgConnection) {
		this.dgConnection = dgConnection;
	}

}
