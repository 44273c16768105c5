/*
 * Recognises a single ASCII letter of either case standing alone, as a text-only, reducible token.
 * validate accepts every match, so the word-bounded pattern alone decides.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class OneLetter extends TokenRegexImpl {

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ONLY_TEXT);
		return set;
	}

	public OneLetter(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return true;
	}

	public boolean validate(String token) {
		return true;
	}

	public String getRegex() {
		// The x in "x y" matches, but the x in "xy" does not, because there is no word boundary
		// between x and y.
		return "\\b[a-zA-Z]{1}\\b";
	}

	public String getName() {
		return this.getClass().getName();
	}

	public boolean validateOther(String token) {
		return validate(token);
	}

	@Override
	public Set<String> getKeywords() {
		return null;
	}
}
