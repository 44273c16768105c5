package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Word extends TokenRegexImpl {

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ONLY_TEXT);
		return set;
	}

	public Word(int id){
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}
	
	public boolean isReducible(){
		return true;
	}

	public boolean validate(String token) {
		return true;
	}

	@Override
	public String getRegex() {
		// One or more ASCII letters between word boundaries. A letter run joined to digits, such
		// as "abc1", is not matched, because no boundary separates c and 1.
		return "\\b[a-zA-Z&&[^\\@]]+\\b";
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
