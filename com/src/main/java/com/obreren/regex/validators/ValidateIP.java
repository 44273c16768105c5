/*
 * Accepts a value unless the reference lists stored under 110 rule it out. A blacklist match
 * rejects, and a present whitelist must contain the value. With no configuration or lists, every
 * value is accepted, because no format check is made here.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

public class ValidateIP implements Validator {
	private Configuration config;
		
	public ValidateIP(Configuration config) {
		this.config = config;
	}
	
	public boolean validate(String val) {
		
		if((config != null) && (config.getBWLists() != null)) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(110);
			if(refLists != null) {
				ReferenceList blackList = refLists.getBlackList();
				ReferenceList whiteList = refLists.getWhiteList();
				if(blackList != null) {
					if(blackList.isInList(val)) {
						return false;
					}
				}
				if(whiteList != null) {
					return whiteList.isInList(val);
				}
			}
		}
		return true;
	}

	@Override
	public String getSensitiveTypeName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validate(String token, String line) {
		return this.validate(token);
	}
}
