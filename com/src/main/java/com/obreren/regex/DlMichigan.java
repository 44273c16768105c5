/*
 * Declares a mixed-type, non-reducible token that implements NonTerminal and reports false from
 * includeCommas, and unlike its siblings its constructor compiles no pattern.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;

public class DlMichigan extends TokenRegexImpl implements NonTerminal {

	@Override
	public boolean includeCommas() {
		return false;
	}

	@Override
	public Set<String> getKeywords() {
		IPDescriptor desc = new IPDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> types = new HashSet<Integer>();
		types.add(Token.TOKEN_MIXED);
		return types;
	}

	/**
	 * Every token is accepted, so validateOther also returns true.
	 */
	@Override
	public boolean validate(String token) {
		return true;
	}

	public boolean isReducible() {
		return false;
	}

	public DlMichigan(int id) {
		// No pattern is compiled here, so this class never assigns the compiled field.
		super(id);
	}
	
	@Override
	public String getRegex() {
		return "";
	}

	/**
	 * Returns the fully qualified name, e.g. "com.obreren.regex.DlMichigan".
	 */
	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String match) {
		return validate(match);
	}
}
