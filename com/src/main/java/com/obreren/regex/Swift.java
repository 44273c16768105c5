package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * SWIFT/BIC codes: four letters of bank, two letters of country, two letters or digits of
 * location and an optional three-character branch. Validate accepts everything, so a regex match
 * is the only test.
 */
public class Swift extends TokenRegexImpl {

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_MIXED);
		return set;
	}

	public Swift(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String token) {
		return true;
	}

	@Override
	public String getRegex() {
		return "\\b[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?\\b";
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}
}
