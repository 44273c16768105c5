/*
 * Recognises nine-digit numeric tokens as routing-number candidates, then confirms each one
 * through the validator registered under this instance's id.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class ABARouting extends TokenRegexImpl {

    @Override
    public Set<String> getKeywords() {
        ABARoutingDescriptor desc = new ABARoutingDescriptor();
        return desc.getKeywords();
    }

    @Override
    public Set<Integer> getType() {
        HashSet<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_NUMBERS);
        return set;
    }

    public boolean isReducible() {
        return true;
    }

    public ABARouting(int id) {
        super(id);
        // Compiled once per instance from getRegex.
        compiled = Pattern.compile(getRegex());
    }

    @Override
    public boolean validate(String token) {

        // The validator is found by id, so the id given at construction must have an entry in
        // Validate.validatorMap.
        Validator v = Validate.validatorMap.get(id);
        return v.validate(token);
    }

    @Override
    public String getRegex() {
        // Nine digits between word boundaries whose first digit is 0, 1, 2, 3, 6, 7 or 8:
        // '021000021' matches, '412345678' does not.
        return "\\b[0123678][0-9]{8}\\b";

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
