/*
 * Holds the keyword set shared by the social security tokens. The constructor fills it, so
 * getKeywords returns three entries unless loadKeyWords runs again.
 */
package com.obreren.regex;

import java.util.HashSet;
import java.util.Set;

public class SocialSecurityDescriptor {
    private Set<String> keywords;

    public Set<String> getKeywords() {
        return keywords;
    }

    public void loadKeyWords() {
        // Replaces the set rather than clearing it, so a set already handed out keeps its old
        // contents.
        keywords = new HashSet<String>();

        keywords.add("Social Security Number");
        keywords.add("SSNo");
        keywords.add("SSN");
    }

    public SocialSecurityDescriptor() {
        loadKeyWords();
    }

}
