/*
 * Recognises the letter p standing alone, in either case, as a text-only token. The word-bounded
 * pattern finds it, validate compares it ignoring case, and no keywords are defined.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class P extends TokenRegexImpl {

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ONLY_TEXT);
		return set;
	}

	public P(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return false;
	}

	public boolean validate(String token) {
		// "P" and "p" pass, while "pp" or "p." returns false.
		if (token.equalsIgnoreCase("p"))
			return true;
		else
			return false;
	}

	public String getRegex() {
		// The word boundaries keep the p in "up" from matching.
		return "\\b[Pp]{1}\\b";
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
