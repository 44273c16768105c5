/*
 * Finds five-digit US postal codes, optionally followed by a four-digit extension, then checks
 * candidates with the validator registered under this instance's id after rejecting blank or
 * single-letter tokens.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class AddressZip extends TokenRegexImpl {

    @Override
    public Set<String> getKeywords() {
        AddressDescriptor desc = new AddressDescriptor();
        return desc.getKeywords();
    }

    @Override
    public Set<Integer> getType() {
        HashSet<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_MIXED);
        set.add(Token.TOKEN_NUMBERS);
        // Registered for both mixed and number tokens, since '94105-1234' is not purely digits.
        return set;
    }

    public AddressZip(int id) {
        super(id);
        compiled = Pattern.compile(getRegex());
    }

    public boolean isReducible() {
        return true;
    }

    @Override
    public boolean validate(String token) {
        // Rejects blank tokens and a token that is exactly one letter; all others go on to the
        // validator.
        if (token.trim().isEmpty() || token.matches("[A-Za-z]")) {
            return false;
        }
        Validator v = Validate.validatorMap.get(id);
        return v.validate(token);
    }

    @Override
    public String getRegex() {
        // Five digits, optionally followed by a hyphen or whitespace and four more digits: '94105'
        // and '94105-1234' match, '9410' does not.
        return "\\b(\\d{5}(?:[-\\s]\\d{4})?)\\b";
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
