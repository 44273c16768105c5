package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class UKPostalCode extends TokenRegexImpl {

	@Override
	public Set<String> getKeywords() {
		IPDescriptor desc = new IPDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_MIXED);
		return set;
	}

	public UKPostalCode(int id){
		super(id);
        compiled = Pattern.compile(getRegex());
	}

	public boolean isReducible(){
		return false;
	}

	public boolean validate(String token) {
		return true;
	}

	@Override
	public String getRegex() {
		// Outward code, one whitespace, then a digit and two uppercase letters, as in "SW1A 1AA".
		// Neither final letter may be C, I, K, M, O or V. Lowercase never matches.
		return "\\b([A-Z]{2}[0-9][A-Z]|[A-Z]{2}[0-9]{2}|[A-Z][0-9]{2}|[A-Z]{2}[0-9]|[A-Z][0-9][A-Z]|[A-Z]{3}|[A-Z][0-9])\\s[0-9][A-Z&&[^CIKMOV]]{2}\\b";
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
