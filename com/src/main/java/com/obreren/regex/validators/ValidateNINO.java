/*
 * Checks a token's length and its leading two-letter prefix, then sends passing values through the
 * reference lists stored under 419. A blacklist match rejects, and a present whitelist must
 * contain the value.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

public class ValidateNINO implements Validator {
	private Configuration config;

    public ValidateNINO(Configuration config){
		this.config = config;
	}

	@Override
	public String getSensitiveTypeName() {
		return this.getClass().getName();
	}

	// Invalid prefixes: GB, BG, NK, KN, TN, NT, ZZ
	@Override
	public boolean validate(String sampleData) {
		boolean validate = isValidNino(sampleData);
		if(config != null && config.getBWLists() != null) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(419);
			if(validate && (refLists != null)) {
				ReferenceList blackList = refLists.getBlackList();
				ReferenceList whiteList = refLists.getWhiteList();
				if(blackList != null) {
					if(blackList.isInList(sampleData)) {
						return false;
					}
				}
				if(whiteList != null) {
					return whiteList.isInList(sampleData);
				}
			}
		}
		
		return validate;
	}
	
	boolean isValidNino(String nino){
		// Length is measured before whitespace is stripped, so "AB 12 34 56 C" at 13 characters
		// passes; the regex must match the whole stripped string and is case-sensitive, so a
		// lowercase "gb" is not rejected.
		if (nino.length() <= 8 || nino.length() > 13){
			return false;
		}
		nino = nino.replaceAll("\\s", "");
		return !nino.matches("\\b(GB|BG|NK|KN|TN|NT|ZZ)[a-zA-Z0-9]*\\b");
	}
	
	@Override
	public boolean validate(String token, String line) {
		return this.validate(token);
	}

}
