package com.obreren.crf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OverlapUtilsTest {

	private static WordPointer wp(int begin, int end) {
		WordPointer wp = new WordPointer();
		wp.setBegin(begin);
		wp.setEnd(end);
		return wp;
	}

	@Test
	public void marksOnlyLowPriorityWordsThatShareACharacterWithAHighPriorityWord() {
		// High-priority spans given out of order: markOverlaps sorts them by begin first.
		List<WordPointer> high = new ArrayList<WordPointer>(Arrays.asList(wp(20, 29), wp(0, 5)));
		WordPointer touching = wp(5, 9);     // shares the inclusive end 5 of [0,5]
		WordPointer enclosed = wp(22, 24);   // lies inside [20,29]
		WordPointer enclosing = wp(18, 31);  // encloses [20,29]
		WordPointer between = wp(6, 19);     // between the two spans
		WordPointer after = wp(30, 35);      // after every span
		List<WordPointer> low = Arrays.asList(touching, enclosed, enclosing, between, after);

		new OverlapUtils().markOverlaps(high, low);

		assertEquals(0, high.get(0).getBegin());
		assertTrue(touching.isOverlapsWithHighPriorityWP());
		assertTrue(enclosed.isOverlapsWithHighPriorityWP());
		assertTrue(enclosing.isOverlapsWithHighPriorityWP());
		assertFalse(between.isOverlapsWithHighPriorityWP());
		assertFalse(after.isOverlapsWithHighPriorityWP());
	}
}
