/*
 * Mutable holder for one input line's detection results: the text, its line number, the tokens and
 * a set of per-token data. Tokens, beginPositions, endPositions and sensitiveTypesForWord are
 * parallel lists read by a shared index, so entry i of each describes the same token. Getters
 * return the stored list itself, so callers can mutate it in place. Setters store the caller's
 * reference instead of copying it.
 */
package com.obreren.crf.util;

import java.util.ArrayList;
import java.util.List;

public class LineBasedResultsTopicBased {

private String inputString = "";
/**
 * Left at 0 until setLineNumber is called.
 */
private int lineNumber;
private List<String> sensitiveTypes = new ArrayList<String>();
/**
 * Set on its own; setSensitiveTypes does not update it.
 */
private int sensitiveTypeCount = 0;
private List<String> tokens = new ArrayList<String>();
private List<Integer> beginPositions = new ArrayList<Integer>();
private List<Integer> endPositions = new ArrayList<Integer>();
/**
 * An entry may be null or empty. PostProcessResultsForAgent treats either as "no type" and reads
 * element 0 as the preferred type.
 */
private List<List<String>> sensitiveTypesForWord = new ArrayList<List<String>>();
private DiscoverSensitiveTypesReturnParams sensitiveTypesRPs;
	
	public LineBasedResultsTopicBased () {
		
	}
	
	public String getInputString() {
		return inputString;
	}

	public void setInputString(String inputString) {
		this.inputString = inputString;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}

	public List<String> getSensitiveTypes() {
		return sensitiveTypes;
	}

	/**
	 * Takes ArrayList even though the field is declared as List, so callers must pass that
	 * concrete type.
	 */
	public void setSensitiveTypes(ArrayList<String> sensitiveTypes) {
		this.sensitiveTypes = sensitiveTypes;
	}

	public int getSensitiveTypeCount() {
		return sensitiveTypeCount;
	}

	public void setSensitiveTypeCount(int sensitiveTypeCount) {
		this.sensitiveTypeCount = sensitiveTypeCount;
	}

	public List<String> getTokens() {
		return tokens;
	}

	public void setTokens(ArrayList<String> tokens) {
		this.tokens = tokens;
	}

	public List<Integer> getBeginPositions() {
		return beginPositions;
	}

	public void setBeginPositions(ArrayList<Integer> beginPositions) {
		this.beginPositions = beginPositions;
	}

	public List<Integer> getEndPositions() {
		return endPositions;
	}

	public void setEndPositions(ArrayList<Integer> endPositions) {
		this.endPositions = endPositions;
	}

	public List<List<String>> getSensitiveTypesForWord() {
		return sensitiveTypesForWord;
	}

	public void setSensitiveTypesForWord(List<List<String>> sensitiveTypesForWord) {
		this.sensitiveTypesForWord = sensitiveTypesForWord;
	}

	public DiscoverSensitiveTypesReturnParams getSensitiveTypesRPs() {
		return sensitiveTypesRPs;
	}

	public void setSensitiveTypesRPs(
			DiscoverSensitiveTypesReturnParams sensitiveTypesRPs) {
		this.sensitiveTypesRPs = sensitiveTypesRPs;
	}

}
