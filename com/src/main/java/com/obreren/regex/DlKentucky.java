/*
 * Matches a letter and two digits, then hyphenated groups of three and three digits, typed as
 * mixed, accepting every match.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlKentucky extends TokenRegexImpl {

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

	public DlKentucky(int id) {
		super(id);
		// The pattern is compiled once, after super(id).
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// For example C12-345-678 matches, but C12-345-6789 fails because the fourth digit leaves
		// no boundary after the last group.
		return "\\b[a-zA-Z]\\d{2}-\\d{3}-\\d{3}\\b";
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
