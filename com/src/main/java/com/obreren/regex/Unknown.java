package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Unknown extends TokenRegexImpl {

	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_MIXED);
		return set;
	}


	public Unknown(int id){
		super(id);
		// getRegex is compiled here, so any change to it must stay a valid pattern, or
		// construction throws PatternSyntaxException.
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return false;
	}

	/**
	 * Always true, and getKeywords returns null. This type supplies no validation and no keywords.
	 */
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

	public boolean validateOther(String token) {
		return validate(token);
	}

	public Set<String> getKeywords() {
		return null;
	}
}
