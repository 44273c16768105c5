/*
 * Carries one nullable Integer connection id, reachable both as a public field and through the
 * accessor pair.
 */
package com.obreren.webservices.beans;

public class ConnectionId {
	 public Integer connectionId;

	public void setConnectionId(Integer connectionId) {
		this.connectionId = connectionId;
	}

	public Integer getConnectionId() {
		return connectionId;
	}
	
}
