/*
 * Matches two letters, six digits and a trailing letter as a mixed token, with every match
 * accepted by validate.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlIdaho extends TokenRegexImpl {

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

	public DlIdaho(int id) {
		super(id);
		// The pattern is compiled once per instance.
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// A match is nine characters long, for example AB123456C, and ABC123456D fails because a
		// letter directly before the first two breaks the boundary.
		return "\\b([a-zA-Z]{2}\\d{6}[a-zA-Z])\\b";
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
