/*
 * Accepts a phone number with no comma whose trimmed text starts with three characters in
 * parentheses that form a known area code. It then applies the black and white lists stored under
 * the format id given at construction.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

import java.util.HashSet;
import java.util.Set;

public class ValidateTelephoneStandard implements Validator {
	private Configuration config;
	private int telephoneFormatId;

	public ValidateTelephoneStandard(Configuration config, int telephoneFormatId) {
		this.config = config;
		this.telephoneFormatId = telephoneFormatId;
		init();
	}

	/**
	 * Static and shared by every instance. Each constructor call re-adds the same codes, which the
	 * set ignores as duplicates.
	 */
	private static Set<String> codes = new HashSet<String>();

	public void init() {
		for (String s : ValidateTelephone.areaCodes) {
			codes.add(s);
		}
	}

	@Override
	public boolean validate(String number) {
		if (number.contains(","))
			return false;

		if (!number.trim().startsWith("("))
			return false;

		// A trimmed input shorter than five characters makes charAt throw, and a null input
		// already fails at the contains call.
		if (number.trim().charAt(4) != ')')
			return false;

		String code = number.trim().substring(1, 4);
		boolean validate = codes.contains(code);
		if(config != null && config.getBWLists() != null) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(telephoneFormatId);
			if(validate && refLists!=null){
				ReferenceList blackList = refLists.getBlackList();
				ReferenceList whiteList = refLists.getWhiteList();
				if(blackList != null && blackList.isInList(number)){
					return false;
				}
				if(whiteList != null){
					if(whiteList.isInList(number)){
						return true;
					}else{
						return false;
					}
				}
			}
		}
		return validate;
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
