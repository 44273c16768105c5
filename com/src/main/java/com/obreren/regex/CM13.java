/*
 * Matches a run of exactly thirteen digits as a numeric token; validate accepts every hit, so the
 * regex alone decides, and keywords come from a new IPDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class CM13 extends TokenRegexImpl {

	public boolean isReducible() {
		return true;
	}

	public Set<String> getKeywords() {
		IPDescriptor dtor = new IPDescriptor();
		return dtor.getKeywords();
	}

	
	public String getRegex() {

		// The word boundaries reject longer runs: in a fourteen-digit string no position between
		// two digits is a boundary, so nothing matches.
		return  "\\b[0-9]{13}\\b";

	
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
        set.add(Token.TOKEN_NUMBERS);
        return set;
	}

	public CM13(int id) {
		super(id);
		this.compiled = Pattern.compile(getRegex());
	}
	
	public boolean validateOther(String tok) {
		return this.validate(tok);
	}

}
