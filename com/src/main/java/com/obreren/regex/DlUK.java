/*
 * Matches a sixteen-character uppercase code, typed as mixed, with keywords taken from a fresh
 * IPDescriptor on each call. Every match is accepted.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Regex Descriptor: Driver License UK. <br>
 * UK driving license number is a 16-character string.
 */
public class DlUK extends TokenRegexImpl {

	@Override
	public Set<String> getKeywords() {
        IPDescriptor ip = new IPDescriptor();
        return ip.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> typeIds = new HashSet<Integer>();
		typeIds.add(Token.TOKEN_MIXED);
		return typeIds;
	}

	public DlUK(int id) {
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

	@Override
	public String getRegex() {
		// The parts are 5 letters or digits, a digit, one of 0, 1, 5 or 6, a digit, a two-digit
		// value from 01 to 31, a digit, 3 letters or digits and 2 letters, 16 characters in all.
		// "ABCDE203159XY1AB" matches, and lowercase letters never do, since no case flag is set.
		return "\\b([A-Z0-9]{5}[0-9][0156][0-9]([0][1-9]|[1-2][0-9]|[3][01])[0-9][A-Z0-9]{3}[A-Z]{2})\\b";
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
