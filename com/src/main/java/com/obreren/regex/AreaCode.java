/*
 * Finds a three-digit area code in parentheses, such as "(212)", and hands the final check to a
 * Validator looked up by this token's id.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class AreaCode extends TokenRegexImpl implements Descriptor {

	public boolean isReducible() {
		return true;
	}

	public Set<String> getKeywords() {
		return null;
	}
	
	public String getRegex() {
		// No anchors or word boundaries are used, so a find also hits "(212)" inside "x(212)5".
		return "([\\(]{1}[0-9]{3}[\\)]{1})";
	}
	
	public String getName() {
		return this.getClass().getName();
	}
	
	public boolean validate(String token) {
		
		// The id given to the constructor selects the Validator, so a Validator must be registered
		// under that id in Validate.validatorMap for this check to run.
		Validator v = Validate.validatorMap.get(this.id);
		return v.validate(token);
			
	}

	public Set<Integer> getType() {
        Set<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_MIXED);
        return set;
	}

	public AreaCode(int id) {
		super(id);
		this.compiled = Pattern.compile(getRegex());
	}
	
	public boolean validateOther(String tok) {
		return this.validate(tok);
	}


	public static void main(String[] args) {
		
	}

}
