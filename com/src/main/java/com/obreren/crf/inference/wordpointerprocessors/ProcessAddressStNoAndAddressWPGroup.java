/*
 * Splits a word pointer group into street addresses starting at a street-number tag, with the
 * decision on where an address ends delegated to
 * com.obreren.crf.util.Utils.isWordCountryOrZipCode. foundIndex tracks the latest word tagged
 * street number, title, apartment number, state, zip code, country or address; after an address
 * tag the next street-number word starts a new segment, and an accepted end word stops the segment
 * at once. Only segments whose end is accepted and which span at least four words are returned.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.addressesdata.FrenchAddressesData;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.inference.Utils;
import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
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
public class ProcessAddressStNoAndAddressWPGroup implements WordPointerGroupProcessor {
	
	private Utils inferenceUtils = new Utils();
	/**
	 * Supplies the end-of-address test used both inside the scan and for the final acceptance.
	 */
	private com.obreren.crf.util.Utils crfUtils = new com.obreren.crf.util.Utils();
	private Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	private final transient CRFInference crfInference;
	private final Pattern pCEDEXNumber = Regexes.addressCEDEXNumber;
	private final String USA = "USA";
	private final String STATES = "States";
	private final String US = "US";
	private final String UNITED = "United";
	
	private final transient FrenchAddressesData fad = FrenchAddressesData.getInstance();
	
	
	public ProcessAddressStNoAndAddressWPGroup() {
		this.crfInference = CRFInference.getInstance();
	}
	
	@Override
	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		int index = 0;
		int foundIndex = 0;
		int beginIndex = 0;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();

		// No street-number word before the last, or fewer than two words, leaves the outer loop
		// unrun and the result empty.
		while(index<wpGroup.size()-1 && !wpGroup.get(index).getSensitiveTypes().contains(TagNames.STNO.toString()))
			index++;
		
		while (index < wpGroup.size()-1) {
			beginIndex = index;
			index++;
			if(LOGGER.isDebugEnabled())
				LOGGER.debug("senstype is "+ wpGroup.get(index).getSensitiveTypes() +" at index "+index+" wpGroup size "+wpGroup.size()+" word "+wpGroup.get(index).getWord());
			boolean isFoundAddressTag = false;
			// Continues until a street-number word appears after an address tag in this segment;
			// that word becomes the next segment's beginIndex.
			while ((index <= wpGroup.size() - 1)
					&& (!wpGroup.get(index).getSensitiveTypes().contains(TagNames.STNO.toString()) || !isFoundAddressTag)) {
				if(LOGGER.isDebugEnabled())
					LOGGER.debug("senstype1 is "+ wpGroup.get(index).getSensitiveTypes() +" at index "+index+" word "+wpGroup.get(index).getWord());
				// foundIndex only grows and carries over between segments; the street-number and
				// address tests read the tag set, the others only the main tag.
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
				// No earlier check can have set foundIndex beyond index, so here foundIndex
				// becomes index and the end test judges the current word.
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
					
					
					if(crfUtils.isWordCountryOrZipCode(wpGroup, foundIndex)) {
						if(LOGGER.isDebugEnabled())
							LOGGER.debug("iswordCountryOrZipCode returns true");
						// Moves past the accepted word so the next segment begins right after it,
						// whatever its tag.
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
			
			// At least four words are needed: beginIndex 3 with foundIndex 6 passes, with 5 fails;
			// a segment with no tagged word after its start leaves foundIndex below beginIndex and
			// fails as well.
			if (crfUtils.isWordCountryOrZipCode(wpGroup,foundIndex)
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
	
	
}
