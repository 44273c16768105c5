/*
 * Matches a letter, a hyphen, then four hyphen-separated groups of three digits, typed as mixed,
 * with every match accepted.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlMaryland extends TokenRegexImpl {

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

	public DlMaryland(int id) {
		super(id);
		// The pattern is compiled once per instance, after super(id), into the inherited compiled
		// field.
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// For example M-123-456-789-012 matches, but M123-456-789-012 fails because a hyphen must
		// follow the letter.
		return "\\b([a-zA-Z]-\\d{3}-\\d{3}-\\d{3}-\\d{3})\\b";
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
