/*
 * Declares a non-terminal token with no pattern of its own: the constructor leaves compiled unset,
 * getRegex returns null, and validate accepts any string. Keywords come from a new
 * LastNameDescriptor, and includeCommas returns false.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;

public class L2PII extends TokenRegexImpl implements NonTerminal {

	@Override
	public boolean includeCommas() {
		return false;
	}
	
	@Override
	public Set<String> getKeywords() {
		LastNameDescriptor desc = new LastNameDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_NON_TERMINAL);
		return set;
	}

	public L2PII(int id) {
		super(id);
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
		return null;
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		// This delegates to validate, so it also accepts every string, including an empty one.
		return validate(token);
	}
}
