/*
 * Finds phone numbers written as three, three and four digits joined by dots, optionally preceded
 * by a country calling code. The regex picks out candidates, and validate hands each one to the
 * validator stored in Validate.validatorMap under this instance's id. Keywords come from a new
 * TelephoneDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class TelephoneDot extends TokenRegexImpl {
	@Override
	public Set<String> getKeywords() {
		TelephoneDescriptor desc = new TelephoneDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_MIXED);
		return set;
	}

	public TelephoneDot(int id){
		super(id);
		compiled=Pattern.compile(getRegex());
		this.id=id;
	}	
	
	public boolean isReducible(){
		return false;
	}

	
	@Override
	public boolean validate(String token) {
		// The validator is found by this instance's id on every call, so the id used at
		// construction has to be registered in the map.
		Validator v = Validate.validatorMap.get(id);
		return v.validate(token);	
	}
	
	// Optional country calling code, then a dot-separated ten-digit number.
@Override
public String getRegex(){
	// A country code must be followed by a dot or a space, and the area code must start with 2–9.
	// "1.212.555.0100" and "212.555.0100" both match, but a dash anywhere between the groups
	// prevents a match.
	return "\\b(((\\+)?(1|7|2([07]|1[12368]|[2-6][0-9]|9[01789])|3([57][0-9]|8[0125679]|[0123469])|4([013456789]|2[013])|5([1-8]|39(9)?|[09][0-9])|6([0-6]|[78][0-9]|9[0-2])|(758)|8([1246]|0[089]|5[02356]|7(8|[0-4])|8(1[01236789]|21[36]|[016]))|9(6[0-8]|7[0-7]|[0123458]|9(8|[2-6]))|(1-(68|2(4[16]|6[48])|(34[05])|4(41|73)|6(49|64|7[01]|84)|7(58|67|8[47])|8(0|6[89]|[24]9|76)|(939)))|(7-7))[\\.\\ ])?([2-9][0-9]{2}\\.[0-9]{3}\\.[0-9]{4}))\\b";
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
