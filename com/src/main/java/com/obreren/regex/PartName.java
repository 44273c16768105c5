/*
 * Describes a composite, non-terminal token that has no pattern of its own. It is typed
 * TOKEN_COMPOSITE, lists its member token ids in getMembers, accepts any text in validate and
 * counts commas as part of the token.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.interfaces.Composite;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PartName extends TokenRegexImpl implements Composite, NonTerminal {
    public boolean includeCommas() {
        return true;
    }

    @Override
    public Set<String> getKeywords() {
        // Returns null rather than an empty set, so callers must check for null before they
        // iterate.
        return null;
    }

    public List<Integer> getMembers() {
        // Arrays.asList gives a fixed-size list, so calling add or remove on the result throws
        // UnsupportedOperationException.
        Integer array[] = {823, 824, 825};
        return Arrays.asList(array);
    }

    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();

        types.add(Token.TOKEN_COMPOSITE);
        return types;
    }

    public PartName(int id) {
        super(id);
    }

    public boolean isReducible() {
        return false;
    }

    public boolean validate(String token) {
        return true;
    }

    /**
     * The pattern is null, so the constructor compiles nothing, unlike the terminal tokens.
     */
    public String getRegex() {
        return null;
    }

    public String getName() {
        return this.getClass().getName();
    }

    public boolean validateOther(String token) {
        return validate(token);
    }
}
