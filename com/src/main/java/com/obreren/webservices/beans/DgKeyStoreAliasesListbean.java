/*
 * Plain mutable holder pairing a key name and description with an Integer keystore identifier.
 * Getters return each field exactly as stored.
 */
package com.obreren.webservices.beans;

public class DgKeyStoreAliasesListbean {
	
	private String encKeyName;
	
	private String encKeyDesc;
	
	/**
	 * Boxed Integer, so an unset identifier reads back as null rather than zero.
	 */
	private Integer keystoreIdentifier;

	public String getEncKeyName() {
		return encKeyName;
	}

	public void setEncKeyName(String encKeyName) {
		this.encKeyName = encKeyName;
	}

	public String getEncKeyDesc() {
		return encKeyDesc;
	}

	public void setEncKeyDesc(String encKeyDesc) {
		this.encKeyDesc = encKeyDesc;
	}

	public Integer getKeystoreIdentifier() {
		return keystoreIdentifier;
	}

	public void setKeystoreIdentifier(Integer keystoreIdentifier) {
		this.keystoreIdentifier = keystoreIdentifier;
	}
	
}
