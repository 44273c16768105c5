package com.obreren.discover;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type strings searched by the grammar automaton, and the map from a character offset in them
 * to the id of the token that starts there.
 */
public class MatchedIndexes {
	private Map<Integer, Integer> map = new HashMap<Integer, Integer>();
	private List<String> inputText = new ArrayList<String>();

	public Map<Integer, Integer> getMap() {
		return map;
	}

	public List<String> getInputText() {
		return inputText;
	}

	public void setInputText(List<String> inputText) {
		this.inputText = inputText;
	}
}
