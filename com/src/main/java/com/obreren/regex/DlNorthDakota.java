/*
 * Matches three letters, two digits and four digits joined by hyphens, compiled once in the
 * constructor. Hits are labelled as mixed tokens and each one is accepted unchanged through
 * validate and validateOther.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Regex Descriptor: Driver License North Dakota.
 */
public class DlNorthDakota extends TokenRegexImpl implements Descriptor {

	public DlNorthDakota(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> typeIds = new HashSet<Integer>();
		typeIds.add(Token.TOKEN_MIXED);
		return typeIds;
	}

	@Override
	public boolean validate(String input) {
		return true;
	}
	 public boolean isReducible(){
		 return false;
	 }
	

	@Override
	public String getRegex() {
		// "abc-12-3456" matches. The hyphens are non-word characters, so \b only bounds the outer
		// letters and digits.
		return "\\b([a-zA-Z]{3}-\\d{2}-\\d{4})\\b";
	}

	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String input) {
		return validate(input);
	}

	@Override
	public Set<String> getKeywords() {
		return null;
	}
}
