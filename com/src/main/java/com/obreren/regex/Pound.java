/*
 * Matches the literal "#" character and is typed TOKEN_MIXED. The pattern is compiled in the
 * constructor, validate accepts every match, and the token has no keywords.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Pound extends TokenRegexImpl {
    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();

        types.add(Token.TOKEN_MIXED);
        return types;
    }

    public Pound(int id) {
        super(id);
        // Builds the pattern once per instance into the inherited compiled field; id is then also
        // assigned directly.
        compiled = Pattern.compile(getRegex());
        this.id = id;
    }

    public boolean isReducible() {
        return false;
    }

    public boolean validate(String token) {
        return true;
    }

    public String getRegex() {
        return "#";
    }

    public String getName() {
        return this.getClass().getName();
    }

    public boolean validateOther(String token) {
        return validate(token);
    }

    public Set<String> getKeywords() {
        // Returns null, not an empty set, so callers must check for null.
        return null;
    }
}
