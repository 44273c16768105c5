/*
 * Accepts a phone-number token whose text uses exactly one kind of separator, then lets format
 * 203's black/white lists overturn an accepted token; a null config or absent lists leave the
 * separator test as the result.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

public class ValidateEuropeanTelephone implements Validator {

	private Configuration config;

    public ValidateEuropeanTelephone(Configuration config) {
		this.config = config;
	}

	@Override
	public boolean validate(String sampleData) {
		boolean validate = validate2(sampleData);
		if (config != null && config.getBWLists() != null) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(203);
			if (validate && refLists != null) {
				ReferenceList blackList = refLists.getBlackList();
				ReferenceList whiteList = refLists.getWhiteList();
				if (blackList != null && blackList.isInList(sampleData))
					return false;
				if (whiteList != null)
					return whiteList.isInList(sampleData) ? true : false;
			}
		}

		return validate;
	}

	/**
	 * Codes 46, 45 and 32 are dot, dash and space; each check needs its separator present and the
	 * other two absent. Example: "12.34.56" and "12 34 56" pass, while "12-34.56", "12345678" and
	 * null fail.
	 */
	public boolean validate2(String token) {
		boolean isEuropean = false;

		if (token != null) {

			if (!isEuropean)//dot-separated
				isEuropean = (token.indexOf(46) != -1) && !(token.contains(" ") || token.contains("-"));

			if (!isEuropean)//dash-separated
				isEuropean = (token.indexOf(45) != -1) && !(token.contains(" ") || token.contains("."));

			if (!isEuropean)//space-separated
				isEuropean = (token.indexOf(32) != -1) && !(token.contains(".") || token.contains("-"));
		}
		return isEuropean;
	}

	@Override
	public String getSensitiveTypeName() {
		
		return null;
	}

	@Override
	public boolean validate(String token, String line) {
		
		return validate(token);
	}

}
