/*
 * Splits a group of word pointers into elements: each token longer than ten characters stands
 * alone until the first shorter token, which starts one element holding the rest of the group.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.List;

public class ProcessTelephoneNumberWPGroup implements WordPointerGroupProcessor {

	@Override
	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		for (int i=0;i<wpGroup.size();i++) {
			WordPointer wp = wpGroup.get(i);
			
			// For example, token lengths 12, 3, 4 give [[t0], [t1, t2]], and an empty group gives
			// an empty list.
			if (wp.getWord().length() <= 10) {
				// Take all remaining tokens of the group as one element
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				for (int index = i; index < wpGroup.size(); index++) {
					wpSensitiveElement.add(wpGroup.get(index));
				}
				// i + size - 1 is at least size - 1, so the loop's i++ ends the loop after this
				// element.
				i = i + wpGroup.size() - 1;
				retVal.add(wpSensitiveElement);
			}
			else {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				wpSensitiveElement.add(wp);
				retVal.add(wpSensitiveElement);
			}
		}
		return retVal;
	}

}
