/*
 * Describes a composite token type that matches nothing on its own: it has no regex, accepts any
 * token in validate and validateOther, reports only TOKEN_COMPOSITE and lists its member type IDs
 * in getMembers.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Composite;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AllAddress extends TokenRegexImpl implements Composite {

	public boolean isReducible() {
		return false;
	}

	@Override
	public List<Integer> getMembers() {
		//Add all type IDs here, which includes address
       Integer arr[] =  {820};
        // Arrays.asList wraps the array in a fixed-size list, so callers can read or set entries
        // but adding or removing throws.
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
		return true;
	}

	public Set<Integer> getType() {
        Set<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_COMPOSITE);
        return set;
	}
	
	public AllAddress(int id) {
		super(id);
	}

    public Set<String> getKeywords() {
        return null;
    }
    
    public boolean validateOther(String tok) {
		return this.validate(tok);
	}

}
