package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Time extends TokenRegexImpl {

	public Time(int id){
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_MIXED);
		return set;
	}
	
	public boolean isReducible(){
		return false;
	}


	@Override
	public boolean validate(String token) {
		return (token.length()==5);
	}

	@Override
	public String getRegex() {
		// 24-hour time: a two-digit hour from 00 to 23 and minutes from 00 to 59. "09:30" matches,
		// "9:30" does not.
		return "(0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]";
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
