/*
 * Finds alphabetic words and accepts the ones equal, ignoring case, to an entry in
 * StateFirstNames.stateFirstNames, typed TOKEN_ONLY_TEXT and reducible. A private Pattern is
 * compiled in the constructor and returned through getCompiled.
 */
package com.obreren.regex;

import com.obreren.adapters.states.StateFirstNames;
import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class StateFirst extends TokenRegexImpl {
    /**
     * Hides the inherited compiled field, which is why getCompiled is overridden to return this
     * one.
     */
    private Pattern compiled;

    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();

        types.add(Token.TOKEN_ONLY_TEXT);
        return types;
    }

    /**
     * Declares IOException, so callers must handle it.
     */
    public StateFirst(int id) throws IOException {
        super(id);
        this.id = id;
        compiled = Pattern.compile(getRegex());
    }

    @Override
    public Pattern getCompiled() {
        return compiled;
    }

    public boolean isReducible() {
        return true;
    }

    @Override
    public boolean validate(String token) {
        boolean returnFlag = false;
        // Scans the array in order and stops at the first match, so an empty array rejects every
        // token. NEW would equal an entry New.
        for (int i = 0; i < StateFirstNames.stateFirstNames.length; i++) {
            if (token.equalsIgnoreCase(StateFirstNames.stateFirstNames[i])) {
                returnFlag = true;
                break;
            }
        }
        return returnFlag;
    }

    public String getRegex() {
        // Intersecting with [^@] removes nothing from a-zA-Z, so this matches a whole word made
        // only of ASCII letters, such as New.
        return "\\b[a-zA-Z&&[^\\@]]+\\b";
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
