package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.List;

/**
 * Words of up to 14 characters are taken as one piece of a card number split into four words.
 * Longer words form a span of their own.
 */
public class ProcessCCNOsWPGroup implements WordPointerGroupProcessor {

	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		for (int i = 0; i < wpGroup.size(); i++) {
			WordPointer wp = wpGroup.get(i);

			if (wp.getWord().length() <= 14) {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();

				// This skips only the current word, so later words in the group, long ones
				// included, are still processed.
				if ((i + 3) >= wpGroup.size()) {
					//Our case is where we need at least 4 elements for a card number
					//so if this is at the end, skip this word
					continue;
				}
				for (int index = i; index < i + 4; index++) { // 4 comes from ccNo
																// that has 3
																// spaces
					wpSensitiveElement.add(wpGroup.get(index));
				}
				// Skip the three extra words taken. The loop's i++ then moves past the fourth.
				i = i + 3;
				retVal.add(wpSensitiveElement);
			} else {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				wpSensitiveElement.add(wp);
				retVal.add(wpSensitiveElement);
			}
		}
		return retVal;
	}

}
