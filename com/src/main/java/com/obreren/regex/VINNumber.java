package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class VINNumber extends TokenRegexImpl {

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_MIXED);
		return set;
	}
	
	public VINNumber(int id) {
		super(id);
        compiled = Pattern.compile(getRegex());
	}

	/**
	 * Needs a validator registered under this id. A missing entry makes validate throw
	 * NullPointerException.
	 */
	public boolean validate(String token) {
		Validator validate = Validate.validatorMap.get(id);
		return validate.validate(token);
	}

	@Override
	public String getRegex() {
		// Seventeen characters, grouped 3, 5, 1 and 8. I, O and Q never appear. Position 9 is a
		// digit or X, and position 10 also excludes U and Z.
		return "\\b([A-HJ-NPR-Z\\d]{3})([A-HJ-NPR-Z\\d]{5})([\\dX])(([A-HJ-NPR-TV-Y0-9])([A-HJ-NPR-Z\\d])([A-HJ-NPR-Z\\d]{6}))\\b";
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}

	public boolean isReducible(){
		return false;
	}

}
