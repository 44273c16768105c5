/*
 * Returns each word of the group as its own one-word span, in group order, so no words are joined;
 * an empty group gives an empty list.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.List;

public class ProcessEmailAddressWPGroup implements WordPointerGroupProcessor {

	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		for (int i = 0; i < wpGroup.size(); i++) {
			WordPointer wp = wpGroup.get(i);
			String word = wp.getWord();
			List<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
			wpSensitiveElement.add(wp);
			retVal.add(wpSensitiveElement);
		}
		return retVal;
	}

}
