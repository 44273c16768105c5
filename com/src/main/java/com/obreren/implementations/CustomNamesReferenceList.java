/*
 * Serializable holder for three ReferenceList objects (first, last and common names) and one
 * CapitalizedList. All four are set only by the constructor, and the class exposes them through
 * getters with no setters. Configuration keeps an instance of it next to its BWLists.
 */
package com.obreren.implementations;

import com.obreren.interfaces.CapitalizedList;
import com.obreren.interfaces.ReferenceList;

import java.io.Serializable;

/**
 * Holds the first name, last name and common name ReferenceLists
 * and one Capitalized List
 *  
 */
public class CustomNamesReferenceList implements Serializable {
	private static final long serialVersionUID = 1133944707698656491L;

	private ReferenceList firstNameList;
	private ReferenceList lastNameList;
	private ReferenceList commonNameList;
	private CapitalizedList capitalizedList;
	
	
	public ReferenceList getFirstNameList() {
		return this.firstNameList;
	}
	
	public ReferenceList getLastNameList() {
		return this.lastNameList;
	}
	
	public ReferenceList getCommonNameList() {
		return this.commonNameList;
	}
	
	/**
	 * Returns the capitalizedList argument stored by the constructor below.
	 */
	public CapitalizedList getCapitalizedList() {
		return this.capitalizedList;
	}
	
	/**
	 * Stores the arguments as given, with no null checks, so a null list stays null and its getter
	 * returns null. The third parameter fills commonNameList.
	 */
	public CustomNamesReferenceList(ReferenceList firstNameList, ReferenceList lastNameList, ReferenceList commonNamesList, CapitalizedList capitalizedList) {
		this.firstNameList = firstNameList;
		this.lastNameList = lastNameList;
		this.commonNameList = commonNamesList;
		this.capitalizedList = capitalizedList;
	}


	@Override
	public String toString() {
		return "CustomNamesReferenceList [capitalizedList=" + capitalizedList
				+ ", commonNameList=" + commonNameList + ", firstNameList="
				+ firstNameList + ", lastNameList=" + lastNameList + "]";
	}
	
	
	
	
}
