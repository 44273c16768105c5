package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.util.HashSet;
import java.util.Set;

/**
 * Marks a whole address as a non-terminal token. It has no pattern of its own, accepts any token,
 * allows commas and shares the address keyword set.
 */
public class Address extends TokenRegexImpl implements NonTerminal {

    @Override
    public boolean includeCommas() {
        return true;
    }

    public Address(int id) {
        super(id);
    }

    public boolean isReducible() {
        return false;
    }

    @Override
    public boolean validate(String token) {
        return true;
    }

    @Override
    public String getRegex() {
        // No regex is defined, so the constructor compiles no pattern.
        return null;
    }

    @Override
    public Set<String> getKeywords() {
        AddressDescriptor desc = new AddressDescriptor();
        return desc.getKeywords();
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
        return validate(token);
    }

}
