package com.obreren.crf.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A word of a record with its position: begin is the index of its first character and end the
 * index of its last one (inclusive). The word keeps its trailing delimiter or pad space.
 */
public class WordPointer {

	private int begin;
	private int end;
	private String word = "";
	private String sensitiveType = "";
	private List<String> sensitiveTypes = new ArrayList<String>();
	private boolean overlapsWithHighPriorityWP = false;

	public WordPointer() {
	}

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

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public String getSensitiveType() {
		return sensitiveType;
	}

	public void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}

	public List<String> getSensitiveTypes() {
		return sensitiveTypes;
	}

	public void setSensitiveTypes(List<String> sensitiveTypes) {
		this.sensitiveTypes = sensitiveTypes;
	}

	public boolean isOverlapsWithHighPriorityWP() {
		return overlapsWithHighPriorityWP;
	}

	public void setOverlapsWithHighPriorityWP(boolean overlapsWithHighPriorityWP) {
		this.overlapsWithHighPriorityWP = overlapsWithHighPriorityWP;
	}
}
