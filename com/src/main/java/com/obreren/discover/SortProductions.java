package com.obreren.discover;

import java.util.Comparator;

/**
 * Productions with the longest right-hand side first.
 */
public class SortProductions implements Comparator<Production> {
	@Override
	public int compare(Production o1, Production o2) {
		return o2.getRhs().size() - o1.getRhs().size();
	}
}
