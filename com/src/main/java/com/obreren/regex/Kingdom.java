/*
 * Matches the word kingdom in any mix of letter case and reports it as a text-only token, with
 * keywords taken from a new IPDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Kingdom extends TokenRegexImpl {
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

	public Kingdom(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String token) {
		// The token is upper-cased before comparing, so "KingDom" passes, and a null token returns
		// false instead of throwing.
		if (token != null)
			return token.toUpperCase().equals("KINGDOM");
		return false;
	}

	@Override
	public String getRegex() {
		// Each letter class takes both cases, which makes the pattern a case-insensitive
		// "kingdom"; it has no word boundaries, so the letters can also sit inside a longer word.
		return "[Kk]{1}[Ii]{1}[Nn]{1}[Gg]{1}[Dd]{1}[Oo]{1}[Mm]{1}";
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
