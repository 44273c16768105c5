package com.obreren.ahoCorasick;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The tree starts empty; terms must be added to it before any search finds anything.
 */
public class AhoCorasickBase {

	protected AhoCorasick tree = null;

	public AhoCorasickBase() {

		tree = new AhoCorasick();

	}

	// Will identify only those terms that exactly match the input string
	public ArrayList<AhoFound> searchChars(String txt) {

		// The text is searched as bytes in the platform default charset, so non-ASCII text is
		// matched byte by byte.
		Iterator<SearchResult> searcher = tree.search(txt.getBytes());
		ArrayList<AhoFound> list = new ArrayList<AhoFound>();
		while (searcher.hasNext()) {
			SearchResult result = searcher.next();
			int lastIndex = result.getLastIndex();
			for (String s : result.getOutputs()) {
				// Only a term as long as the whole input is kept, so the match must cover the
				// entire string.
				if (txt.length() == s.length()) {
					list.add(new AhoFound(lastIndex, s));
				}
			}
		}

		return list;
	}

	// Will identify all terms that are contained anywhere in the input string
	public ArrayList<AhoFound> search(String txt) {
		Iterator<SearchResult> searcher = tree.search(txt.getBytes());
		ArrayList<AhoFound> list = new ArrayList<AhoFound>();
		while (searcher.hasNext()) {
			SearchResult result = searcher.next();
			int lastIndex = result.getLastIndex();
			// One result may carry several terms that end at the same position; each becomes its
			// own AhoFound.
			for (String s : result.getOutputs()) {
				list.add(new AhoFound(lastIndex, s));
			}
		}

		return list;
	}
}
