/*
 * Recognises a single capital letter standing alone as a text-only token. The word-bounded pattern
 * finds it, validate confirms the token is exactly one character long, and no keywords are
 * defined.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class MiddleInitial extends TokenRegexImpl {

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ONLY_TEXT);
		return set;
	}

	public MiddleInitial(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String token) {
		// The length is checked on the token as given, so "A." with its period is rejected.
		return token.length() == 1;
	}

	@Override
	public String getRegex() {
		// Only upper-case A to Z is accepted, so a lower-case "a" does not match the pattern.
		return "\\b[A-Z]{1}\\b";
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
