/*
 * Non-terminal token type with no regex that accepts any token, keeps commas out of a match and
 * takes its keyword set from a new LastNameDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;

/**
 * First and Last name
 *
 * NOTE: we cannot assume capitalization in input.
 *
 */
public class CommonName extends TokenRegexImpl {

	public boolean isReducible() {
		return false;
	}

	public boolean includeCommas() {
		return false;
	}

	public String getRegex() {
		return null;
	}
	
	public String getName() {
		return this.getClass().getName();
	}
	
	public boolean validate(String token) {
		return true;
	}

	public Set<Integer> getType() {
        Set<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_NON_TERMINAL);
        return set;
	}
	
	public CommonName(int id0) {
		super(id0);
		// Sets the inherited id again after passing it to super, so the field holds id0 whatever
		// the super constructor did with it.
		this.id = id0;
	}
	
	public boolean validateOther(String tok) {
		return this.validate(tok);
	}

    public Set<String> getKeywords() {
        LastNameDescriptor dtor = new LastNameDescriptor();
        return dtor.getKeywords();
    }

}
