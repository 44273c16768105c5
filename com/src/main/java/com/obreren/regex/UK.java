package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class UK extends TokenRegexImpl {

	@Override
	public Set<String> getKeywords() {
		IPDescriptor desc = new IPDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ONLY_TEXT);
		return set;
	}
	
	public UK(int id){
		super(id);
        compiled = Pattern.compile(getRegex());
	}

	public boolean isReducible(){
		return false;
	}


	/**
	 * A null token gives false rather than throwing.
	 */
	public boolean validate(String token) {
		if(token != null)
			return (token.toUpperCase().equals("UK") ? true : false);
		else
			return false;
	}

	@Override
	public String getRegex() {
		// Unanchored, so it can also find "uk" inside a longer word. validate then rejects any
		// token that is not exactly "UK", ignoring case.
		return "[Uu]{1}[Kk]{1}";
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}
}
