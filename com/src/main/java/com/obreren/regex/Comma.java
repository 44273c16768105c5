/*
 * Recognizes a lone comma as a mixed-type token that reports itself as not reducible. The
 * constructor compiles the comma pattern once, and validateOther defers to validate, so the
 * pattern does all the filtering.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Comma extends TokenRegexImpl {

	public boolean isReducible() {
		return false;
	}

	public String getRegex() {
		// Matches a single comma. validate accepts it unconditionally, and getType returns a new
		// set on each call.
		return ",";
	}
	
	public String getName() {
		return this.getClass().getName();
	}
	
	public boolean validate(String token) {
		boolean ret = true;
		
		return ret;
			
	}

	public Set<Integer> getType() {
        Set<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_MIXED);
        return set;
	}

	public Comma(int id) {
		super(id);
		this.compiled = Pattern.compile(getRegex());
	}
	
	public boolean validateOther(String tok) {
		return this.validate(tok);
	}

    /**
     * Returns null rather than an empty set, so callers must check for null before iterating.
     */
    public Set<String> getKeywords() {
        return null;
    }


}
