package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class ThreeDigits extends TokenRegexImpl {

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_NUMBERS);
		return set;
	}
	
	public ThreeDigits(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id=id;
	}


	
	/**
	 * Checks length only and relies on the pattern for the digits. A null token throws
	 * NullPointerException.
	 */
	public boolean validate(String token) {		
		return (token.length()==3);
	}

	@Override
	public String getRegex() {
		// Anchored with ^ and $, so it matches only when the whole input is three digits, as in
		// "042".
		return "^\\d{3}$";
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	public boolean isReducible(){
		return true;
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
