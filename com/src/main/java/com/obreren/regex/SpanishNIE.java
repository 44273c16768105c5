/*
 * Matches an X, Y or Z, then seven digits, then an uppercase letter, typed TOKEN_MIXED. The
 * pattern is compiled in the constructor, validate accepts every match, and keywords come from a
 * new IPDescriptor.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class SpanishNIE extends TokenRegexImpl {
    @Override
    public Set<String> getKeywords() {
        IPDescriptor ip = new IPDescriptor();
        return ip.getKeywords();
    }

    @Override
    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();

        types.add(Token.TOKEN_MIXED);
        return types;
    }

    public boolean isReducible() {
        return false;
    }


    public SpanishNIE(int id) {
        super(id);
        compiled = Pattern.compile(getRegex());
    }

    @Override
    public boolean validate(String token) {
        return true;
    }

    public String getRegex() {
        // The match is case-sensitive and bounded by word boundaries: X1234567L matches, but
        // x1234567L and X1234567 do not.
        return "\\b[XYZ][0-9]{7}[A-Z]\\b";
    }

    public String getName() {
        return this.getClass().getName();
    }

    public boolean validateOther(String token) {
        return validate(token);
    }

}
