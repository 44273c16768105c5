/*
 * Splits a group of tagged word pointers into address spans in which street name words lead and
 * number, state, zip code and country parts follow. Each pass scans from the word after the start,
 * moving foundIndex to the furthest tagged part. It stops at a street name seen after any other
 * part except a street title, at a country, or at a zip code with no country after it. A span is
 * kept only when it ends on a zip code or country and holds more than three words.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.List;

public class ProcessBelgianAddressWPGroup implements WordPointerGroupProcessor {

	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		int index = 0;
		int foundIndex = 0;
		int beginIndex = 0;
		List<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		boolean isStateNameFound = false;

		while (index < wpGroup.size() - 1) {
			beginIndex = index;
			index++;
			boolean nonStreetNameWordFound = false;
			// Street name words are only taken until another address part has been seen
			while (index <= (wpGroup.size() - 1)
					&& (!nonStreetNameWordFound && wpGroup.get(index).getSensitiveType().equals(TagNames.STNAME.toString())
							|| !wpGroup.get(index).getSensitiveType().equals(TagNames.STNAME.toString()))) {

				if (wpGroup.get(index).getSensitiveType().equals(TagNames.STNO.toString())) {
					if (index > foundIndex) {
						foundIndex = index;
					}
					nonStreetNameWordFound = true;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.STNAME.toString())) {
					if (index > foundIndex) {
						foundIndex = index;
					}
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.STTITLE.toString())) {
					if (index > foundIndex) {
						foundIndex = index;
					}
					// Should we treat this as a nonStreetNameWordFound=true;
					// What is the criteria?
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.APTNUMBER.toString())) {
					if (index > foundIndex) {
						foundIndex = index;
					}
					nonStreetNameWordFound = true;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.STATENAME.toString())) {
					if (index > foundIndex) {
						foundIndex = index;
						isStateNameFound = true;
					}
					nonStreetNameWordFound = true;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.ZIPCODE.toString())) {
					if (index > foundIndex) {
						foundIndex = index;
					}
					// The span ends at the zip code unless a country name follows, which is then
					// taken into the same span.
					if (index + 1 < wpGroup.size()
							&& !wpGroup.get(index + 1).getSensitiveType().equals(TagNames.COUNTRYNAME.toString())) {
						index++;
						break;
					}
					// With a country next, the flag is set and the scan steps on, so the country
					// word is handled in the next pass of this loop and closes the span.
					nonStreetNameWordFound = true;
					index++;
					continue;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.COUNTRYNAME.toString())) {
					if (index > foundIndex) {
						foundIndex = index;
					}
					nonStreetNameWordFound = true;
					index++;
					break;
				}
				index++;

			}

				wpSensitiveElement = new ArrayList<WordPointer>();
				// Example: tags STNAME, STNAME, STNO, ZIPCODE, STNAME end the scan at index 4 with
				// foundIndex 3 on the zip code, giving words 0 to 3, which pass the size check;
				// foundIndex stays 3 afterwards, so a pass starting at word 4 adds nothing.
				if (beginIndex < foundIndex && (wpGroup.get(foundIndex).getSensitiveType().equals(TagNames.COUNTRYNAME.toString()) || wpGroup.get(foundIndex).getSensitiveType().equals(TagNames.ZIPCODE.toString()))) {
					for (int i = beginIndex; i <= foundIndex; i++) {
						wpSensitiveElement.add(wpGroup.get(i));
					}
				}

				if(wpSensitiveElement.size() > 3){
					retVal.add(wpSensitiveElement);
				}
		}
		return retVal;
	}

}
