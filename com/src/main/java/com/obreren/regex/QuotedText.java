/*
 * Matches text that opens with a double quote and is typed TOKEN_ONLY_TEXT. The pattern is
 * compiled once in the constructor, and validate accepts every match.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class QuotedText extends TokenRegexImpl {
    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();

        types.add(Token.TOKEN_ONLY_TEXT);
        return types;
    }

    public QuotedText(int id) {
        super(id);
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
        // Anchored at the start of the input: a quote, then one or more non-quote characters, then
        // backtracking to a word boundary. For "New York" the match is the opening quote plus New
        // York; no closing quote is needed.
        return "^\"[^\"]+\\b";
    }

    public String getName() {
        return this.getClass().getName();
    }

    public boolean validateOther(String token) {
        return validate(token);
    }

    public Set<String> getKeywords() {
        return null;
    }
}
