/*
 * Finds ten-digit personal-number candidates shaped as day, month, two-digit year and four more
 * digits, with an optional hyphen before the last four.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class DenmarkCPR extends TokenRegexImpl {
	@Override
	public Set<String> getKeywords() {
		IPDescriptor keywords = new IPDescriptor();
		return keywords.getKeywords();
	}
	@Override
	public Set<Integer> getType() {
		Set<Integer> type = new HashSet<Integer>();
		type.add(Token.TOKEN_MIXED);
		return type;
	}
	
	public DenmarkCPR(int id) {

		super(id);

		compiled = Pattern.compile(getRegex());
	}

	public boolean isReducible() {

		return(false);
	}

	public boolean validate(String str) {

		return true;
	}

	public String getRegex() {

		// Day runs 00 to 31 and month 00 to 12, so "010190-1234" and "0101901234" match while a
		// 13th month does not; \b stops a match inside a longer digit run.
		return "\\b(0[0-9]|1[0-9]|2[0-9]|3[01])(0[0-9]|1[0-2])[0-9]{2}[-]{0,1}[0-9]{4}\\b";
	}

	public String getName() {

		return(this.getClass().getName());
	}

	public boolean validateOther(String value) {

		return(validate(value));
	}
	
}
