/*
 * Holds the labels that mark an address field; every address token class here gets them through
 * getKeywords.
 */
package com.obreren.regex;

import com.obreren.interfaces.Descriptor;

import java.util.HashSet;
import java.util.Set;

public class AddressDescriptor implements Descriptor {
    private Set<String> keywords;

    @Override
    public Set<String> getKeywords() {
        return keywords;
    }

    public void loadKeyWords() {
        keywords = new HashSet<String>();
        keywords.add("Address");
        keywords.add("Addr");
        keywords.add("Mailing Address");
        keywords.add("Billing Address");
    }

    /**
     * Keywords are loaded on construction, so every new descriptor returns a filled set.
     */
    public AddressDescriptor() {
        loadKeyWords();
    }
}
