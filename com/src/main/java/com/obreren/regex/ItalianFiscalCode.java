/*
 * Recognises a sixteen-character code of letters and digits, with optional single spaces between
 * its groups. The constructor compiles the pattern and validate accepts every match, so the regex
 * alone decides; keywords come from a new IPDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class ItalianFiscalCode extends TokenRegexImpl {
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

	public ItalianFiscalCode(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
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
		// The layout is three letters, three letters, two digits, one letter from ABCDEHLMPRST,
		// two digits from 00 to 79, a letter, three digits and a letter, so "ABC DEF 12A34 B567C"
		// matches.
		return "\\b[A-Z]{3}[\\s]{0,1}[A-Z]{3}[\\s]{0,1}[0-9]{2}[ABCDEHLMPRST](0[0-9]|1[0-9]|2[0-9]|3[0-9]|4[0-9]|5[0-9]|6[0-9]|7[0-9])[\\s]{0,1}[A-Z][0-9]{3}[A-Z]\\b";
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
