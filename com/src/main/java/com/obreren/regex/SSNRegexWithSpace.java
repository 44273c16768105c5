/*
 * Finds nine-digit numbers written in 3-2-4 groups separated by whitespace, typed
 * TYPE_SOCIAL_SECURITY_REGEX_WITH_SPACE. The pattern finds candidates, and validate passes each
 * one to the Validator registered for this token's id in Validate.validatorMap. Keywords come from
 * a new SocialSecurityDescriptor on each call.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class SSNRegexWithSpace extends TokenRegexImpl {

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

        types.add(Token.TYPE_SOCIAL_SECURITY_REGEX_WITH_SPACE);
        return types;
    }

    public boolean isReducible() {
        return false;
    }

    @Override
    public String getName() {
        return this.getClass().getName();
    }

    public SSNRegexWithSpace(int id) {
        super(id);
        compiled = Pattern.compile(getRegex());
        this.id = id;
    }

    @Override
    public boolean validate(String token) {
        // The id given to the constructor is the lookup key, so validatorMap must hold an entry
        // for it before validate runs.
        Validator demo = Validate.validatorMap.get(id);
        return demo.validate(token);

    }

    /**
     * Nine digits in 3-2-4 groups separated by whitespace.
     */
    public String getRegex() {
        // \s+ accepts any run of spaces, tabs or line breaks, so "123  45\t6789" matches. The
        // pattern itself rules out no group values such as 000.
        return "\\b\\d{3}\\s+\\d{2}\\s+\\d{4}\\b";
    }

    @Override
    public boolean validateOther(String token) {
        return validate(token);
    }
}
