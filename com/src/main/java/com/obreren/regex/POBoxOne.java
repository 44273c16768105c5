/*
 * Recognises "P.O.BOX" written as a single token. A loose character-class pattern finds
 * candidates, and validate accepts only that exact spelling, ignoring case.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class POBoxOne extends TokenRegexImpl{

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ONLY_TEXT);
		return set;
	}

	public POBoxOne(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String token) {
		// Forms with a space, such as "P.O. BOX", or without periods, such as "POBOX", return
		// false, because only the dotted spelling with no spaces is accepted.
		if(token.toUpperCase().equals("P.O.BOX"))
			return true;
		else
			return false;
	}

	@Override
	public String getRegex() {
		// The class holds only the letters p, o, b and x in either case plus the period, in any
		// order and count, so "box" or "bob." match and depend on validate to reject them.
		return "[poboxPOBOX\\.]+";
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
