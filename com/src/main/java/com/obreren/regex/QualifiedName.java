/*
 * A non-terminal token typed TOKEN_NON_TERMINAL, with no pattern of its own. It takes its keywords
 * from LastNameDescriptor, accepts any text in validate and does not count commas as part of the
 * token.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;

public class QualifiedName extends TokenRegexImpl implements NonTerminal {
    public boolean includeCommas() {
        return false;
    }

    @Override
    public Set<String> getKeywords() {
        // Creates a new LastNameDescriptor on each call rather than keeping one.
        LastNameDescriptor ld = new LastNameDescriptor();
        return ld.getKeywords();
    }

    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();

        types.add(Token.TOKEN_NON_TERMINAL);
        return types;
    }

    public QualifiedName(int id) {
        super(id);
        this.id = id;
    }

    public boolean isReducible() {
        return false;
    }

    public boolean validate(String token) {
        return true;
    }

    public String getRegex() {
        // The pattern is null, so the constructor compiles no Pattern.
        return null;
    }

    public String getName() {
        return this.getClass().getName();
    }

    public boolean validateOther(String token) {
        return validate(token);
    }
}
