/*
 * Detects card numbers written as spaced 4-6-5 digit groups and checks each match against the
 * Validator registered in Validate.validatorMap under this instance's id. The constructor compiles
 * getRegex() into the inherited compiled field before any matching. validateOther simply repeats
 * validate, so both paths share one check.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class CreditCard465 extends TokenRegexImpl {
	@Override
	public Set<String> getKeywords() {
		CreditCardDescriptor desc = new CreditCardDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		// A single-element type set restricts this pattern to numeric tokens.
		set.add(Token.TOKEN_NUMBERS);
		return set;
	}

	public CreditCard465(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
	}

	@Override
	public  boolean validate(String token)  {
		Validator validate = Validate.validatorMap.get(id);
		return validate.validate(token);
	}

	@Override
	public String getRegex() {
		// Groups of 4, 6 and 5 digits split by single spaces, 15 digits in all, e.g. 1234 567890
		// 12345. The \b stops a match inside a longer digit or word run.
		return "\\b([0-9]{4}[\\ ][0-9]{6}[\\ ][0-9]{5})\\b";
	}

	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}

	public boolean isReducible(){
		return false;
	}
}
