/*
 * Matches exactly six digits, typed TOKEN_NUMBERS. The token is reducible and also a Descriptor.
 * The anchored pattern is compiled in the constructor, and validate only checks the length again.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class SixDigits extends TokenRegexImpl implements Descriptor {
    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();

        types.add(Token.TOKEN_NUMBERS);
        return types;
    }

    public SixDigits(int id) {
        super(id);
        compiled = Pattern.compile(getRegex());
        this.id = id;
    }

    public boolean validate(String token) {
        // Checks the length alone; getRegex enforces that the characters are digits. For example,
        // 123456 passes both checks.
        return token.length() == 6;
    }

    public String getRegex() {
        // ^ and $ make the six digits the whole input, so 1234567 does not match.
        return "^\\d{6}$";
    }

    public boolean isReducible() {
        return true;
    }

    public String getName() {
        return this.getClass().getName();
    }

    public boolean validateOther(String token) {
        return validate(token);
    }

    public Set<String> getKeywords() {
        // Returns null, not an empty set.
        return null;
    }
}
