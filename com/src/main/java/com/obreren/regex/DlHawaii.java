/*
 * Matches an uppercase H followed by eight digits as a mixed token, accepting every hit since
 * validate always returns true.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlHawaii extends TokenRegexImpl {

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

	public DlHawaii(int id) {
		super(id);
		// The pattern is compiled once, after super(id), into the inherited compiled field.
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// Only a capital H is allowed: H12345678 matches, h12345678 does not, and H123456789 fails
		// at the trailing boundary.
		return "\\bH\\d{8}\\b";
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
