/*
 * Holds a domain id, a Couch URL and a DgConnection, set once by the constructor; with only
 * getters, callers cannot change them afterwards.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.DgConnection;

public class DatabaseParameters {

	private String domainId;
	private String couchURL;
	private DgConnection dgConnection;

	public DatabaseParameters(String domainId, String couchURL, DgConnection dgConnection) {
		super();
		this.domainId = domainId;
		this.couchURL = couchURL;
		this.dgConnection = dgConnection;
	}

	public String getDomainId() {
		return domainId;
	}

	public String getCouchURL() {
		return couchURL;
	}

	public DgConnection getDgConnection() {
		return dgConnection;
	}

}
