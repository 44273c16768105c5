/*
 * Cuts a group of word pointers into address segments: the first begins at index 0 and each later
 * one at a street-name word whose predecessor is not a street name. Within a segment the last word
 * tagged as street name, street number, zip code, city or country is tracked, and the words from
 * the segment start through it become one returned list, so untagged trailing words are dropped.
 * Groups of fewer than two entries yield an empty result.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used in the post-processing stage of the process. Its purpose is to
 * process the wordpointer group.
 * 
 */
public class ProcessAddressGermanStNAmeNoZipCityCountryWPGroup implements
		WordPointerGroupProcessor {

	@Override
	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		//GERMANS AD TYPE
		int index = 0;
		int foundIndex = 0;
		int beginIndex = 0;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		// Example: types STNAME STNO ZIPCODE CITYNAME STNAME STNO give words 0 to 3, then 4 to 5,
		// because the inner loop stops at index 4.
		while (index < wpGroup.size()-1) {
			beginIndex = index;
			index++;
			while ((index <= wpGroup.size() - 1)
					&& (!wpGroup.get(index).getSensitiveType()
							.equals(TagNames.STNAME.toString()) || (wpGroup
							.get(index).getSensitiveType()
							.equals(TagNames.STNAME.toString()) && wpGroup
							.get(index - 1).getSensitiveType().equals(TagNames.STNAME.toString())))) {
				if (wpGroup.get(index).getSensitiveType()
						.equals(TagNames.STNAME.toString())
						&& index > foundIndex)
					foundIndex = index;
				if (wpGroup.get(index).getSensitiveType()
						.equals(TagNames.STNO.toString())
						&& index > foundIndex)
					foundIndex = index;
				if (wpGroup.get(index).getSensitiveType()
						.equals(TagNames.ZIPCODE.toString())
						&& index > foundIndex)
					foundIndex = index;
				if (wpGroup.get(index).getSensitiveType()
						.equals(TagNames.CITYNAME.toString())
						&& index > foundIndex)
					foundIndex = index;
				if (wpGroup.get(index).getSensitiveType()
						.equals(TagNames.COUNTRYNAME.toString())
						&& index > foundIndex)
					foundIndex = index;

				index++;
			}

			wpSensitiveElement = new ArrayList<WordPointer>();
			for (int i = beginIndex; i <= foundIndex; i++) {
				wpSensitiveElement.add(wpGroup.get(i));
			}
			retVal.add(wpSensitiveElement);
		}

		return retVal;
	}

}
