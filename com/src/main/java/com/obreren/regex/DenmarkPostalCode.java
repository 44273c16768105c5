/*
 * Finds four-digit postal codes, optionally prefixed by "DK-", and confirms each candidate with a
 * validator chosen by this token's id.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DenmarkPostalCode extends TokenRegexImpl {
	@Override
	public Set<String> getKeywords() {
		IPDescriptor keywords = new IPDescriptor();
		return keywords.getKeywords();
	}
	@Override
	public Set<Integer> getType() {
		Set<Integer> type = new HashSet<Integer>();
		type.add(Token.TOKEN_MIXED);
		return type;
	}
	
	public DenmarkPostalCode(int id) {

		super(id);

		// No case-insensitive flag is set, so "dk-2700" matches only as "2700", the \b falling
		// between the hyphen and the 2.
		compiled = Pattern.compile(getRegex());
	}

	public boolean isReducible() {

		return(false);
	}

	public boolean validate(String str) {

		// The validator comes from Validate.validatorMap keyed by the inherited id field.
		Validator validator = Validate.validatorMap.get(id);

		return validator.validate(str);
	}

	public String getRegex() {
		// matches codes like 2700 and DK-2700

		return "\\b(DK-)?[0-9]{4}\\b";
	}

	public String getName() {

		return(this.getClass().getName());
	}

	public boolean validateOther(String value) {

		return(validate(value));
	}

}
