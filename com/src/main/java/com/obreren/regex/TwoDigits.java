package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class TwoDigits extends TokenRegexImpl {

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_NUMBERS);
		return set;
	}

	public TwoDigits(int id){
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}
	
	public boolean isReducible(){
		return true;
	}


	@Override
	public boolean validate(String token) {
		// Checks length only and relies on the pattern for the digits. A null token throws
		// NullPointerException.
		return (token.length()==2);
	}

	@Override
	public String getRegex() {
		// Anchored with ^ and $, so it matches only when the whole input is two digits, as in
		// "07".
		return "^\\d{2}$";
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
