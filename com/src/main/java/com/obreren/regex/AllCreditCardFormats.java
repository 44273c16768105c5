/*
 * Groups six member type IDs into one composite token type; it supplies no regex, accepts every
 * token, allows commas and reports only TOKEN_COMPOSITE, so matching is left to the members listed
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

public class AllCreditCardFormats extends TokenRegexImpl implements Composite {

	public boolean isReducible() {
		return false;
	}

	@Override
	public List<Integer> getMembers() {
       // The list keeps this array order, so 103 comes before 101; a new array is built on each
       // call, so changes to one returned list don't reach the next.
       Integer arr[] =  {
    		   103, 
    		   101, 
    		   102,
    		   458,
    		   457,
    		   459
    };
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
	
	public AllCreditCardFormats(int id) {
		super(id);
	}

    public Set<String> getKeywords() {
        return null;
    }
    
    public boolean validateOther(String tok) {
		return this.validate(tok);
	}

}
