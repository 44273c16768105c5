/*
 * Finds a nine-digit number written as 3-2-4 groups separated by single spaces, typed TOKEN_MIXED.
 * The pattern screens the group values, validate passes each match to the Validator registered
 * under this id, and commas are not counted as part of the token.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class SocialSecuritySpace extends TokenRegexImpl {
    public boolean includeCommas() {
        return false;
    }

    @Override
    public Set<String> getKeywords() {
        SocialSecurityDescriptor ss = new SocialSecurityDescriptor();
        return ss.getKeywords();
    }

    @Override
    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();

        types.add(Token.TOKEN_MIXED);
        return types;
    }

    public SocialSecuritySpace(int id) {
        super(id);
        this.id = id;
        // id is set before compiling, although getRegex does not depend on it.
        compiled = Pattern.compile(getRegex());
    }

    public boolean isReducible() {
        return false;
    }

    public boolean validate(String token) {
        Validator demo = Validate.validatorMap.get(id);
        // Needs an entry for this id in Validate.validatorMap.
        return demo.validate(token);
    }

    public String getRegex() {
        // Uses the same group rules as the digits-only form, with exactly one space between
        // groups: 123 45 6789 matches, but 123  45 6789 does not. The second alternative is 987 65
        // 432 followed directly by one more digit.
        return "\\b((((?!(000|666))([0-8][0-9][0-9]))[\\ ]((?!00)([0-9]{2}))[\\ ]((?!0000)([0-9]{4})))|((987)[\\ ](65)[\\ ](432)[0-9]))\\b";
    }

    public String getName() {
        return this.getClass().getName();
    }

    public boolean validateOther(String token) {
        return validate(token);
    }
}
