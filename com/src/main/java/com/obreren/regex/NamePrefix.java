/*
 * Recognises the honorifics Mr, Mrs, Ms and Dr as a text-only token. The anchored pattern requires
 * exact case, while validate compares against the prefixes array ignoring case; no keywords are
 * defined.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class NamePrefix extends TokenRegexImpl {
	/**
	 * Holds the same four words as the getRegex alternation, so a prefix added in one place has to
	 * be added in the other.
	 */
	private String prefixes[] = { "Mr", "Mrs", "Ms", "Dr" };

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ONLY_TEXT);
		set.add(Token.TOKEN_ONLY_TEXT);
		return set;
	}

	public NamePrefix(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String token) {
		// Both sides are upper-cased, so "DR" and "mrs" pass, while a trailing period, as in
		// "Dr.", makes the token fail.
		for (String s : prefixes) {
			if (s.toUpperCase().equals(token.toUpperCase()))
				return true;
		}
		return false;
	}

	@Override
	public String getRegex() {
		// "Mrs" comes before "Mr" in the alternation; with the ^ and $ anchors, either order gives
		// the same result.
		return "^(Mrs|Mr|Ms|Dr)$";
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
