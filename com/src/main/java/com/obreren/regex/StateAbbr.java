/*
 * Finds two-letter words and accepts the ones that StateAbbrFunc.isName recognises, typed
 * TOKEN_ONLY_TEXT and reducible. The class keeps its own compiled Pattern and returns it from
 * getCompiled.
 */
package com.obreren.regex;

import com.obreren.adapters.states.StateAbbrFunc;
import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class StateAbbr extends TokenRegexImpl {
    private StateAbbrFunc names;
    /**
     * This private field hides the inherited compiled field, which this class never assigns, so
     * code that reads the pattern must use getCompiled.
     */
    private Pattern compiled;

    public Set<Integer> getType() {
        Set<Integer> types = new HashSet<Integer>();

        types.add(Token.TOKEN_ONLY_TEXT);
        return types;
    }

    /**
     * Declares IOException, so callers must handle it; names is created before the pattern is
     * compiled.
     */
    public StateAbbr(int id) throws IOException {
        super(id);
        this.id = id;
        names = new StateAbbrFunc();
        compiled = Pattern.compile(getRegex());
    }

    @Override
    public Pattern getCompiled() {
        return compiled;
    }

    public boolean isReducible() {
        return true;
    }

    public boolean validate(String token) {
        return names.isName(token);
    }

    public String getRegex() {
        // Matches exactly two ASCII letters of either case between word boundaries: NY and ny
        // match, NYC does not.
        return "\\b[a-zA-Z]{2}\\b";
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
