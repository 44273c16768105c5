/*
 * Plain holder for a list of LdapObjectClassesInfo objects, with no JAXB annotations.
 */
package com.obreren.webservices.beans;

import java.util.List;

public class LdapObjectClassesInfoList {
	private List<LdapObjectClassesInfo> LdapObjectClassesInfoList;

	public List<LdapObjectClassesInfo> getLdapObjectClassesInfoList() {
		return LdapObjectClassesInfoList;
	}

	public void setLdapObjectClassesInfoList(List<LdapObjectClassesInfo> ldapObjectClassesInfoList) {
		// The list is stored by reference, so later changes to it show through the getter.
		LdapObjectClassesInfoList = ldapObjectClassesInfoList;
	}
}
