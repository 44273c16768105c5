/*
 * Performs no syntax check: every URL passes unless the lists stored under key 117 reject it. The
 * black list takes precedence, and an existing white list admits only its entries.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

public class ValidateURL implements Validator {
	private Configuration config;
	public ValidateURL(Configuration config) {
		this.config =  config;
	}
	
	@Override
	public boolean validate(String url) {
		if(config != null && config.getBWLists() != null) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(117);
			if(refLists!=null){
				ReferenceList blackList = refLists.getBlackList();
				ReferenceList whiteList = refLists.getWhiteList();
				if(blackList != null && blackList.isInList(url)){
					return false;
				}
				if(whiteList != null){
					if(whiteList.isInList(url)){
						return true;
					}else{
						return false;
					}
				}
			}
		}
		// Reached when the configuration, the list map or the entry for 117 is missing, or when
		// the black list does not match and there is no white list.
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
