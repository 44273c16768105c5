/*
 * Recognises a nine-character code made of two letters, six digits and a final letter, reported as
 * a mixed token. Each instance's id selects its entry in Validate.validatorMap, so that entry must
 * exist before validate runs.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Keywords come from IPDescriptor. A regex match is then checked by the validator registered
 * under this id.
 */
public class Nino extends TokenRegexImpl {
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

	public Nino(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public boolean validate(String token) {
		// If the map has no entry for id, get returns null and this call throws a
		// NullPointerException.
		return Validate.validatorMap.get(id).validate(token);
	}

	@Override
	public String getRegex() {
		// The first letter excludes D, F, I, Q, U and V, the second also excludes O, and the last
		// must be one of A, B, C, D, F or M, so "AB123456C" matches.
		return "[A-CEGHJ-PR-TW-Z]{1}[A-CEGHJ-NPR-TW-Z]{1}[0-9]{2}[0-9]{2}[0-9]{2}[A-DFM]{1}";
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
