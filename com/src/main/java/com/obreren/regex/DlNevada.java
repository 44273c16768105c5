/*
 * Describes a mixed-type driver license token whose pattern is compiled once at construction into
 * the inherited compiled field. validate and validateOther accept any text they are given.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Regex Descriptor: Driver License Nevada. <br>
 * Nevada driver license number is in the format <b>x12345678</b> (letter X, 
 * followed by 8 digits)
 */
public class DlNevada extends TokenRegexImpl implements Descriptor {

	public DlNevada(int id) {
		super(id);
		// Runs after super(id), so compiled holds the override from getRegex.
		compiled = Pattern.compile(getRegex());
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> typeIds = new HashSet<Integer>();
		typeIds.add(Token.TOKEN_MIXED);
		return typeIds;
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String input) {
		return true;
	}

	@Override
	public String getRegex() {
		// Matches x or X followed by exactly eight digits as a whole word. "X12345678" matches,
		// but "X123456789" does not, because \b needs a non-word character after the eighth digit.
		return "\\b[xX]\\d{8}\\b";
	}

	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String input) {
		return validate(input);
	}

	@Override
	public Set<String> getKeywords() {
		return null;
	}
}
