package com.obreren.discover;

import java.util.Comparator;

/**
 * By start ascending, then by end descending, so an enclosing range comes before those inside it.
 */
public class SortRange implements Comparator<Range> {
	@Override
	public int compare(Range o1, Range o2) {
		if (o1.getStart() != o2.getStart())
			return Integer.compare(o1.getStart(), o2.getStart());
		return Integer.compare(o2.getEnd(), o1.getEnd());
	}
}
