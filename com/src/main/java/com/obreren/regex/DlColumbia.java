/*
 * Finds bare twenty-digit numbers, tags them with the numbers token type, and treats each regex
 * hit as valid.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlColumbia extends TokenRegexImpl {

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

	public DlColumbia(int id) {
		super(id);
		// The pattern is compiled once, after super(id).
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// The capture group holds the whole match, and the boundaries stop it from matching twenty
		// digits inside a longer run of digits or letters.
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
