/*
 * Finds a nine-digit number written with no separators, typed TOKEN_NUMBERS and reducible. The
 * pattern screens the group values, and validate passes each match to the Validator registered
 * under this id in Validate.validatorMap. Keywords come from a new SocialSecurityDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class SocialSecurityDigitsOnly extends TokenRegexImpl {

    @Override
    public Set<String> getKeywords() {
        SocialSecurityDescriptor ss = new SocialSecurityDescriptor();
        return ss.getKeywords();
    }

    @Override
    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();

        types.add(Token.TOKEN_NUMBERS);
        return types;
    }


    public SocialSecurityDigitsOnly(int id) {
        super(id);
        compiled = Pattern.compile(getRegex());
        this.id = id;

    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public boolean validate(String token) {
        // Needs an entry for this id in validatorMap.
        Validator demo = Validate.validatorMap.get(id);
        return demo.validate(token);

    }

    @Override
    public String getRegex() {
        // The first three digits must start with 0-8 and must not be 000 or 666; the middle two
        // must not be 00; the last four must not be 0000. The other alternative accepts 98765432
        // followed by any digit. So 123456789 matches, while 000123456 and 912345678 do not.
        return "\\b((((?!(000|666))([0-8][0-9][0-9]))((?!00)([0-9]{2}))((?!0000)([0-9]{4})))|(98765432[0-9]))\\b";
    }

    public boolean isReducible() {
        return true;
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
