/*
 * Registers a mixed-type, non-reducible token whose pattern comes from getRegex and is compiled
 * once in the constructor, with every match accepted.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlGeorgia extends TokenRegexImpl {

	@Override
	public Set<String> getKeywords() {
		IPDescriptor desc = new IPDescriptor();
		return desc.getKeywords();
	}

	/**
	 * A new one-element set is built on each call, so a caller that changes it does not affect
	 * later calls.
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

	public DlGeorgia(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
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
}
