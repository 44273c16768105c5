/*
 * Recognises the letter o standing alone, in either case, as a text-only token. The word-bounded
 * pattern finds it, validate compares it ignoring case, and no keywords are defined.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class O extends TokenRegexImpl {

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ONLY_TEXT);
		return set;
	}

	public O(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String token) {
		// Any other token, such as "oo" or "0", returns false.
		if (token.equalsIgnoreCase("o")) {
			return true;
		} else
			return false;
	}

	@Override
	public String getRegex() {
		// The \b on each side keeps the o inside a word like "go" from matching.
		return "\\b[Oo]{1}\\b";
	}

	@Override
	public String getName() {
		return this.getClass().getName();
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
