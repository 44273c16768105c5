/*
 * Pairs a matched term with the index the search reported where it ended; it has no setters.
 */
package com.obreren.ahoCorasick;

import java.util.Comparator;

public class AhoFound {
	private int lastIndex;
	private String match;

	/**
	 * Orders strings longest first: compare("abc", "a") gives 1 - 3 = -2.
	 */
	class SortMatches implements Comparator<String> {
		public int compare(String s1, String s2) {
			return s2.length() - s1.length();
		}
	}

	public int getLastIndex() {
		return lastIndex;
	}

	public String getMatch() {
		return match;
	}

	public AhoFound(int lastIndex, String match) {
		this.lastIndex = lastIndex;
		this.match = match;
	}

	public String toString() {
		return "AhoFound: lastIndex =" + lastIndex + " match=" + match;
	}

}
