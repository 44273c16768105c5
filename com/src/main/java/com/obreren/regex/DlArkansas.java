/*
 * Matches a standalone twenty-digit number, typed as numbers, with keywords taken from a new
 * IPDescriptor on each call and every hit accepted.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlArkansas extends TokenRegexImpl {

	@Override
	public Set<String> getKeywords() {
		IPDescriptor desc = new IPDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> types = new HashSet<Integer>();
		types.add(Token.TOKEN_NUMBERS);
		return types;
	}

	@Override
	public boolean validate(String token) {
		return true;
	}

	public boolean isReducible() {
		return false;
	}

	public DlArkansas(int id) {
		super(id);
		// The pattern is compiled once per instance.
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// Digits on both sides break the boundary, so 20 digits match but 21 consecutive digits
		// match nothing.
		return "\\b(\\d{20})\\b";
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
