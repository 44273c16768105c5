/*
 * Recognises a local number written as three digits, a hyphen and four digits, such as "555-1234".
 * validate accepts every match, and getKeywords returns null rather than an empty set.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class LocalNumber extends TokenRegexImpl {

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_MIXED);
		return set;
	}

	public LocalNumber(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String token) {
		return true;
	}

	@Override
	public String getRegex() {
		// The pattern has no anchors or word boundaries, so whether digits on either side are
		// allowed depends on how the compiled pattern is applied.
		return "[0-9]{3}[\\-]{1}[0-9]{4}";
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}

	@Override
	public Set<String> getKeywords() {
		return null;
	}
}
