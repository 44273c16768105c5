/*
 * Implements ReferenceList by accepting a name found in any of the shared first, last or common
 * Aho-Corasick dictionaries.
 */
package com.obreren.discovery.names;

import com.obreren.interfaces.ReferenceList;

public class NamesReferenceList implements ReferenceList {
    private FirstNamesAhoCorasick fnamesAhoCorasick = null;
    private LastNamesAhoCorasick lnamesAhoCorasick = null;
    private CommonNamesAhoCorasick cnamesAhoCorasick = null;

    @Override
    public boolean isInList(String name) {
        // Stops at the first dictionary that matches.
        if (fnamesAhoCorasick.isName(name) || lnamesAhoCorasick.isName(name) || cnamesAhoCorasick.isName(name))
            return true;

        return false;
    }

    /**
     * Called from the constructor; fetching the three singletons here can build their trees on
     * first use.
     */
    @Override
    public void initList() {
        fnamesAhoCorasick = FirstNamesAhoCorasick.getInstance();
        lnamesAhoCorasick = LastNamesAhoCorasick.getInstance();
        cnamesAhoCorasick = CommonNamesAhoCorasick.getInstance();
    }

    public NamesReferenceList() {
        try {
            initList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
