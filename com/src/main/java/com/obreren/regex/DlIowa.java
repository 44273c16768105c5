/*
 * Finds one number format in text. The constructor compiles getRegex once into the inherited
 * compiled field, getType marks matches as mixed tokens, and validate accepts every match, which
 * validateOther repeats. Keywords come from a new IPDescriptor on each call.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlIowa extends TokenRegexImpl {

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

	public DlIowa(int id) {
		super(id);
		// getRegex runs during construction, so it must return a constant rather than read fields
		// of this subclass.
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// Either nine digits or 3 digits, 2 letters, 4 digits, e.g. "123456789" or "123AB4567";
		// group 1 holds whichever branch matched.
		return "\\b((\\d{9})|(\\d{3}[a-zA-Z]{2}\\d{4}))\\b";
	}

	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String match) {
		// Delegates to validate, so both checks accept exactly the same matches.
		return validate(match);
	}
}
