/*
 * Recognises international phone numbers in text. The constructor compiles the pattern from
 * getRegex into the inherited compiled field, and validate then rejects a fixed list of
 * placeholder numbers. The token is reported as mixed text, and its keywords come from a new
 * InternationalPhoneDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class InternationalPhoneNumber extends TokenRegexImpl {
	
	public boolean includeCommas() {
		return true;
	}

	@Override
	public Set<String> getKeywords() {
		InternationalPhoneDescriptor desc = new InternationalPhoneDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_MIXED);
		return set;

	}

	public InternationalPhoneNumber(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
	}

	public boolean isReducible() {
		return false;
	}

	// Placeholder numbers that are never accepted as real phone numbers
	private String[] exclusion = { "+10000000000", "+11111111111",
			"+12222222222", "+13333333333", "+14444444444", "+15555555555",
			"+16666666666", "+17777777777", "+18888888888", "+19999999999",
			"+440000000000", "+610000000000" };

	@Override
	public boolean validate(String token) {
		// Only plain spaces are removed before comparing, so "+1 555 555 5555" becomes
		// "+15555555555" and is rejected, while a form written with dashes or dots keeps them and
		// is not found in the list.
		String tok = token.replace(" ", "");
		for (String s : exclusion) {
			if (tok.equals(s)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public String getRegex() {
		// A number starts with "+" or the "011" dialling prefix, followed by a country code of one
		// to three digits, with the longer codes listed first in the alternation; the tail allows
		// an optional space, bracket, dash or dot between its digit groups.
		return "(\\+|011)(9[976]\\d|8[987530]\\d|6[987]\\d|5[90]\\d|42\\d|3[875]\\d|2[98654321]\\d|9[8543210]|8[6421]|6[6543210]|5[87654321]|4[987654310]|3[9643210]|2[70]|7|1)(\\s?[\\(-.]?\\d{1,4}\\)?[-.\\s]?\\d{1,4}[-.\\s]?\\d{1,4}\\d{1,4}[-.\\s]?\\d{1,4})";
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
