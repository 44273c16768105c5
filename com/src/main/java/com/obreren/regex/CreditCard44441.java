/*
 * Matches seventeen digits written as four groups of four and a final single digit, each separated
 * by one space, then defers to the Validator looked up by this token's id in
 * Validate.validatorMap.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class CreditCard44441 extends TokenRegexImpl {

	public boolean isReducible() {
		return false;
	}

	public Set<String> getKeywords() {
		CreditCardDescriptor dtor = new CreditCardDescriptor();
		return dtor.getKeywords();
	}

	public String getRegex() {
		// For "1234 5678 9012 3456 7" the find succeeds; a second digit in the last group breaks
		// the closing \b, so "1234 5678 9012 3456 78" finds nothing.
		return "\\b([0-9]{4}[\\ ][0-9]{4}[\\ ][0-9]{4}[\\ ][0-9]{4}[\\ ][0-9]{1})\\b";
	}
	
	public String getName() {
		return this.getClass().getName();
	}
	
	public boolean validate(String token) {

		Validator v = Validate.validatorMap.get(this.id);
		return v.validate(token);
			
	}

	public Set<Integer> getType() {
        Set<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_NUMBERS);
        return set;
	}

	public CreditCard44441(int id) {
		super(id);
		this.compiled = Pattern.compile(getRegex());
	}
	
	public boolean validateOther(String tok) {
		return this.validate(tok);
	}

}
