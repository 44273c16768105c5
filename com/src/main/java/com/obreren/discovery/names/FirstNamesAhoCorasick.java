/*
 * Wraps one shared Aho-Corasick tree built from FirstNames.Array to test strings against a
 * first-name dictionary. getInstance creates it lazily, the private constructor adds every entry
 * and prepares the tree, and isName reports true when searchChars on the upper-cased input finds
 * at least one hit.
 */
package com.obreren.discovery.names;

import com.obreren.ahoCorasick.AhoCorasickBase;
import com.obreren.ahoCorasick.AhoFound;

import java.util.List;

public class FirstNamesAhoCorasick extends AhoCorasickBase {

    /**
     * volatile so the double-checked lock in getInstance publishes only a built tree.
     */
    private static volatile FirstNamesAhoCorasick instance = null;

    public static FirstNamesAhoCorasick getInstance() {
        if (instance == null) {
            synchronized (FirstNamesAhoCorasick.class) {
                if (instance == null) {
                    instance = new FirstNamesAhoCorasick();
                }
            }
        }
        return instance;
    }

    private FirstNamesAhoCorasick() {
        init();
    }

    public void init() {
        for (int i = 0; i < FirstNames.Array.length; i++) {
            tree.add(FirstNames.Array[i].getBytes(), FirstNames.Array[i]);
        }
        tree.prepare();
    }

    public boolean isName(String name) {
        List<AhoFound> found = searchChars(name.toUpperCase());

        if (found.size() > 0)
            return true;

        return false;
    }
}
