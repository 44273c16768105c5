/*
 * Describes a mixed-token pattern of two digits, three letters and five digits, compiled once in
 * the constructor. Every hit is accepted because validate and validateOther both return true, and
 * no keywords are offered.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Regex Descriptor: Driver License New Hampshire. <br>
 * New Hampshire driver's license format: (2 digits), (3
 * alphabets), (5 digits): 12ABC45678
 */
public class DlNewHampshire extends TokenRegexImpl implements Descriptor {

	public DlNewHampshire(int id) {
		super(id);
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
		// For "12ABC45678" the match is the whole ten characters. In "912ABC45678" nothing
		// matches, since no word boundary sits between the 9 and the 1.
		return "\\b(\\d{2}[a-zA-Z]{3}\\d{5})\\b";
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
