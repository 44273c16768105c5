/*
 * Finds name spans in a group by writing one letter per word, F for first name, L for last name
 * and A for initials, and matching that string against the Aho-Corasick trie in
 * Regexes.trieForValidNames.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import org.ahocorasick.trie.Emit;
import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProcessNamesWPGroup implements WordPointerGroupProcessor {

	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();

		String ahMatcherString = "";
		boolean foundComma = false;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		for (WordPointer wp : wpGroup) {

			if (wp.getWord().contains(",")) {
				foundComma = true;
			}
			wpSensitiveElement.add(wp);
			if (wp.getSensitiveType().equals(TagNames.FIRSTName.toString())) {
				ahMatcherString = ahMatcherString + "F";

			}
			if (wp.getSensitiveType().equals(TagNames.LASTNAME.toString())) {
				ahMatcherString = ahMatcherString + "L";

			}
			if (wp.getSensitiveType().equals(TagNames.INITIALS.toString())) {
				// We will consider Abbreviation as initials
				ahMatcherString = ahMatcherString + "A";
			}
		}
		// A comma in any word, or a group of at most one word, sends the letters to the trie, and
		// each match's start and end are used as word indices, so LF matched at 0 to 1 gives both
		// words; otherwise the whole group becomes one span.
		if (foundComma || wpGroup.size() <= 1) {

			Collection<Emit> emits = Regexes.trieForValidNames.parseText(ahMatcherString);
			for (Emit emit : emits) {
				wpSensitiveElement = new ArrayList<WordPointer>();
				for (int i = emit.getStart(); i <= emit.getEnd(); i++) {
					wpSensitiveElement.add(wpGroup.get(i));
				}
				retVal.add(wpSensitiveElement);
			}
		} else {
			retVal.add(wpSensitiveElement);
		}
		return retVal;
	}

}
