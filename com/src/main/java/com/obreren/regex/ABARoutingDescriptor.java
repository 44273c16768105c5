/*
 * Supplies the fixed set of field labels that signal a routing number, built afresh by each
 * constructor call.
 */
package com.obreren.regex;

import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;

public class ABARoutingDescriptor implements Descriptor {
    private Set<String> keywords;

    @Override
    public Set<String> getKeywords() {
        return keywords;
    }

    public void loadKeyWords() {
        keywords = new HashSet<String>();
        keywords.add("ABAN");
        keywords.add("Routing Number");
        keywords.add("ABA");
        keywords.add("Bank Routing Number");

    }

    /**
     * Because the keywords are loaded here, getKeywords never returns null.
     */
    public ABARoutingDescriptor() {
        loadKeyWords();
    }

}
