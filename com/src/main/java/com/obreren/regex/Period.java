/*
 * Matches a single literal dot and is typed TOKEN_MIXED. The pattern is compiled once in the
 * constructor, and validate accepts every match.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Period extends TokenRegexImpl {
    @Override
    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();

        types.add(Token.TOKEN_MIXED);
        return types;
    }

    public Period(int id) {
        super(id);
        // Fills the inherited compiled field from getRegex once for each instance.
        compiled = Pattern.compile(getRegex());
    }

    public boolean isReducible() {
        return false;
    }

    public boolean validate(String token) {
        return true;
    }

    public String getRegex() {
        // The dot is escaped so that it is literal rather than "any character"; it matches the "."
        // in 3.5.
        return "\\.";
    }

    public String getName() {
        // Returns the fully qualified class name, for example com.obreren.regex.Period.
        return this.getClass().getName();
    }

    public boolean validateOther(String token) {
        return validate(token);
    }

    public Set<String> getKeywords() {
        return null;
    }
}
