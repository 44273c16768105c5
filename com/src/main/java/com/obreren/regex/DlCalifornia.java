/*
 * Matches one letter followed by seven digits as a mixed token, accepting every match since
 * validate always returns true.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlCalifornia extends TokenRegexImpl {

	@Override
	public Set<String> getKeywords() {
		IPDescriptor desc = new IPDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> types = new HashSet<Integer>();
		types.add(Token.TOKEN_MIXED);
		return types;
	}

	@Override
	public boolean validate(String token) {
		return true;
	}

	public boolean isReducible() {
		return false;
	}

	public DlCalifornia(int id) {
		super(id);
		// The pattern is compiled once, after super(id), into the inherited field.
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// Either letter case is allowed, so A1234567 and a1234567 match, while A12345678 fails
		// because the eighth digit leaves no boundary.
		return "\\b([a-zA-Z]\\d{7})\\b";
	}

	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String match) {
		return validate(match);
	}
}
