package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class UKInsuranceNumber extends TokenRegexImpl {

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
	
	public UKInsuranceNumber(int id) {
		super(id);
        compiled = Pattern.compile(getRegex());
        this.id = id;
	}
	public boolean isReducible(){
		return false;
	}

	public boolean validate(String token) {
		return true;
	}

	@Override
	public String getRegex() {	
		// Two prefix letters, then three digit pairs and a final A to D, with optional whitespace
		// between parts: "AB 12 34 56 C" or "AB123456C". D, F, I, Q, U and V never come first;
		// those and O never come second.
		return "\\b[A-CEGHJ-NOPR-TW-Z]{1}[A-CEGHJ-NPR-TW-Z]{1}[\\s]?[0-9]{2}[\\s]?[0-9]{2}[\\s]?[0-9]{2}[\\s]?[A-D\\s]{1}\\b";
		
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
