/*
 * Finds alphabetic words and accepts the ones equal, ignoring case, to an entry in
 * StateSecondNames.stateSecondNames, typed TOKEN_ONLY_TEXT and reducible. A private Pattern is
 * compiled in the constructor and exposed through getCompiled.
 */
package com.obreren.regex;

import com.obreren.adapters.states.StateSecondNames;
import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class StateSecond extends TokenRegexImpl {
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
    public StateSecond(int id) throws IOException {
        super(id);
        this.id = id;
        compiled = Pattern.compile(getRegex());
    }

    @Override
    public Pattern getCompiled() {
        return compiled;
    }


    @Override
    public boolean validate(String token) {
        boolean returnFlag = false;
        // Scans the array in order and stops at the first match, so an empty array rejects every
        // token. YORK would equal an entry York.
        for (int i = 0; i < StateSecondNames.stateSecondNames.length; i++) {
            if (token.equalsIgnoreCase(StateSecondNames.stateSecondNames[i])) {
                returnFlag = true;
                break;
            }
        }
        return returnFlag;
    }

    public String getRegex() {
        // Intersecting with [^@] removes nothing from a-zA-Z, so this matches a whole word made
        // only of ASCII letters.
        return "\\b[a-zA-Z&&[^\\@]]+\\b";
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
        // Returns null, not an empty set, so callers must check for null.
        return null;
    }
}
