/*
 * Finds nine-digit numbers written as 3-2-4 groups joined by hyphens, typed TOKEN_MIXED. The
 * compiled pattern finds candidates, and validate passes each one to the Validator registered
 * under this token's id in Validate.validatorMap. Keywords come from a new
 * SocialSecurityDescriptor on each call.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class SocialSecurityDash extends TokenRegexImpl {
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

    public SocialSecurityDash(int id) {
        super(id);
        compiled = Pattern.compile(getRegex());
        this.id = id;
    }

    public boolean isReducible() {
        return false;
    }

    public boolean validate(String token) {
        // validatorMap must contain an entry for this id before validate is called.
        Validator demo = Validate.validatorMap.get(id);
        return demo.validate(token);

    }

    public String getRegex() {
        // Word boundaries stop a match from starting or ending inside a longer run of digits, so
        // 123-45-6789 matches but 1123-45-6789 does not.
        return "\\b\\d{3}-\\d{2}-\\d{4}\\b";
    }

    public String getName() {
        return this.getClass().getName();
    }

    public boolean validateOther(String token) {
        return validate(token);
    }

}
