/*
 * Matches a letter followed by hyphen-separated digit groups of three, three, two, three and one,
 * typed as mixed, with every hit accepted.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlFlorida extends TokenRegexImpl {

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

	public DlFlorida(int id) {
		super(id);
		// The pattern is compiled once per instance.
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// For example A123-456-78-901-2 matches, but A123-456-78-901-23 fails at the closing
		// boundary because the last group is exactly one digit.
		return "\\b[a-zA-Z]\\d{3}-\\d{3}-\\d{2}-\\d{3}-\\d{1}\\b";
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
