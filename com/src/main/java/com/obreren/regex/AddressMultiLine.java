/*
 * Describes an address element that matches no text itself but carries the address descriptor's
 * keywords, allows commas and reports the non-terminal type; getRegex and getCompiled both give
 * callers null.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Non-terminal with type -10, like Address. getRegex returns null and validate accepts every
 * token.
 */
public class AddressMultiLine extends TokenRegexImpl implements NonTerminal {

    /**
     * Hides the inherited compiled field. getCompiled returns this one, which the constructor
     * never assigns.
     */
    private Pattern compiled;

    @Override
    public boolean includeCommas() {
        return true;
    }

    public AddressMultiLine(int id) {
        // Nothing is compiled here, unlike the classes whose constructors call Pattern.compile on
        // getRegex, since getRegex returns null.
        super(id);
    }

    public boolean isReducible() {
        // Not reducible, the same as Address and AddressLine1.
        return false;
    }

    @Override
    public boolean validate(String token) {
        return true;
    }

    @Override
    public String getRegex() {
        return null;
    }

    @Override
    public Set<String> getKeywords() {
        AddressDescriptor desc = new AddressDescriptor();
        return desc.getKeywords();
    }

    @Override
    public Pattern getCompiled() {
        return compiled;
    }

    @Override
    public Set<Integer> getType() {
        HashSet<Integer> set = new HashSet<Integer>();
        set.add(Token.TOKEN_NON_TERMINAL);
        return set;
    }

    @Override
    public String getName() {
        return this.getClass().getName();
    }

    @Override
    public boolean validateOther(String token) {
        // Delegates to validate, so every token passes here too.
        return validate(token);
    }

}
