/*
 * Accepts a state only through the reference lists stored under 179: a blacklist match rejects
 * and, when a whitelist exists, membership decides.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

public class ValidateState implements Validator {

	private Configuration config;
	
	
	public ValidateState(Configuration config){
		this.config = config;
	}

	public boolean validate(String addressState){
		if(config != null && config.getBWLists() != null) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(179);
			if(refLists != null) {
				ReferenceList blackList = refLists.getBlackList();
				ReferenceList whiteList = refLists.getWhiteList();
				if(blackList != null) {
					if(blackList.isInList(addressState)) {
						return false;
					}
				}
				if(whiteList != null) {
					return whiteList.isInList(addressState);
				}
			}
		}
		// With no configuration, no lists or no whitelist, every value is rejected, so acceptance
		// needs a configured whitelist.
		return false;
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
