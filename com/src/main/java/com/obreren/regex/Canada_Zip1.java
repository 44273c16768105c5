package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * ZIP code format:
ldl dll
l = letter, d=number
example: A2M 5P3

This class matches the first half (ldl).

Letters allowed in the first character:
 
ABC

EGH

JKL

MN

PRS

TVX

Y
NLP:
three ASCII chars
first must be (upper case): [ABCEGHJKLMNPRSTVXY]  
Second must be a digit
Third must be upper case alpha
 */

public class Canada_Zip1 extends TokenRegexImpl {

	public boolean isReducible() {
		return true;
	}

	public Set<String> getKeywords() {
		IPDescriptor dtor = new IPDescriptor();
		return dtor.getKeywords();
	}
	
	public String getRegex() {
		//digit is second
		return "[ABCEGHJKLMNPRSTVXY]{1}\\d{1}[A-Z]{1}";
	}
	
	public String getName() {
		return this.getClass().getName();
	}
	
	public boolean validate(String token) {
		// Only the length is checked here; the character rules rest on the pattern. A null token
		// throws NullPointerException.
		return token.length() == 3;
	}

	public Set<Integer> getType() {
        Set<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_ALPHA);
        return set;
	}
	
	public Canada_Zip1(int id) {
		super(id);
		this.compiled = Pattern.compile(getRegex());
	}
	
	public boolean validateOther(String tok) {
		return this.validate(tok);
	}

}
