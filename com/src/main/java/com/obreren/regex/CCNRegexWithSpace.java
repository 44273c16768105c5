package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Sixteen digits in four groups of four separated by single spaces. Validation is delegated to
 * the validator registered under this instance's id.
 */
public class CCNRegexWithSpace extends TokenRegexImpl {

    public boolean includeCommas() {
        return false;
    }

    @Override
    public Set<String> getKeywords() {
        CreditCardDescriptor desc = new CreditCardDescriptor();
        return desc.getKeywords();
    }

    @Override
    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();
        types.add(Token.TYPE_CREDIT_CARD_REGEX_WITH_SPACE);
        return types;
    }

    public boolean isReducible() {
        return false;
    }

    @Override
    public String getName() {
        return this.getClass().getName();
    }

    public CCNRegexWithSpace(int id) {
        super(id);
        compiled = Pattern.compile(getRegex());
        this.id = id;
    }

    @Override
    public boolean validate(String token) {
        Validator v = Validate.validatorMap.get(id);
        return v.validate(token);
    }

    public String getRegex() {
        return "\\b([0-9]{4}[\\ ][0-9]{4}[\\ ][0-9]{4}[\\ ][0-9]{4})\\b";
    }

    @Override
    public boolean validateOther(String token) {
        return validate(token);
    }
}
