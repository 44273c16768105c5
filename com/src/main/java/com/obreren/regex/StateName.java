/*
 * Finds runs of letters and spaces and accepts the ones that StateNamesFunc.isName recognises,
 * typed TOKEN_ONLY_TEXT and reducible. The class compiles its own Pattern in the constructor and
 * returns it from getCompiled.
 */
package com.obreren.regex;

import com.obreren.adapters.states.StateNamesFunc;
import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class StateName extends TokenRegexImpl {
    private StateNamesFunc names;
    /**
     * Hides the inherited compiled field, which this class leaves unassigned.
     */
    private Pattern compiled;

    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();

        types.add(Token.TOKEN_ONLY_TEXT);
        return types;
    }

    /**
     * Declares IOException, so callers must handle it; names is built before the pattern is
     * compiled.
     */
    public StateName(int id) throws IOException {
        super(id);
        this.id = id;
        names = new StateNamesFunc();
        compiled = Pattern.compile(getRegex());
    }

    @Override
    public Pattern getCompiled() {
        return compiled;
    }


    @Override
    public boolean validate(String token) {
        return names.isName(token);
    }

    public boolean isReducible() {
        return true;
    }

    public String getRegex() {
        // There are no word boundaries and spaces are allowed, so one match can span several
        // words. In the text "Lives in New York," the match is Lives in New York as a whole,
        // stopping at the comma.
        return "[a-zA-Z ]+";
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
