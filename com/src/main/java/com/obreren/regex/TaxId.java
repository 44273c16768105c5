/*
 * Finds standalone nine-digit numbers and accepts every match, because validate always returns
 * true. The token type is numbers only, and keywords come from a new IPDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class TaxId extends TokenRegexImpl {
	
	@Override
	public Set<String> getKeywords() {
		IPDescriptor desc = new IPDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_NUMBERS);
		return set;
	}
	
	public boolean isReducible() {
		
		return false;
	}

	public TaxId(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	@Override
	public boolean validate(String token) {
		return true;
	}
	
	@Override
	public String getRegex() {
		// Word boundaries on both sides require exactly nine digits: "123456789" matches, but
		// "1234567890" yields no match, because a tenth digit leaves no boundary after the ninth.
		return "\\b[0-9]{9}\\b";
	}

	@Override
	public String getName()
	{
		return this.getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}
}
