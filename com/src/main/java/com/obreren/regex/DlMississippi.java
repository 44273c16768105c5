/*
 * Matches a standalone run of exactly twenty digits, typed as mixed rather than numbers, and
 * accepts every hit.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlMississippi extends TokenRegexImpl {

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

	public DlMississippi(int id) {
		super(id);
		// The pattern is compiled once per instance, after super(id), into the inherited compiled
		// field.
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// There is no capture group here, but the boundaries still make a 21-digit run produce no
		// match, while 20 digits match.
		return "\\b\\d{20}\\b";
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
