/*
 * Regex-based token type for five-digit codes with an optional dash and four more digits, offered
 * for number and mixed tokens; the constructor compiles its own regex, and validate checks only
 * the token's length.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Zip extends TokenRegexImpl {
	@Override
	public Set<Integer> getType() {
		Set<Integer> temp;
		temp = new HashSet<Integer>();
		temp.add(Token.TOKEN_NUMBERS);
		temp.add(Token.TOKEN_MIXED);
		return temp;
	}

	public Zip(int formatId) {
		super(formatId);
		compiled = Pattern.compile(this.getRegex());
		this.id = formatId;
	}

	public boolean validateOther(String token) {
		return validate(token);
	}

	public boolean isReducible() {
		return false;
	}

	/**
	 * Example: "12345" has length 5 and "12345-6789" has length 10, so both pass; a token of
	 * length 9 fails.
	 */
	public boolean validate(String token) {
		// Five digits, or ZIP+4 (five digits, a dash and four digits)
		return ((token.length() == 5) || (token.length() == 10));
	}

	public String getRegex() {
		return "\\b(\\d{5})(-\\d{4})?\\b";
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	@Override
	public Set<String> getKeywords() {
		return null;
	}
}
