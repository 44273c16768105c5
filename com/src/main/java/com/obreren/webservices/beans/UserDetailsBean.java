/*
 * Holds a user name, an Integer UID and a value string, with no checks on any of them.
 */
package com.obreren.webservices.beans;

public class UserDetailsBean {
	String userName;
	Integer UID;
	String value;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getUID() {
		return UID;
	}

	public void setUID(Integer uID) {
		// Writes the field UID directly. The parameter's lower-case u keeps the two names
		// distinct.
		UID = uID;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
