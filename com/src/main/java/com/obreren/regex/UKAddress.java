package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;

/**
 * The constructor compiles nothing. getRegex returns null, which Pattern.compile would reject with
 * NullPointerException.
 */
public class UKAddress extends TokenRegexImpl implements NonTerminal {
	@Override
	public boolean includeCommas() {
		return true;
	}
	
	@Override
	public Set<String> getKeywords() {
		AddressDescriptor desc = new AddressDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_NON_TERMINAL);
		return set;
	}

	
	public UKAddress(int id) {
		super(id);
		this.id = id;
	}

	public boolean isReducible(){
		return false;
	}
	

	/**
	 * Always true. There is no pattern or validator behind this type.
	 */
	public boolean validate(String token) {
		return true;
	}

	@Override
	public String getRegex() {
		return null;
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
