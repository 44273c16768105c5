/*
 * Matches hyphenated numbers made of two, three and four digits, typed as mixed, and accepts every
 * hit without further checking.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlColorado extends TokenRegexImpl {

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

	public DlColorado(int id) {
		super(id);
		// The pattern is compiled once per instance.
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// For example 12-345-6789 matches, but 123-456-7890 does not: it needs exactly two digits
		// before the first hyphen, with a boundary before them.
		return "\\b(\\d{2}-\\d{3}-\\d{4})\\b";
	}

	/**
	 * Returns the fully qualified class name, e.g. "com.obreren.regex.DlColorado".
	 */
	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String match) {
		return validate(match);
	}
}
