/*
 * Splits a word pointer group into one single-element list per word pointer, in the group's order;
 * an empty group yields an empty list.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.List;

public class ProcessABAsWPGroup implements WordPointerGroupProcessor {

	@Override
	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		//PROCESSING FOR ALL ABA TYPE WORDS
		for (int i = 0; i < wpGroup.size(); i++) {
				WordPointer wp = wpGroup.get(i);
				String word = wp.getWord();
				// A fresh list per entry keeps the returned groups from sharing any list.
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				wpSensitiveElement.add(wp);
				retVal.add(wpSensitiveElement);
		}
		
		return retVal;
	}

}
