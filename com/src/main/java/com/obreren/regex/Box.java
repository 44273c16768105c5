/*
 * Matches the word box as a text-only token; the regex accepts each letter in either case and
 * validate repeats that check by upper-casing the token.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Box extends TokenRegexImpl {

	public boolean isReducible() {
		return false;
	}

	public String getRegex() {
		return "[Bb]{1}[Oo]{1}[Xx]{1}";
	}
	
	public String getName() {
		return this.getClass().getName();
	}
	
	public boolean validate(String token) {
		boolean ret = false;
		if (token != null) {
			// For "bOx" this gives "BOX" and returns true; "boxes" returns false, and a null token
			// yields false without throwing.
			ret = token.toUpperCase().equals("BOX");
		}
		return ret;
			
	}

	public Set<Integer> getType() {
        Set<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_ONLY_TEXT);
        return set;
	}
	
	public Box(int id) {
		super(id);
		this.compiled = Pattern.compile(getRegex());
	}
	
	public boolean validateOther(String tok) {
		return this.validate(tok);
	}

    public Set<String> getKeywords() {
        return null;
    }

}
