package com.obreren.implementations;

import com.obreren.interfaces.ReferenceList;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Primarily used to store BWLists, Custom List and to validate using Keywords
 * based on flag.
 * 
 */
public class Configuration implements Serializable {
	private static final long serialVersionUID = 1L;

	private CustomNamesReferenceList customNamesReferenceList;
	private boolean validateUsingKeywords = false;
	private BWLists bwLists;
	private boolean needContextInfo=false;
	private boolean useGrammarForUSAddressDetection=true;

	/**
	 * This field is static, so setLogger on any instance, or the ReferenceList constructor,
	 * changes the logger for every Configuration. Being static, it is also not written when the
	 * object is serialized.
	 */
	private static Logger logger;

	public boolean useGrammarForUSAddressDetection() {
		return useGrammarForUSAddressDetection;
	}

	/**
	 * The argument is stored as is: true selects grammar-based detection, which is also the
	 * default.
	 */
	public void setGrammarForUSAddressDetection(
			boolean isLegacyUSAddressDetection) {
		this.useGrammarForUSAddressDetection = isLegacyUSAddressDetection;
	}

	public boolean isNeedContextInfo() {
		return needContextInfo;
	}

	public void setNeedContextInfo(boolean needContextInfo) {
		this.needContextInfo = needContextInfo;
	}

	/**
	 * Null unless the two-argument constructor supplied lists.
	 */
	public com.obreren.implementations.BWLists getBWLists() {
		return bwLists;
	}

	public CustomNamesReferenceList getCustomNamesReferenceList() {
		return customNamesReferenceList;
	}

	public void setLogger(Logger logger) {
		Configuration.logger = logger;	
	}
	public Logger getLogger(){
		return Configuration.logger;
	}

	public boolean isValidateUsingKeywords() {
		return validateUsingKeywords;
	}

	//default setting for everyone is false
	public void setValidateUsingKeywords(boolean validateUsingKeywords) {
		this.validateUsingKeywords = validateUsingKeywords;
	}

	/**
	 * Default Configuration Parameter
	 */
	public Configuration() {
	}

	/**
	 * A parameterized constructor with parameters CustomNamesReferenceList
	 * and BWLists used to set the following members.
	 * 
	 * @param customNamesReferencelist
	 *            used to set ReferenceList of capitalized list, common list,
	 *            firstname list, lastname list of type CustomNamesReferenceList.
	 *            for Custom List
	 * @param bwLists
	 *            used to assign Black and WhiteList
	 */
	public Configuration(CustomNamesReferenceList customNamesReferencelist,
			BWLists bwLists) {
		this.customNamesReferenceList = customNamesReferencelist;
		// Both parameterized constructors turn keyword validation on, unlike the default
		// constructor.
		this.validateUsingKeywords = true;
		this.bwLists = bwLists;
	}
	/**
	 * Leaves customNamesReferenceList null and resets the shared logger to this class's logger.
	 */
	public Configuration(ReferenceList namesReferencelist) {
		this.validateUsingKeywords = true;
		this.bwLists = null;
		Configuration.logger = org.apache.log4j.Logger.getLogger(Configuration.class);
	}

	@Override
	public String toString() {
		return "Configuration [bwLists=" + bwLists
				+ ", customNamesReferenceList=" + customNamesReferenceList
				+ ", validateUsingKeywords=" + validateUsingKeywords + "]";
	}
}
