/*
 * Treats a run of letters and spaces as a country candidate and confirms it with the validator
 * registered under this instance's id once blank and single-digit tokens are ruled out.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class AddressCountry extends TokenRegexImpl {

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

    public AddressCountry(int id) {
        super(id);
        compiled = Pattern.compile(getRegex());
    }

    public boolean isReducible() {
        return true;
    }

    @Override
    public boolean validate(String token) {
        // Because matches covers the whole string, only a lone digit such as '7' is rejected;
        // blank or space-only input also fails before the validator is consulted.
        if (token.trim().isEmpty() || token.matches("\\d")) {
            return false;
        }
        Validator v = Validate.validatorMap.get(id);
        return v.validate(token);
    }

    @Override
    public String getRegex() {
        // The same letters-and-spaces pattern as city and state, so telling them apart rests on
        // the validators.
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
