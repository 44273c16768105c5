/*
 * Recognises a token that is exactly one decimal digit, marked as numeric and reducible. validate
 * checks only that the length is one and leaves the digit test to the anchored pattern.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class OneDigit extends TokenRegexImpl {

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_NUMBERS);
		return set;
	}

	public OneDigit(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return true;
	}

	@Override
	public boolean validate(String token) {
		// The length counts characters, so "7" passes and "12" fails.
		return token.length() == 1;
	}

	/* Anchored so the whole token must be a single digit */
	@Override
	public String getRegex() {
		return "^[0-9]{1}$";
	}

	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}

	@Override
	public Set<String> getKeywords() {
		return null;
	}
}
