package com.obreren.discover;

import java.util.Comparator;

/**
 * Longest match (most right-hand-side symbols) first.
 */
public class SortFoundRHS implements Comparator<FoundRHS> {
	@Override
	public int compare(FoundRHS o1, FoundRHS o2) {
		return o2.getRhsLength() - o1.getRhsLength();
	}
}
