package com.obreren.discover;

import java.util.Comparator;

/**
 * Earliest start token first.
 */
public class SortStart implements Comparator<FoundRHS> {
	@Override
	public int compare(FoundRHS o1, FoundRHS o2) {
		return Integer.compare(o1.getStartID(), o2.getStartID());
	}
}
