package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Track1B extends TokenRegexImpl {
	public Set<String> getKeywords() {
		return null;
	}

	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_MIXED);
		return set;
	}
	
	public boolean isReducible() {
		return false;
	}


	public Track1B(int id){
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	/**
	 * Always true, so the pattern is the only check.
	 */
	public boolean validate(String token) {
		return true;
	}

	@Override
	public String getRegex() {
		// Starts with a non-word character, so a match begins at the delimiter. Then comes a B
		// with 1 to 19 digits, and two name parts of 2 to 26 chars split by "/".
		return "[^\\w]B\\d{1,19}[^\\w][\\w ]{2,26}\\/[\\w ]{2,26}[^\\w]\\d{2}[01]\\d[125679][024][01..7]\\d+[^\\w].?";
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	public boolean validateOther(String token) {
		return validate(token);
	}
}
