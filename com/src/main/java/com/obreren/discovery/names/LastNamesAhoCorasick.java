/*
 * Wraps one shared Aho-Corasick tree built from the LastName0 through LastName16 arrays to test
 * strings against a last-name dictionary. getInstance creates the instance lazily under a class
 * lock. The private constructor runs init, which adds each array's entries and then prepares the
 * tree. isName upper-cases its input and reports true when searchChars returns any hit.
 */
package com.obreren.discovery.names;

import com.obreren.ahoCorasick.AhoCorasickBase;
import com.obreren.ahoCorasick.AhoFound;
import com.obreren.crf.util.names.LastName3;
import com.obreren.crf.util.names.LastName4;
import com.obreren.crf.util.names.LastName5;
import com.obreren.crf.util.names.LastName6;
import com.obreren.crf.util.names.LastName7;
import com.obreren.crf.util.names.LastName9;
import com.obreren.crf.util.names.LastName10;
import com.obreren.crf.util.names.LastName14;
import com.obreren.crf.util.names.LastName15;
import com.obreren.crf.util.names.LastName16;

import java.util.List;

public class LastNamesAhoCorasick extends AhoCorasickBase {
    /**
     * volatile lets the unlocked first check in getInstance see an instance only after its
     * constructor, and so init, has finished.
     */
    private static volatile LastNamesAhoCorasick instance = null;
    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from building the tree twice.
     */
    public static LastNamesAhoCorasick getInstance() {
        if (instance == null) {
            synchronized (LastNamesAhoCorasick.class) {
                if (instance == null) {
                    instance = new LastNamesAhoCorasick();
                }
            }
        }
        return instance;
    }

    private LastNamesAhoCorasick() {
        init();
    }

    /**
     * Each entry is added with its bytes in the platform default charset as the key and the
     * original string as the value; the arrays are loaded one after another into the same tree.
     */
    public void init() {
        for (int i = 0; i < LastName0.Array.length; i++) {
            tree.add(LastName0.Array[i].getBytes(), LastName0.Array[i]);
        }
        for (int i = 0; i < LastName1.Array.length; i++) {
            tree.add(LastName1.Array[i].getBytes(), LastName1.Array[i]);
        }
        for (int i = 0; i < LastName2.Array.length; i++) {
            tree.add(LastName2.Array[i].getBytes(), LastName2.Array[i]);
        }
        for (int i = 0; i < LastName3.Array.length; i++) {
            tree.add(LastName3.Array[i].getBytes(), LastName3.Array[i]);
        }
        for (int i = 0; i < LastName4.Array.length; i++) {
            tree.add(LastName4.Array[i].getBytes(), LastName4.Array[i]);
        }
        for (int i = 0; i < LastName5.Array.length; i++) {
            tree.add(LastName5.Array[i].getBytes(), LastName5.Array[i]);
        }
        for (int i = 0; i < LastName6.Array.length; i++) {
            tree.add(LastName6.Array[i].getBytes(), LastName6.Array[i]);
        }
        for (int i = 0; i < LastName7.Array.length; i++) {
            tree.add(LastName7.Array[i].getBytes(), LastName7.Array[i]);
        }
        for (int i = 0; i < LastName8.Array.length; i++) {
            tree.add(LastName8.Array[i].getBytes(), LastName8.Array[i]);
        }
        for (int i = 0; i < LastName9.Array.length; i++) {
            tree.add(LastName9.Array[i].getBytes(), LastName9.Array[i]);
        }
        for (int i = 0; i < LastName10.Array.length; i++) {
            tree.add(LastName10.Array[i].getBytes(), LastName10.Array[i]);
        }
        for (int i = 0; i < LastName11.Array.length; i++) {
            tree.add(LastName11.Array[i].getBytes(), LastName11.Array[i]);
        }
        for (int i = 0; i < LastName12.Array.length; i++) {
            tree.add(LastName12.Array[i].getBytes(), LastName12.Array[i]);
        }
        for (int i = 0; i < LastName13.Array.length; i++) {
            tree.add(LastName13.Array[i].getBytes(), LastName13.Array[i]);
        }
        for (int i = 0; i < LastName14.Array.length; i++) {
            tree.add(LastName14.Array[i].getBytes(), LastName14.Array[i]);
        }
        for (int i = 0; i < LastName15.Array.length; i++) {
            tree.add(LastName15.Array[i].getBytes(), LastName15.Array[i]);
        }
        for (int i = 0; i < LastName16.Array.length; i++) {
            tree.add(LastName16.Array[i].getBytes(), LastName16.Array[i]);
        }
        // prepare runs once, only after all seventeen arrays have been added, so every search sees
        // the complete dictionary.
        tree.prepare();
    }

    public boolean isName(String name) {
        // For example isName("smith") searches "SMITH"; an empty hit list gives false, and any
        // non-empty list gives true.
        List<AhoFound> found = searchChars(name.toUpperCase());

        if (found.size() > 0)
            return true;

        return false;
    }
}
