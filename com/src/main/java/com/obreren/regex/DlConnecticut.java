/*
 * Detects an isolated number of exactly twenty digits as a numbers-type token, with keywords from
 * IPDescriptor, and validation passes everything.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlConnecticut extends TokenRegexImpl {

	@Override
	public Set<String> getKeywords() {
		IPDescriptor desc = new IPDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> types = new HashSet<Integer>();
		types.add(Token.TOKEN_NUMBERS);
		return types;
	}

	@Override
	public boolean validate(String token) {
		return true;
	}

	public boolean isReducible() {
		return false;
	}

	public DlConnecticut(int id) {
		super(id);
		// The pattern is compiled once per instance, after super(id).
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// Letters count as word characters, so X12345678901234567890 has no boundary before its
		// digits and is not matched.
		return "\\b(\\d{20})\\b";
	}

	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String match) {
		return validate(match);
	}
}
