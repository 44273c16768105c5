/*
 * Declares a non-terminal token for a post office box that has no compiled pattern. validate
 * accepts every string, keywords come from a new AddressDescriptor, and includeCommas returns
 * true, unlike the name non-terminals in this package.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;

public class POBox extends TokenRegexImpl implements NonTerminal {

	@Override
	public boolean includeCommas() {
		return true;
	}
	
	@Override
	public Set<String> getKeywords() {
		AddressDescriptor desc = new AddressDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_NON_TERMINAL);
		return set;
	}

	public POBox(int id) {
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
		return "";
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		// This delegates to validate, so it also accepts every string.
		return validate(token);
	}
	
}
