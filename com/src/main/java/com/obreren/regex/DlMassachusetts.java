/*
 * Matches a capital S followed by eight digits as a mixed token, accepting every hit because
 * validate always returns true.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlMassachusetts extends TokenRegexImpl {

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

	public DlMassachusetts(int id) {
		super(id);
		// The pattern is compiled once, after super(id), into the inherited compiled field.
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// S12345678 matches, s12345678 does not, and S123456789 fails because the ninth digit
		// leaves no closing boundary.
		return "\\b(S\\d{8})\\b";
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
