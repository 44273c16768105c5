/*
 * Finds dot-grouped numbers of the form three, four, four and two digits, compiling the pattern
 * once at construction. Each match is then checked by the validator stored under this instance's
 * id.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class SwissAHVNr extends TokenRegexImpl {
	
	@Override
	public Set<String> getKeywords() {
		IPDescriptor desc = new IPDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_MIXED);
		return set;
	}
	
	public SwissAHVNr(int id) {
		super(id);
		// The pattern is compiled from getRegex here, so the inherited compiled field is ready
		// before any matching.
		compiled = Pattern.compile(getRegex());
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String token) {
		// Checking is delegated to the validator registered under this instance's id, so that
		// entry must exist before validate runs.
		return Validate.validatorMap.get(id).validate(token);
	}
	
	@Override
	public String getRegex() {
		// For example, 123.4567.8901.23 matches, while an extra digit at either end breaks the
		// word boundary.
		return "\\b[0-9]{3}[\\.][0-9]{4}[\\.][0-9]{4}[\\.][0-9]{2}\\b";
	}

	@Override
	public String getName()
	{
		return this.getClass().getName();
	}

	@Override
	public boolean validateOther(java.lang.String token) {
		return validate(token);
	}
}
