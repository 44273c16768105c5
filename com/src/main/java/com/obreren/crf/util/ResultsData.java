/*
 * Mutable holder pairing a sensitive-type string with a sensitive-element string; both start as
 * empty strings rather than null.
 */
package com.obreren.crf.util;

public class ResultsData {	
	
	private String sensitiveType = "";
	private String sensitiveElement = "";

	public String getSensitiveType() {
		return sensitiveType;
	}

	public void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}

	public String getSensitiveElement() {
		return sensitiveElement;
	}

	public void setSensitiveElement(String sensitiveElement) {
		this.sensitiveElement = sensitiveElement;
	}

}
