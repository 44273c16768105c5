/*
 * Composite token type whose seven member type IDs are returned by getMembers in array order; it
 * has no regex or keywords, accepts every token, allows commas inside a match and reports only
 * TOKEN_COMPOSITE.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Composite;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AllTelephoneFormats extends TokenRegexImpl implements Composite {

	public boolean isReducible() {
		return false;
	}

	@Override
	public List<Integer> getMembers() {
		//Add all type IDs here, which includes telephones
       Integer arr[] =  {
    		   113, 
    		   111, 
    		   114, 
    		   112,
    		   115,
    		   175,
    		   203
    };
    // The list is fixed-size and backed by the new array built above, so each call returns an
    // independent list whose length can't change.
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
	
	public AllTelephoneFormats(int id) {
		super(id);
	}

    public Set<String> getKeywords() {
        return null;
    }
    
    public boolean validateOther(String tok) {
		return this.validate(tok);
	}

}
