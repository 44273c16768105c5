/*
 * Matches a standalone run of exactly twenty digits, typed as numbers, and accepts every hit since
 * validate always returns true.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlArizona extends TokenRegexImpl {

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

	public DlArizona(int id) {
		super(id);
		// The pattern is compiled once, after super(id), into the inherited compiled field.
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// Twenty digits alone match, but a 21-digit run has no word boundary inside it, so it
		// yields no match.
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
