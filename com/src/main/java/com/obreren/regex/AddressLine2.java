/*
 * Represents a second address line made of letters and spaces, checked by the id-keyed validator
 * after blank or single-digit tokens are rejected.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;

public class AddressLine2 extends TokenRegexImpl {

    public boolean includeCommas() {
        return true;
    }

    public AddressLine2(int id) {
        super(id);
    }

    public boolean isReducible() {
        return false;
    }

    @Override
    public boolean validate(String token) {
        // A token that is exactly one digit, or only whitespace, returns false without consulting
        // the validator.
        if (token.trim().isEmpty() || token.matches("\\d")) {
            return false;
        }
        Validator v = Validate.validatorMap.get(id);
        return v.validate(token);
    }

    @Override
    public String getRegex() {
        // Unlike the city pattern this has no word boundaries, so ' Apt B' matches including its
        // leading space.
        return "[a-zA-Z ]+";
    }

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

    @Override
    public String getName() {
        return this.getClass().getName();
    }

    @Override
    public boolean validateOther(String token) {
        return validate(token);
    }

}
