/*
 * Cuts a group of tagged word pointers into address spans, each running from a start word to the
 * furthest address-part word after it. processWPGroup scans forward, moving foundIndex up to any
 * street number, street title, apartment number, state, zip code or country word. The scan ends
 * early once a word also tagged ADDRESS leaves utils.isWordCountryOrZipCode true at foundIndex.
 * After the scan the same check must pass and the span must hold at least five words. foundIndex
 * is never reset, so it only grows across spans.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.inference.Utils;
import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ProcessAddressStNoNameAndAddressWPGroup implements WordPointerGroupProcessor {
	private Utils utils = new Utils();
	private Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		int index = 0;
		int foundIndex = 0;
		int beginIndex = 0;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		
		if(LOGGER.isDebugEnabled()){
		LOGGER.debug("In processAddressStNoAndAddressWPGroup");
		LOGGER.debug("at i 0 " + wpGroup.get(0).getWord());
		}
		// Each pass starts a span at index and scans from the next word, so the start word is
		// always taken in but its own tags are never checked; a one-word group returns an empty
		// list.
		while (index < wpGroup.size() - 1) {
			beginIndex = index;
			index++;
			if(LOGGER.isDebugEnabled()){
			LOGGER.debug(
					"senstype is " + wpGroup.get(index).getSensitiveTypes() + " at index " + index
							+ " wpGroup size " + wpGroup.size() + " word " + wpGroup.get(index).getWord());
			}
			while (index <= (wpGroup.size() - 1)) {
				if(LOGGER.isDebugEnabled()){
				LOGGER.debug("senstype1 is " + wpGroup.get(index).getSensitiveTypes()+" at index "+index+" word "+wpGroup.get(index).getWord());
				}
			
				// Street numbers are matched against the full set from getSensitiveTypes, while
				// the parts below compare only the single getSensitiveType value.
				if (wpGroup.get(index).getSensitiveTypes().contains(TagNames.STNO.toString()) && index > foundIndex) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.STTITLE.toString()) && index > foundIndex) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.APTNUMBER.toString()) && index > foundIndex) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.STATENAME.toString()) && index > foundIndex) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.ZIPCODE.toString()) && index > foundIndex) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.COUNTRYNAME.toString()) && index > foundIndex) {
					foundIndex = index;
				}
				// A word tagged ADDRESS is the only place the scan can stop early; it moves
				// foundIndex up first, then asks about the word at foundIndex.
				if (wpGroup.get(index).getSensitiveTypes().contains(TagNames.ADDRESS.toString())) {
					if (index > foundIndex) {
						foundIndex = index;
					}
					
					// The word at foundIndex, less one trailing delimiter, only feeds the debug
					// output; the check below takes the group and the index.
					String word = wpGroup.get(foundIndex).getWord();
					String prevWord = "";
					if (foundIndex > 0 && (foundIndex - 1) < wpGroup.size()) {
						prevWord = wpGroup.get(foundIndex - 1).getWord();
					}
					if (CRFInference.getInstance().delimiters.contains(Character.toString(word.charAt(word.length() - 1)))) {
						word = word.substring(0, word.length() - 1);
					}
					if(LOGGER.isDebugEnabled()){
					LOGGER.debug("last word is " + word);
					LOGGER.debug(
							"wpgroup size is " + wpGroup.size() + " lastword " + wpGroup.get(wpGroup.size() - 1).getWord());
					}
					if (utils.isWordCountryOrZipCode(wpGroup, foundIndex)) {
						if(LOGGER.isDebugEnabled()){
							LOGGER.debug("iswordCountryOrZipCode returns true");	
						}							
						// Stepping past the current word before breaking makes the next span start
						// after it.
						index++;
						break;
					}
					else{
						if(LOGGER.isDebugEnabled()){
							LOGGER.debug("iswordCountryOrZipCode returns false");
						    }
					}
				}
				index++;
			}
			
			String lastWord = wpGroup.get(foundIndex).getWord();
			String prevWord = "";
			if (foundIndex > 0 && (foundIndex - 1) < wpGroup.size()) {
				prevWord = wpGroup.get(foundIndex - 1).getWord();
			}
			if (CRFInference.getInstance().delimiters.contains(Character.toString(lastWord.charAt(lastWord.length() - 1)))) {
				lastWord = lastWord.substring(0, lastWord.length() - 1);
			}
			if(LOGGER.isDebugEnabled()){
			LOGGER.debug("last word is " + lastWord);
			LOGGER.debug("wpgroup size is " + wpGroup.size());
			}
			// Example: for beginIndex 2 and foundIndex 6, 6-2=4 and words 2 to 6 are added, while
			// foundIndex 5 drops the span.
			if (utils.isWordCountryOrZipCode(wpGroup, foundIndex)) {
				if(foundIndex-beginIndex>=4)
				{
				wpSensitiveElement = new ArrayList<WordPointer>();
			for(int i=beginIndex;i<=foundIndex;i++)
			{
				if(LOGGER.isDebugEnabled()){
				LOGGER.debug("Adding at i "+i+" "+wpGroup.get(i).getWord());
				}
               wpSensitiveElement.add(wpGroup.get(i));
			}
				retVal.add(wpSensitiveElement);
			}
			}
		}
		return retVal;
	}

}
