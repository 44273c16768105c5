/*
 * Splits a group of tagged word pointers into address spans that start at a street number. Each
 * pass scans from the word after the start until the next street number, moving foundIndex to the
 * furthest street title, apartment number, state, zip code or country word. The scan ends after a
 * country, or after a zip code not followed by one. The span up to foundIndex is added when its
 * last word, less one trailing delimiter, passes utils.isWordCountryOrZipCode.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.inference.Utils;
import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.List;

public class ProcessAddressWPGroup implements WordPointerGroupProcessor {
	private Utils utils = new Utils();

	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
		// Printed on every call, unlike the messages gated by debug.
		System.out.println("In processAddressWPGroup");
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		int index = 0;
		int foundIndex = 0;
		int beginIndex = 0;
		boolean debug = false;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		if (debug) {
			for (WordPointer wp : wpGroup) {
				System.out.println("Word in WPGroup is " + wp.getWord());
			}
		}

		while (index < wpGroup.size() - 1) {
			beginIndex = index;
			index++;
			// Scan forward until the next street number starts a new address
			while (index <= (wpGroup.size() - 1)
					&& !wpGroup.get(index).getSensitiveType().equals(TagNames.STNO.toString())) {

				if (wpGroup.get(index).getSensitiveType().equals(TagNames.STNO.toString()) && (index > foundIndex)) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.STTITLE.toString()) && (index > foundIndex)) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.APTNUMBER.toString()) && (index > foundIndex)) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.STATENAME.toString()) && (index > foundIndex)) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.ZIPCODE.toString())) {
					if (index > foundIndex) {
						foundIndex = index;
					}
					// Example: with tags STNO, STNAME, STTITLE, ZIPCODE, STNO, the zip code at
					// index 3 sets foundIndex to 3 and, with no country after it, index moves to 4
					// and the scan ends, leaving words 0 to 3 as the span.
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
				index++;

			}

			if (debug) {
				System.out.println("Out of loop ");
			}
			String lastWord = wpGroup.get(foundIndex).getWord();
			// This tests word 0 of the whole group, not beginIndex, so a first word that is not a
			// street number makes every pass skip and the result empty; index has already
			// advanced, so the loop still ends.
			String firstWordSensitiveType = wpGroup.get(0).getSensitiveType();
			if (!firstWordSensitiveType.equals(TagNames.STNO.toString())) {
				continue;
			}
			if (CRFInference.getInstance().delimiters.contains(Character.toString(lastWord.charAt(lastWord.length() - 1)))) {
				lastWord = lastWord.substring(0, lastWord.length() - 1);
			}
			if (debug) {
				System.out.println("last word is " + lastWord);
				System.out.println("wpgroup size is " + wpGroup.size());
			}
			if (utils.isWordCountryOrZipCode(lastWord)) {
				wpSensitiveElement = new ArrayList<WordPointer>();
				// The list is added below even when beginIndex is not before foundIndex and it
				// stays empty.
				if (beginIndex < foundIndex) {
					for (int i = beginIndex; i <= foundIndex; i++) {
						if (debug) {
							System.out.println("Adding " + wpGroup.get(i).getWord());
						}
						wpSensitiveElement.add(wpGroup.get(i));
					}
				}
				retVal.add(wpSensitiveElement);
			}
		}
		return retVal;
	}

}
