/*
 * Holds the settings for one encryption step: type, marker flag, regex id, count of sensitive
 * types, start positions and lengths as strings, and the text to decrypt. The five-argument
 * constructor parses positions and lengths from comma-separated text; the no-argument one leaves
 * both lists null until their setters are called.
 */
package com.obreren.fpe.structures;

import java.util.Arrays;
import java.util.List;

public class EncAttribs {
	
	private int encryptionType;
	private boolean addMarker;
	private int regexId;
	/**
	 * Defaults to 1 in both constructors, as stringToDecrypt defaults to the empty string.
	 */
	private int numberOfSensitiveType = 1;
	private List<String> encLengths;
	private List<String> startPositions;
	private String stringToDecrypt = "";
	
	public EncAttribs() {
		
	}
	
	public EncAttribs(int encryptionType, boolean addMarker, int regexId, String startPositionsStr, String encLengthStr) {
		super();
		this.encryptionType = encryptionType;
		this.addMarker = addMarker;
		this.regexId = regexId;
		// Splitting yields fixed-size lists of unparsed strings, for example "0,7" becomes ["0",
		// "7"]; a null argument throws NullPointerException.
		this.encLengths = Arrays.asList(encLengthStr.split(","));
		this.startPositions = Arrays.asList((startPositionsStr.split(",")));
	}
	
	public int getEncryptionType() {
		return encryptionType;
	}
	public void setEncryptionType(int encryptionType) {
		this.encryptionType = encryptionType;
	}
	public boolean isAddMarker() {
		return addMarker;
	}
	public void setAddMarker(boolean addMarker) {
		this.addMarker = addMarker;
	}
	public int getRegexId() {
		return regexId;
	}
	public void setRegexId(int regexId) {
		this.regexId = regexId;
	}
	public int getNumberOfSensitiveType() {
		return numberOfSensitiveType;
	}
	public void setNumberOfSensitiveType(int numberOfSensitiveType) {
		this.numberOfSensitiveType = numberOfSensitiveType;
	}
	public List<String> getStartPositions() {
		return startPositions;
	}
	public void setStartPositions(List<String> startPositions) {
		this.startPositions = startPositions;
	}
	public List<String> getEncLengths() {
		return encLengths;
	}
	public void setEncLengths(List<String> encLengths) {
		this.encLengths = encLengths;
	}
	public String getStringToDecrypt() {
		return stringToDecrypt;
	}
	public void setStringToDecrypt(String stringToDecrypt) {
		this.stringToDecrypt = stringToDecrypt;
	}

}
