/*
 * Splits a group of tagged word pointers into address spans that begin with street name words.
 * Each pass takes the start word and any street names right after it, then scans on through
 * building, apartment and street title parts. The scan stops at the next street name, a run of
 * state names, a country, or a zip code with no country after it. foundIndex is reset to the start
 * word on each pass, and every span, from the start to the furthest tracked part, is added to the
 * result.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.List;

public class ProcessRussianAddressWPGroup implements WordPointerGroupProcessor {

	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		int index = 0;
		int foundIndex = 0;
		int beginIndex = 0;
		boolean debug = false;
		List<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		if (debug) {
			for (WordPointer wp : wpGroup) {
				System.out.println("Word in WPGroup is " + wp.getWord());
			}
		}
		while (index < wpGroup.size() - 1) {
			beginIndex = index;
			foundIndex = index;
			// The pre-increment moves past the start word before testing, so a whole run of street
			// names after it is taken in.
			while (++index < wpGroup.size()
					&& wpGroup.get(index).getSensitiveType().equals(TagNames.STNAME.toString())) {
				if (index > foundIndex) {
					foundIndex = index;
				}
			}
			while ((index <= (wpGroup.size() - 1)
					&& !wpGroup.get(index).getSensitiveType().equals(TagNames.STNAME.toString()))) {
				while (wpGroup.get(index).getSensitiveType().equals(TagNames.STNAME.toString())) {
					if (index > foundIndex) {
						foundIndex = index;
					}
					index++;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.STTITLE.toString()) && index > foundIndex) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.BUILDINGTITLE.toString())
						&& index > foundIndex) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.BUILDINGNUMBER.toString())
						&& index > foundIndex) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.APTTITE.toString()) && index > foundIndex) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.APTNUMBER.toString()) && index > foundIndex) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.STATENAME.toString())) {
					if (index > foundIndex) {
						foundIndex = index;
					}
					// Example: with STNAME, BUILDINGNUMBER, STATENAME, STATENAME, STNAME, ZIPCODE,
					// foundIndex ends at 3 and index at 4, so words 0 to 3 form a span and the
					// next pass makes words 4 and 5 a span.
					while (index < wpGroup.size()
							&& wpGroup.get(index).getSensitiveType().equals(TagNames.STATENAME.toString())) {
						foundIndex = index;
						index++;
					}
					break;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.ZIPCODE.toString())) {
					if (index > foundIndex) {
						foundIndex = index;
					}
					if (index + 1 < wpGroup.size()
							&& !wpGroup.get(index + 1).getSensitiveType().equals(TagNames.COUNTRYNAME.toString())) {
						index++;
						break;
					}
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.COUNTRYNAME.toString())) {
					if (index > foundIndex) {
						foundIndex = index;
					}
					index++;
					break;
				}
				// Words with other tags are passed over without moving foundIndex, so they join
				// the span only when a later tracked part follows them.
				index++;

			}
			String lastWord = wpGroup.get(foundIndex).getWord();
			if (CRFInference.getInstance().delimiters.contains(Character.toString(lastWord.charAt(lastWord.length() - 1)))) {
				lastWord = lastWord.substring(0, lastWord.length() - 1);
			}

			wpSensitiveElement = new ArrayList<WordPointer>();
			// foundIndex starts each span at its start word, so a span always holds at least
			// that word.
			if (beginIndex <= foundIndex) {
				for (int i = beginIndex; i <= foundIndex; i++) {
					if (debug) {
						System.out.println("Adding " + wpGroup.get(i).getWord());
					}
					wpSensitiveElement.add(wpGroup.get(i));
				}

			}

			retVal.add(wpSensitiveElement);
		}
		return retVal;
	}

}
