package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class United extends TokenRegexImpl {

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
	
	public United(int id){
		super(id);
        compiled = Pattern.compile(getRegex());
	}
	public boolean isReducible(){
		return false;
	}

	/**
	 * A null token gives false instead of throwing.
	 */
	public boolean validate(String token) {
		if(token != null)
			return (token.toUpperCase().equals("UNITED") ? true : false);
		else
			return false;
	}

	@Override
	public String getRegex() {
		// Matches "united" letter by letter, ignoring case. It is unanchored, so it also finds the
		// word inside "reunited", which validate then rejects.
		return "[Uu]{1}[Nn]{1}[Ii]{1}[Tt]{1}[Ee]{1}[Dd]{1}";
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
