package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class StreetName extends TokenRegexImpl {
	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_ONLY_TEXT);
		return set;
	}

	/**
	 * This class holds its own pattern field, and getCompiled is overridden so callers get the
	 * pattern compiled here.
	 */
	private Pattern compiled;

	public StreetName(int id) throws IOException {
		super(id);
		this.id = id;
		compiled = Pattern.compile(getRegex());
	}

	@Override
	public Pattern getCompiled() {
		return compiled;
	}

	public boolean isReducible() {
		return true;
	}

	// Any matched word is accepted as a street name.
	@Override
	public boolean validate(String token) {
		return true;
	}

	@Override
	public String getRegex() {

		// At least one letter is required, so no empty match occurs at a word boundary such as just before "123".
		return "\\b[a-zA-Z]+\\b";

	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validateOther(java.lang.String token) {
		return validate(token);
	}

	@Override
	public Set<String> getKeywords() {
		
		return null;
	}

}
