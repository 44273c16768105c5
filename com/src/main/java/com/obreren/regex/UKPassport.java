package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class UKPassport extends TokenRegexImpl {

	@Override
	public Set<String> getKeywords() {
		IPDescriptor desc = new IPDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_MIXED);
		return set;
	}
	
	public UKPassport(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id=id;
	}

	public boolean isReducible(){
		return false;
	}

	public boolean validate(String token) {
		return true;
	}

	@Override
	public String getRegex() {
		// Either one letter then six digits ("A123456") or six digits then one letter ("123456A").
		// The word boundaries stop seven-char runs inside longer words from matching.
		return "\\b(([A-Za-z](?=[0-9]{6})[0-9]{6})|([0-9]{6}(?=[A-Za-z])[A-Za-z]))\\b";
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}

}
