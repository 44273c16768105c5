/*
 * Detects credit-card-like numbers written as spaced 4-4-4-4-3 digit groups and checks each match
 * with a validator. The constructor compiles getRegex() into the inherited compiled field.
 * validate and validateOther both defer to the Validator stored in Validate.validatorMap under
 * this instance's id, so that entry must exist before validation. Keywords come from a new
 * CreditCardDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class CreditCard44443 extends TokenRegexImpl {
	@Override
	public Set<String> getKeywords() {
		CreditCardDescriptor desc = new CreditCardDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		// Only numeric tokens are offered to this pattern.
		set.add(Token.TOKEN_NUMBERS);
		return set;
	}

	public CreditCard44443(int id) {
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
		// Four groups of four digits and a final group of three, each split by one space: 19
		// digits, e.g. 1234 5678 9012 3456 789. The \b rejects a longer run.
		return "\\b([0-9]{4}[\\ ][0-9]{4}[\\ ][0-9]{4}[\\ ][0-9]{4}[\\ ][0-9]{3})\\b";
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
