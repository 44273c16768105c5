/*
 * Recognises a single space as a mixed-type token: the constructor compiles the pattern from
 * getRegex, and validate accepts every match, so the pattern alone decides.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Matches one literal space character.
 */
public class Space extends TokenRegexImpl {
    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();

        types.add(Token.TOKEN_MIXED);
        return types;
    }

    public Space(int id) {
        super(id);
        // Compiled during construction, so getRegex must not rely on state set afterwards.
        compiled = Pattern.compile(getRegex());
    }

    public boolean isReducible() {
        return false;
    }

    public boolean validate(String token) {
        // Every match passes, since a space needs no further check.
        return true;
    }

    public String getRegex() {
        // Only U+0020: tabs, newlines and repeated spaces are not matched as one token.
        return " ";
    }

    public String getName() {
        return this.getClass().getName();
    }

    public boolean validateOther(String token) {
        return validate(token);
    }

    /**
     * Callers must handle null here.
     */
    public Set<String> getKeywords() {
        return null;
    }
}
