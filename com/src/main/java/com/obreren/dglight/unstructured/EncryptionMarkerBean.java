/*
 * Mutable settings bean that UnstructuredProtection reads when it frames encrypted tokens; every
 * field starts as false or empty.
 */
package com.obreren.dglight.unstructured;

public class EncryptionMarkerBean {

	/**
	 * When true, getEncryptedVal inserts a random digit into the metadata id and may swap the end
	 * '!' marks for the delimiter.
	 */
	private boolean newSpecificEncryptionMarker = false;

	private String generalEncryptionMarker = "";
	
	/*can be any symbol :+,-*/
	private String encryptiondelimitercharacter = "";
	
	
	public boolean isNewSpecificEncryptionMarker() {
		return newSpecificEncryptionMarker;
	}
	public void setNewSpecificEncryptionMarker(boolean newSpecificEncryptionMarker) {
		this.newSpecificEncryptionMarker = newSpecificEncryptionMarker;
	}
	public String getGeneralEncryptionMarker() {
		return generalEncryptionMarker;
	}
	public void setGeneralEncryptionMarker(String generalEncryptionMarker) {
		this.generalEncryptionMarker = generalEncryptionMarker;
	}
	public String getEncryptiondelimitercharacter() {
		return encryptiondelimitercharacter;
	}
	public void setEncryptiondelimitercharacter(String encryptiondelimitercharacter) {
		this.encryptiondelimitercharacter = encryptiondelimitercharacter;
	}
	
	
	
}
