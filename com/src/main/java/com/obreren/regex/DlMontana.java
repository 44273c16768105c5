/*
 * Matches a standalone thirteen-digit number as a mixed token, implements Descriptor, and accepts
 * every match since validate always returns true.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlMontana extends TokenRegexImpl implements Descriptor {

	public DlMontana(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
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

	@Override
	public String getRegex() {
		// 1234567890123 matches, but fourteen consecutive digits leave no boundary after the
		// thirteenth and produce no match.
		return "\\b(\\d{13})\\b";
	}

	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String match) {
		return validate(match);
	}

	/**
	 * Returns null rather than a keyword set.
	 */
	@Override
	public Set<String> getKeywords() {
		return null;
	}
}
