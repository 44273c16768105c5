/*
 * Matches digit groups of four, two and four joined by hyphens, typed as mixed, with every match
 * accepted.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlIndiana extends TokenRegexImpl {

	@Override
	public Set<String> getKeywords() {
		IPDescriptor desc = new IPDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> types = new HashSet<Integer>();
		types.add(Token.TOKEN_MIXED);
		return types;
	}

	@Override
	public boolean validate(String token) {
		return true;
	}

	public boolean isReducible() {
		return false;
	}

	public DlIndiana(int id) {
		super(id);
		// The pattern is compiled once, after super(id), into the inherited compiled field.
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// 1234-56-7890 matches, but 1234-567-8901 fails because a hyphen must follow exactly two
		// digits in the middle group.
		return "\\b\\d{4}-\\d{2}-\\d{4}\\b";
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
