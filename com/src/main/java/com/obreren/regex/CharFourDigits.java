package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Four digits, preceded by a letter.
 * NLP: one letter of either case, followed by exactly four digits.
 *
 */
public class CharFourDigits extends TokenRegexImpl implements Descriptor {
	public boolean isReducible() {
		return true;
	}

	public Set<String> getKeywords() {
		return null;
	}

	public String getRegex() {
		// The pattern forbids a fifth digit, so a find on "X12345" yields no match. validate accepts any
		// hit, so the pattern is the only filter. The letter may be either case.
		return "[a-zA-Z]\\d{4}(?!\\d)";
	}

	public String getName() {
		return this.getClass().getName();
	}

	public boolean validate(String token) {
		return true;

	}

	public Set<Integer> getType() {
		Set<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_MIXED);
		return set;
	}

	public CharFourDigits(int id) {
		super(id);
		this.compiled = Pattern.compile(getRegex());
	}

	public boolean validateOther(String tok) {
		return this.validate(tok);
	}

}
