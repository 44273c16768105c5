/*
 * Matches an uppercase K plus hyphenated digit groups of two, two and four as a mixed token, and
 * validate accepts every hit.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DlKansas extends TokenRegexImpl {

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

	public DlKansas(int id) {
		super(id);
		// The pattern is compiled once per instance, after super(id).
		compiled = Pattern.compile(getRegex());
	}
	
	@Override
	public String getRegex() {
		// K12-34-5678 matches, while a lowercase k or an extra digit in any group makes the match
		// fail.
		return "\\b(K\\d{2}-\\d{2}-\\d{4})\\b";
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
