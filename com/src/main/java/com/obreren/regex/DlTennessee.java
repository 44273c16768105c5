/*
 * Matches twenty-digit runs typed as mixed tokens, compiles the pattern in the constructor and
 * takes its keywords from IPDescriptor. Unlike most classes here, it does not declare Descriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Regex Descriptor: Driver License Tennessee. <br>
 * Tennessee driver's license number is a combination of 20 digits.
 */
public class DlTennessee extends TokenRegexImpl {

	@Override
	public Set<String> getKeywords() {
		// A new IPDescriptor is built on every call, and its getKeywords result is returned
		// directly.
		IPDescriptor ip = new IPDescriptor();
		return ip.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> typeIds = new HashSet<Integer>();
		typeIds.add(Token.TOKEN_MIXED);
		return typeIds;
	}

	public DlTennessee(int id) {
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
		// This is the same rule as in DlTexas: exactly 20 digits bounded by non-word characters.
		return "\\b\\d{20}\\b";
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
