/*
 * Recognises the abbreviation "P.O." as a text-only token. The pattern allows either case for each
 * letter, and validate upper-cases the token before comparing, so "p.O." passes both.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class PO extends TokenRegexImpl{

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ONLY_TEXT);
		return set;
	}

	public PO(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String token) {
		// Upper-casing leaves the periods in place, so a token without them, such as "PO", returns
		// false.
		if(token.toUpperCase().equals("P.O."))
			return true;
		else
			return false;
	}

	@Override
	public String getRegex() {
		// The periods are escaped, so they must be literal periods and not any character.
		return "[pP]{1}\\.[Oo]{1}\\.";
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
