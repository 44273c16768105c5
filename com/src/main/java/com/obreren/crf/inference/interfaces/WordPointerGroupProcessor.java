package com.obreren.crf.inference.interfaces;

import com.obreren.crf.util.WordPointer;

import java.util.List;

/**
 * Each implementation splits one word group into zero or more sub-groups.
 */
public interface WordPointerGroupProcessor {
	
	/**
	 * Gets a word point group as a parameter, processes it and returns it
	 * @param wpGroup
	 * @return
	 */
	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup);

}
