/*
 * Matches a letter and three digits, then two hyphen-separated groups of four digits, as a mixed
 * token, and validate accepts every match.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlIllinois extends TokenRegexImpl {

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

	public DlIllinois(int id) {
		super(id);
		// The pattern is compiled once per instance.
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// For example B123-4567-8901 matches, while B1234-5678-9012 fails because a hyphen must
		// follow the third digit.
		return "\\b[a-zA-Z]\\d{3}-\\d{4}-\\d{4}\\b";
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
