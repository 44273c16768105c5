/*
 * Matches a three-character digit-letter-digit group such as "5P3" as a token; validate only
 * checks that the token has three characters, and keywords come from a new IPDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * See getRegex for format.
 */

public class Canada_Zip2 extends TokenRegexImpl {

	public boolean isReducible() {
		return true;
	}

	public Set<String> getKeywords() {
		IPDescriptor dtor = new IPDescriptor();
		return dtor.getKeywords();
	}
	
	/**
	 * The letter must be upper case since no case flag is used, so "5p3" finds nothing.
	 */
	public String getRegex() {
		//digits are first and third
		return "\\d{1}[A-Z]{1}\\d{1}";
	}
	
	public String getName() {
		return this.getClass().getName();
	}
	
	public boolean validate(String token) {
		// Length is the only check, so any three-character token passes here.
		return token.length() == 3;
	}

	public Set<Integer> getType() {
        Set<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_ALPHA);
        return set;
	}
	
	public Canada_Zip2(int id) {
		super(id);
		this.compiled = Pattern.compile(getRegex());
	}
	
	public boolean validateOther(String tok) {
		return this.validate(tok);
	}

}
