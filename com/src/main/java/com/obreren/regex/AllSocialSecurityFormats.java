/*
 * Composite token type over three member IDs; unlike the other composites here it reports itself
 * reducible, and its validate returns false, so validateOther rejects every token and any match
 * must come from the members.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Composite;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AllSocialSecurityFormats extends TokenRegexImpl implements Composite {

	public boolean isReducible() {
		return true;
	}

	@Override
	public List<Integer> getMembers() {
       Integer arr[] =  {106, 104, 105};
       List<Integer> list = Arrays.asList(arr);

		return list;
	}

	public boolean includeCommas() {
		return true;
	}
	
	public String getName() {
		return this.getClass().getName();
	}
	
	public String getRegex() {
		return null;
	}
	
	public boolean validate(String token) {
		// Fixed false for every input, including null, since the argument is never read.
		return false;
	}

	public Set<Integer> getType() {
        // A fresh set is built each call, so a caller may add to it without changing the type
        // other callers see.
        Set<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_COMPOSITE);
        return set;
	}
	
	public AllSocialSecurityFormats(int id) {
		super(id);
	}

    public Set<String> getKeywords() {
        return null;
    }
    
    public boolean validateOther(String tok) {
		return this.validate(tok);
	}

}
