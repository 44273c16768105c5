/*
 * Splits a word pointer group into street addresses that begin at a street-number tag and end at a
 * word accepted by isWordCountryOrZipCode, which checks for France, CEDEX, French city names and
 * zip codes. processWPGroup keeps in foundIndex the latest word with an address-related tag; after
 * an address tag the next street-number word opens a new segment, and an accepted end word stops
 * the segment at once. A segment is returned only when its end is accepted and it spans at least
 * four words.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.addressesdata.FrenchAddressesData;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.inference.Utils;
import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.util.CountryNames;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * This class is used in the post-processing stage of the process. Its purpose is to
 * process the wordpointer group.
 * 
 */
public class ProcessAddressStNoAndAddressFranceWPGroup implements WordPointerGroupProcessor {
	
	private Utils inferenceUtils = new Utils();
	private Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	private final transient CRFInference crfInference;
	/**
	 * Tested with find() on the word after a CEDEX, or on the current word when the previous word
	 * is CEDEX.
	 */
	private final Pattern pCEDEXNumber = Regexes.addressCEDEXNumber;
	/**
	 * These four strings are compared case-insensitively with the words after a zip code, so a zip
	 * followed by USA, US or United States does not end an address.
	 */
	private final String USA = "USA";
	private final String STATES = "States";
	private final String US = "US";
	private final String UNITED = "United";
	
	/**
	 * Lookup that answers whether a word is a French city name.
	 */
	private final transient FrenchAddressesData fad = FrenchAddressesData.getInstance();
	
	
	public ProcessAddressStNoAndAddressFranceWPGroup() {
		this.crfInference = CRFInference.getInstance();
	}
	
	@Override
	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		int index = 0;
		int foundIndex = 0;
		int beginIndex = 0;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();

		// If no word before the last carries a street-number tag, index stops at size-1 and the
		// outer loop never runs, so the result is empty; groups of size 0 or 1 are empty too.
		while(index<wpGroup.size()-1 && !wpGroup.get(index).getSensitiveTypes().contains(TagNames.STNO.toString()))
			index++;
		
		while (index < wpGroup.size()-1) {
			beginIndex = index;
			index++;
			if(LOGGER.isDebugEnabled())
				LOGGER.debug("senstype is "+ wpGroup.get(index).getSensitiveTypes() +" at index "+index+" wpGroup size "+wpGroup.size()+" word "+wpGroup.get(index).getWord());
			boolean isFoundAddressTag = false;
			// Continues while in range and the word either lacks a street-number tag or no address
			// tag has been seen yet, so the first street number after an address tag ends the
			// segment and becomes the next beginIndex.
			while ((index <= wpGroup.size() - 1)
					&& (!wpGroup.get(index).getSensitiveTypes().contains(TagNames.STNO.toString()) || !isFoundAddressTag)) {
				if(LOGGER.isDebugEnabled())
					LOGGER.debug("senstype1 is "+ wpGroup.get(index).getSensitiveTypes() +" at index "+index+" word "+wpGroup.get(index).getWord());
				// foundIndex only grows and is not reset per segment; street number and address
				// are read from the tag set, the other tags only from the main tag.
				if (wpGroup.get(index).getSensitiveTypes().contains(TagNames.STNO.toString())
						&& index > foundIndex)
					foundIndex = index;
					
				if (wpGroup.get(index).getSensitiveType()
						.equals(TagNames.STTITLE.toString())
						&& index > foundIndex)
					foundIndex = index;
				if (wpGroup.get(index).getSensitiveType()
						.equals(TagNames.APTNUMBER.toString())
						&& index > foundIndex)
					foundIndex = index;
				
				
				if (wpGroup.get(index).getSensitiveType()
						.equals(TagNames.STATENAME.toString()) 
						&& index > foundIndex)
					foundIndex = index;
				
				if (wpGroup.get(index).getSensitiveType()
						.equals(TagNames.ZIPCODE.toString())
						&& index > foundIndex)
					foundIndex = index;
				if (wpGroup.get(index).getSensitiveType()
						.equals(TagNames.COUNTRYNAME.toString())
						&& index > foundIndex)
					foundIndex = index;
				if(wpGroup.get(index).getSensitiveTypes().contains(TagNames.ADDRESS.toString())) {
					isFoundAddressTag = true;
					if(index>foundIndex)
						foundIndex = index;
					String word = wpGroup.get(foundIndex).getWord();
					String prevWord = "";
					if(foundIndex>0 && foundIndex-1 < wpGroup.size())
						prevWord = wpGroup.get(foundIndex-1).getWord();
					if (CRFInference.delimiters.contains(Character.toString(word.charAt(word.length() - 1)))) {
						word = word.substring(0, word.length() - 1);
					}
					if(LOGGER.isDebugEnabled()) {
						LOGGER.debug("last word is "+word);
						LOGGER.debug("wpgroup size is "+wpGroup.size() +" lastword "+wpGroup.get(wpGroup.size()-1).getWord());
					}
					
					
					// An accepted end moves index past the current word and stops the segment
					// there, even if more tagged words follow; the next segment then begins right
					// after it.
					if(isWordCountryOrZipCode(wpGroup, foundIndex)) {
						if(LOGGER.isDebugEnabled())
							LOGGER.debug("iswordCountryOrZipCode returns true");
						index++;
						break;
					}
					else {
						if(LOGGER.isDebugEnabled())
							LOGGER.debug("iswordCountryOrZipCode returns false");
					}
				}
				
				index++;
			}
			String lastWord = wpGroup.get(foundIndex).getWord();
			String prevWord = "";
			if(foundIndex>0 && foundIndex-1 < wpGroup.size())
				prevWord = wpGroup.get(foundIndex-1).getWord();
			if (CRFInference.delimiters.contains(Character.toString(lastWord.charAt(lastWord.length() - 1)))) {
			lastWord = lastWord.substring(0, lastWord.length() - 1);
			}
			
			if(LOGGER.isDebugEnabled()) {
				LOGGER.debug("last word is "+lastWord);
				LOGGER.debug("wpgroup size is "+wpGroup.size());
			}
			
			// At least four words are needed: beginIndex 2 with foundIndex 5 passes, with 4 fails.
			// A segment with no tagged word after its start leaves foundIndex below beginIndex and
			// fails too.
			if (isWordCountryOrZipCode(wpGroup,foundIndex)
					&& (foundIndex-beginIndex >= 3)) {
				wpSensitiveElement = new ArrayList<WordPointer>();
				for (int i = beginIndex; i <= foundIndex; i++) {
					if(LOGGER.isDebugEnabled())
						LOGGER.debug("Adding at i " + i +" "+wpGroup.get(i).getWord());
				
					wpSensitiveElement.add(wpGroup.get(i));
				}
				retVal.add(wpSensitiveElement);
			}
		}

		return retVal;
	}
	
	
	/**
	 * Decides whether the word at foundIndex ends a French address
	 * (country name, CEDEX part or zip code / city name), looking at the
	 * words around it.
	 */
	public boolean isWordCountryOrZipCode(List<WordPointer> wpGroup,
			int foundIndex) {
		String word = wpGroup.get(foundIndex).getWord().trim();
		// All trailing delimiters are removed. A word made only of delimiters ends up empty.
		while (!word.isEmpty() && CRFInference.delimiters.contains(Character.toString(word
				.charAt(word.length() - 1)))) {
			word = word.substring(0, word.length() - 1);
		}

		if (word.equalsIgnoreCase(CountryNames.FRANCE.toString()))
			return true;
		
		if(foundIndex == wpGroup.size() - 1 && word.equals("CEDEX")) //Invbalid address. it should be cedex bp number where is cedex coming here
			return true;
		
		// Stays empty when foundIndex is the last word, so the equality tests below see an empty
		// word.
		String wordNext1 = "";
		if(foundIndex < wpGroup.size() - 1) {
			wordNext1 = wpGroup.get(foundIndex + 1).getWord().trim();
			while (!wordNext1.isEmpty() && CRFInference.delimiters.contains(Character.toString(wordNext1.charAt(wordNext1.length() - 1)))) {
				wordNext1 = wordNext1.substring(0, wordNext1.length() - 1);
			}
		}

		// A France right after means the address continues to it, so this word is not the end.
		if (wordNext1.equalsIgnoreCase(CountryNames.FRANCE.toString()))
			return false;

		// A CEDEX not followed by a matching number ends the address; when the number follows, the
		// previous-word rule below accepts that number instead.
		if (word.equals("CEDEX") && !pCEDEXNumber.matcher(wordNext1).find())
			return true; 
		
		if (wordNext1.equals("CEDEX"))
			return false;

		// Trace: zip Z followed by known city C returns false here, so the scan goes on to C,
		// where the previous-word zip rule returns true.
		if (fad.isFrenchCityName(wordNext1))
			return false;
		
		if(foundIndex>0) {
			String wordPrev = wpGroup.get(foundIndex-1).getWord().trim();
			
			String wordPrev2 = "";
			if(foundIndex-1>0) {
				wordPrev2 = wpGroup.get(foundIndex-2).getWord().trim();
				while (!wordPrev2.isEmpty() && CRFInference.delimiters.contains(Character.toString(wordPrev2.charAt(wordPrev2.length() - 1)))) {
					wordPrev2 = wordPrev2.substring(0, wordPrev2.length() - 1);
				}
			}
			while (!wordPrev.isEmpty() && CRFInference.delimiters.contains(Character.toString(wordPrev.charAt(wordPrev.length() - 1)))) {
				wordPrev = wordPrev.substring(0, wordPrev.length() - 1);
			}
			
			if(wordPrev.equals("CEDEX") && pCEDEXNumber.matcher(word).find())
				return true;
				
			
			// A known city after a zip-like word ends the address unless the word before the zip
			// is BP.
			if(Regexes.addressEuropeanZipCode.matcher(wordPrev).find() && 
					!wordPrev2.equals("BP") && this.fad.isFrenchCityName(word))
				return true;
		}
		
		String wordNext2 = "";
		if(foundIndex < wpGroup.size() - 2) {
			wordNext2 = wpGroup.get(foundIndex + 2).getWord().trim();
			while (!wordNext2.isEmpty() && CRFInference.delimiters.contains(Character.toString(wordNext2.charAt(wordNext2.length() - 1)))) {
				wordNext2 = wordNext2.substring(0, wordNext2.length() - 1);
			}
			if (wordNext2.equalsIgnoreCase(CountryNames.FRANCE.toString()))
				return false;
		}

		
		// A zip-like word ends the address only when the words after it do not continue it: a
		// known city, United States, or a CEDEX within the next three words each return false.
		if (Regexes.addressEuropeanZipCode.matcher(word).find()) {
			if(foundIndex + 2 < wpGroup.size()) {
				String word1 = wpGroup.get(foundIndex + 1).getWord().trim();
				String word2 = wpGroup.get(foundIndex + 2).getWord().trim();
				
				if(this.fad.isFrenchCityName(word1))
					return false;
				
				while (!word1.isEmpty() && CRFInference.delimiters.contains(Character.toString(word1.charAt(word1
						.length() - 1)))) {
					word1 = word1.substring(0, word1.length() - 1);
				}
				while (!word2.isEmpty() && CRFInference.delimiters.contains(Character.toString(word2.charAt(word2
						.length() - 1)))) {
					word2 = word2.substring(0, word2.length() - 1);
				}

				if (word1.equalsIgnoreCase(this.UNITED)
						&& word2.equalsIgnoreCase(this.STATES)) {
					return false;
				}

				if (word1.equals("CEDEX") || word2.equals("CEDEX")) {
					return false;
				}
			}
			
			if(foundIndex + 3 < wpGroup.size()) {
				String word3 = wpGroup.get(foundIndex + 3).getWord().trim();
				
				if(word3.equals("CEDEX"))
					return false;
			}
			

			// Example: a zip followed by USA returns false, a zip followed by any other word
			// returns true, and a zip that is the group's last word returns true.
			if (foundIndex + 1 < wpGroup.size()) {
				String word1 = wpGroup.get(foundIndex + 1).getWord().trim();
				while (!word1.isEmpty() && CRFInference.delimiters.contains(Character.toString(word1.charAt(word1
						.length() - 1)))) {
					word1 = word1.substring(0, word1.length() - 1);
				}
				if (!word1.equalsIgnoreCase(this.USA)
						&& !word1.equalsIgnoreCase(this.US)) {
					return true;
				} else {
					return false;
				}

			} else {
				return true;
			}
		}

		// Words that are not France, CEDEX or zip-like and meet no earlier rule never end an
		// address.
		return false;
	}
	
}
