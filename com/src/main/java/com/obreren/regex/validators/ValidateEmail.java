/*
 * Accepts any email token unless configured lists say otherwise: format 109's blacklist rejects, a
 * whitelist makes membership decide, and with no config, no lists or no entry for 109 the result
 * is true.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

public class ValidateEmail implements Validator {
	private Configuration config;
    
    public ValidateEmail(Configuration config) {
		this.config = config;
	}

	@Override
	public boolean validate(String val) {  
		if(config != null && config.getBWLists() != null ) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(109);
			// Unlike the dataset-backed validators, a missing entry here accepts rather than
			// rejects.
			if(refLists == null )
				return true;
			ReferenceList blackList = refLists.getBlackList();
			ReferenceList whiteList = refLists.getWhiteList();
			if(blackList != null && blackList.isInList(val))
				return false;
			if(whiteList != null)
				return whiteList.isInList(val) ? true : false;
		}
		return true;
	}
	
	@Override
	public String getSensitiveTypeName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validate(String token, String line) {
		return validate(token);
	}
}
