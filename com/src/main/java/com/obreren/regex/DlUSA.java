/*
 * Matches either 6 to 12 digits or one letter followed by 1 to 12 digits, and reports both the
 * numbers and the mixed token types. Keywords come from a new IPDescriptor on each call, and every
 * match passes validation.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlUSA extends TokenRegexImpl{

	@Override
	public Set<String> getKeywords() {
        IPDescriptor ip = new IPDescriptor();
        return ip.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> typeIds = new HashSet<Integer>();
		typeIds.add(Token.TOKEN_NUMBERS);
		typeIds.add(Token.TOKEN_MIXED);
		return typeIds;
	}

	public DlUSA(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String input) {
		return true;
	}

	/**
	 * Group 1 captures the digit form and group 2 the letter form. "123456" fills group 1 and "A1"
	 * fills group 2, while "12345" or a 13-digit run matches neither.
	 */
	@Override
	public String getRegex() {
		// word boundaries apply to both alternatives
		return "\\b(?:(\\d{6,12})|([a-zA-Z]\\d{1,12}))\\b";
	}

	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String input) {
		return validate(input);
	}

}
