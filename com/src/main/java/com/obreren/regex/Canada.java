/*
 * Recognizes the word Canada as a text-only token that is never reducible; the regex allows either
 * case per letter, validate compares the upper-cased token to CANADA, and keywords come from
 * IPDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Class for recognizing "Canada"; always part of a compound - is probably always
 * part of an address and thus not reducible.
 *
 *
 */
public class Canada extends TokenRegexImpl {

	public boolean isReducible() {
		return false;
	}

	public Set<String> getKeywords() {
		IPDescriptor dtor = new IPDescriptor();
		return dtor.getKeywords();
	}
	
	public String getRegex() {
		// With no anchors or word boundaries, a find hits the letters inside "Canadas" too;
		// validate then rejects that token because it compares the whole string.
		return "[Cc]{1}[Aa]{1}[Nn]{1}[Aa]{1}[Dd]{1}[Aa]{1}";
	}
	
	public String getName() {
		return this.getClass().getName();
	}
	
	public boolean validate(String token) {
		boolean ret = false;
		// A null token yields false rather than an exception.
		if (token != null) {
			ret = token.toUpperCase().equals("CANADA");
		}
		return ret;
			
	}

	public Set<Integer> getType() {
        Set<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_ONLY_TEXT);
        return set;
	}
	
	public Canada(int id) {
		super(id);
		this.compiled = Pattern.compile(getRegex());
	}
	
	public boolean validateOther(String tok) {
		return this.validate(tok);
	}


}
