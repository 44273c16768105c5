/*
 * Registers a mixed-type token that also implements Descriptor, compiles its getRegex pattern once
 * in the constructor, and accepts every match.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlMissouri extends TokenRegexImpl implements Descriptor {

	public DlMissouri(int id) {
		super(id);
		// The pattern is compiled after super(id).
		compiled = Pattern.compile(getRegex());
	}

	/**
	 * A new set is built on each call.
	 */
	@Override
	public Set<Integer> getType() {
		HashSet<Integer> types = new HashSet<Integer>();
		types.add(Token.TOKEN_MIXED);
		return types;
	}

	@Override
	public boolean validate(String token) {
		return true;
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public String getRegex() {
		return "dummy";
	}

	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String match) {
		return validate(match);
	}

	/**
	 * Returns null instead of a set, so any caller that iterates the keywords must check for null
	 * first.
	 */
	@Override
	public Set<String> getKeywords() {
		return null;
	}
}
