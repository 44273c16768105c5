/*
 * Finds standalone ten-digit numbers as phone-number candidates. Each match is then checked by the
 * validator registered in Validate.validatorMap under this instance's id. The token type is
 * numbers only, and keywords come from a new TelephoneDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class TelephoneDigitsOnly extends TokenRegexImpl {
	@Override
	public Set<String> getKeywords() {
		TelephoneDescriptor desc = new TelephoneDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_NUMBERS);
		return set;
	}

	public TelephoneDigitsOnly(int id){
		super(id);
		compiled=Pattern.compile(getRegex());
		this.id=id;
	}
	
	public boolean isReducible(){
		return true;
	}

	@Override
	public boolean validate(String token) {
		// The id passed to the constructor selects the validator, so it has to have an entry in
		// the map.
		Validator v = Validate.validatorMap.get(id);
		return v.validate(token);
		
	}
	
	@Override
	public String getRegex(){
		// Exactly ten digits with no separators: "2125550100" matches, but the eleven-digit
		// "12125550100" does not, because no boundary falls inside it.
		return "\\b[0-9]{10}\\b";
	}
	@Override
	public String getName()
	{
		return this.getClass().getName();
	}
	@Override
	public boolean validateOther(java.lang.String token) {
		return validate(token);
	}
}
