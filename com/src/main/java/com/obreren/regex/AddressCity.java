/*
 * Matches runs of letters and spaces as city candidates and checks each one through the id-keyed
 * validator after two quick rejections.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class AddressCity extends TokenRegexImpl {

    @Override
    public Set<String> getKeywords() {
        AddressDescriptor desc = new AddressDescriptor();
        return desc.getKeywords();
    }

    @Override
    public Set<Integer> getType() {
        HashSet<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_TEXT_WITH_SPACE);
        return set;
    }

    public AddressCity(int id) {
        super(id);
        compiled = Pattern.compile(getRegex());
    }

    public boolean isReducible() {
        return true;
    }

    @Override
    public boolean validate(String token) {
        // Blank tokens and a token that is exactly one digit are rejected before the validator
        // runs; matches needs the whole string, so '5' fails here but 'A5' reaches the validator.
        if (token.trim().isEmpty() || token.matches("\\d")) {
            return false;
        }
        Validator v = Validate.validatorMap.get(id);
        return v.validate(token);
    }

    @Override
    public String getRegex() {
        // Letters and spaces only, between word boundaries, so 'New York' matches as one run.
        return "\\b[a-zA-Z ]+\\b";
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
