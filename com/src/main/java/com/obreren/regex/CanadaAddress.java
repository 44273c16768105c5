/*
 * Non-terminal token type with no regex of its own: it compiles no pattern, accepts every token,
 * allows commas and takes its keyword set from a new AddressDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;

/**
 * Input may be complex(nonterminal) noun phrase.
 *
 */

public class CanadaAddress extends TokenRegexImpl implements NonTerminal{

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean includeCommas() {
		return true;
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
	
	public Set<String> getKeywords() {
		AddressDescriptor dtor = new AddressDescriptor();
		return dtor.getKeywords();
	}
	

	public Set<Integer> getType() {
        Set<Integer> set = new HashSet<Integer>();
        // Reported as TOKEN_NON_TERMINAL only, in a fresh set each call.
        set.add(Token.TOKEN_NON_TERMINAL);
        return set;
	}
	
	public CanadaAddress(int id) {
		// Only stores the id; unlike the regex-based classes, nothing is compiled here.
		super(id);
	}
	
	public boolean validateOther(String tok) {
		return this.validate(tok);
	}

}
