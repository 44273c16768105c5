package com.obreren.crf.util;

/**
 * A word of a record with its position (begin and end inclusive) that may carry several
 * sensitive types at once.
 */
public class MultiSensitiveTypeWordPointer {

	private int begin;
	private int end;
	private String word = "";
	private boolean overlapsWithHighPriorityWP = false;

	public int getBegin() {
		return begin;
	}

	public void setBegin(int begin) {
		this.begin = begin;
	}

	public int getEnd() {
		return end;
	}

	public void setEnd(int end) {
		this.end = end;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public boolean isOverlapsWithHighPriorityWP() {
		return overlapsWithHighPriorityWP;
	}

	public void setOverlapsWithHighPriorityWP(boolean overlapsWithHighPriorityWP) {
		this.overlapsWithHighPriorityWP = overlapsWithHighPriorityWP;
	}
}
