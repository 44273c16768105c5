/*
 * Builds an Aho-Corasick matcher over a fixed set of terms, then reports each term found in a
 * text, either anywhere in it or only when the term is as long as the whole text.
 */
package com.obreren.ahoCorasick;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class ApplyAhoCorasick extends AhoCorasickBase {

    public ApplyAhoCorasick() throws FileNotFoundException {
    }
    
	/**
	 * Each term is added with itself as its output, and prepare() runs once after all of them, so
	 * searches run on the finished tree.
	 */
	public ApplyAhoCorasick(String[] terms)  throws IOException {
		for (int i=0;i<terms.length;i++) {
			tree.add(terms[i].getBytes(), terms[i]);
		}
		tree.prepare();
	}

    /**
     * Keeps only outputs whose length equals the text's length; with terms "ab" and "b" and the
     * text "ab", only "ab" is returned.
     */
    public ArrayList<AhoFound> searchChars(String txt) {

        Iterator<SearchResult> searcher = tree.search(txt.getBytes());
        ArrayList<AhoFound> list = new ArrayList<AhoFound>();
        while (searcher.hasNext()) {
            SearchResult result = searcher.next();
            int lastIndex = result.getLastIndex();
            for (String s : result.getOutputs()) {
                if(txt.length() == s.length()) {
                    list.add(new AhoFound(lastIndex, s));
                }
            }
        }
        return list;
    }
    public ArrayList<AhoFound> search(String txt) {
        if(txt == null ){
            System.out.println("======NULL============");
        }
        // The text is matched as bytes in the platform default charset.
        Iterator<SearchResult> searcher = tree.search(txt.getBytes());
        ArrayList<AhoFound> list = new ArrayList<AhoFound>();
        while (searcher.hasNext()) {
            SearchResult result = searcher.next();
            int lastIndex = result.getLastIndex();
            // One result can carry several terms ending at the same index, and each is added as
            // its own entry.
            for (String s : result.getOutputs()) {
                list.add(new AhoFound(lastIndex, s));
            }
        }
        return list;
    }
}
