/*
 * Finds Italian postal address spans in a tagged word group and returns each span as a sublist of
 * its WordPointers. processWPGroup starts at the first street title reported by
 * ItalianAddressesData. It then repeatedly extends a span, moving foundIndex to the furthest word
 * with an address-related tag and noting whether an Italian zip code appeared. A span is kept when
 * its end is at least four words past its start and isWordCountryOrLastCityName accepts that end:
 * the ITALY name, or a province not followed by another province or Italy.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.addressesdata.ItalianAddressesData;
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

import org.apache.log4j.Logger;

public class ProcessAddressStNoNameAndAddressItalyWPGroup implements WordPointerGroupProcessor {
  private Utils utils =  new Utils();
  private Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	private ItalianAddressesData iad = ItalianAddressesData.getInstance();
	
	/**
	 * Refers to the same list object as CRFInference.conjunctions, so it sees any change made to
	 * that list.
	 */
	List<String> conjunctions = CRFInference.conjunctions;
	
	/**
	 * Returns spans from beginIndex to foundIndex inclusive, in order and without overlap; with
	 * debug logging on, an empty group fails at get(0).
	 */
	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup)
	{
		 List<List<WordPointer>> retVal=new ArrayList<List<WordPointer>>();
		int index=0;
		int foundIndex=0;
		int beginIndex=0;
		String word="";
		String prevWord;
		String currentWord;
		int processedIndex=0;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		
	        if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("In processAddressStNoAndAddressWPGroup");
			LOGGER.debug("at i 0 "+wpGroup.get(0).getWord());
		}
		// Only a street title can start the first span; with none found, index ends at size-1 and
		// the result is empty.
		for(;index<wpGroup.size()-1;index++){
            currentWord = wpGroup.get(index).getWord().trim();
            
            //remove delimiters from the end of the word
            while(CRFInference.getInstance().delimiters.contains(Character.toString(currentWord.charAt(currentWord.length()-1))))
                currentWord = currentWord.substring(0,currentWord.length()-1);
            
			processedIndex=iad.isStreetTitle(wpGroup,index);

			if(processedIndex>=0) {
				index=processedIndex;
				break;
			}			
		}

		// foundIndex carries over between passes, so a pass with no tagged word keeps an earlier
		// end and fails the width test.
		while (index<wpGroup.size()-1) {
			beginIndex=index;
			index++;
			if(LOGGER.isDebugEnabled())
				LOGGER.debug("senstype is "+wpGroup.get(index).getSensitiveTypes()+" at index "+index +" wpGroup size "+wpGroup.size() +" word "+wpGroup.get(index).getWord());
			
			// Reset for each span, so a zip code only counts toward the span it appears in; it is
			// required for the early stop below but not for emitting.
			boolean foundZipCode=false;			
			
			for(;index<=wpGroup.size()-1;index++){
	            // Each word must be non-empty after trimming and not made only of delimiters,
	            // because the stripping loop reads charAt(length-1).
	            currentWord = wpGroup.get(index).getWord().trim();
	            
	            //remove delimiters from the end of the word
	            while(CRFInference.getInstance().delimiters.contains(Character.toString(currentWord.charAt(currentWord.length()-1))))
	                currentWord = currentWord.substring(0,currentWord.length()-1);
	            
				if(Regexes.addressItalianZipCode.matcher(currentWord).find()){
					foundZipCode=true;
				}
				if(LOGGER.isDebugEnabled())
					LOGGER.debug("senstype1 is "+wpGroup.get(index).getSensitiveTypes()+" at index "+index +" word "+wpGroup.get(index).getWord());
				
				if(wpGroup.get(index).getSensitiveTypes().contains(TagNames.STNO.toString())) {
					if(index>foundIndex) {
						foundIndex=index;
					}
				}
			
				if(wpGroup.get(index).getSensitiveType().equals(TagNames.STTITLE.toString())) {
					if(index>foundIndex) {
						foundIndex=index;
					}
				}

				if(wpGroup.get(index).getSensitiveType().equals(TagNames.APTNUMBER.toString())) {
					if(index>foundIndex) {
						foundIndex=index;
					}
				}
				if(wpGroup.get(index).getSensitiveType().equals(TagNames.STATENAME.toString())) {
					if(index>foundIndex) {
						foundIndex=index;
					}
				}

				if(wpGroup.get(index).getSensitiveType().equals(TagNames.ZIPCODE.toString())) {
					if(index>foundIndex) {
						foundIndex=index;
					}
				}
				if(wpGroup.get(index).getSensitiveType().equals(TagNames.COUNTRYNAME.toString())) {
					if(index>foundIndex) {
						foundIndex=index;
					}
				}				
				// An early stop needs a zip code in this span, a width above 3 and an accepted
				// end; index then skips past this word so the next span starts after it.
				if(wpGroup.get(index).getSensitiveTypes().contains(TagNames.ADDRESS.toString())) {
					if(index>foundIndex) {
						foundIndex=index;
					}
					word=wpGroup.get(foundIndex).getWord();
					prevWord="";
					if(foundIndex>0&&foundIndex-1<wpGroup.size()) {
						prevWord=wpGroup.get(foundIndex-1).getWord();
					}
					if(CRFInference.getInstance().delimiters.contains(Character.toString(word.charAt(word.length()-1))))
						word=word.substring(0,word.length()-1);

					
					if(LOGGER.isDebugEnabled()) {
						LOGGER.debug("last word is "+word);
						LOGGER.debug("wpgroup size is "+wpGroup.size()+" lastword "+wpGroup.get(wpGroup.size()-1).getWord());
					}
					if(foundZipCode && ((foundIndex-beginIndex)>3) &&isWordCountryOrLastCityName(wpGroup,foundIndex)){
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
			}
		
			word=wpGroup.get(foundIndex).getWord();
			prevWord="";
			if(foundIndex>0&&foundIndex-1<wpGroup.size()) {
				prevWord=wpGroup.get(foundIndex-1).getWord();
			}
			
			if(CRFInference.getInstance().delimiters.contains(Character.toString(word.charAt(word.length()-1))))
				word=word.substring(0,word.length()-1);

			
			if(LOGGER.isDebugEnabled()) {
				LOGGER.debug("last word is "+word);
				LOGGER.debug("wpgroup size is "+wpGroup.size());
			}
			int width=(foundIndex-beginIndex);
			// The width test (>= 4, the same bound as > 3 above) means beginIndex 3 and foundIndex
			// 7 emit the five words 3 to 7, while foundIndex 6 emits nothing; a zip code is not
			// required here.
			if(isWordCountryOrLastCityName(wpGroup,foundIndex) && ((foundIndex-beginIndex)>=4)) {
				wpSensitiveElement = new ArrayList<WordPointer>();
				for(int i=beginIndex; i<=foundIndex; i++) {
					if(LOGGER.isDebugEnabled()) {
						LOGGER.debug("Adding at i "+i+" "+wpGroup.get(i).getWord());
					}
					wpSensitiveElement.add(wpGroup.get(i));
				}
			retVal.add(wpSensitiveElement);
			}
	}
		return retVal;
	}

	/**
	 * The word is upper-cased before testing, so conjunction matches are case-insensitive for it,
	 * while the next word is passed to isProvince as written.
	 */
	public boolean isWordCountryOrLastCityName(List<WordPointer> wpGroup,int foundIndex) {
		String word=wpGroup.get(foundIndex).getWord().trim().toUpperCase();

        //remove delimiters from the end of the word
        while(CRFInference.getInstance().delimiters.contains(Character.toString(word.charAt(word.length()-1))))
            word = word.substring(0,word.length()-1);

		if(word.equalsIgnoreCase(CountryNames.ITALY.toString())) {
			return true;
		}
		if(conjunctions.contains(word))
			return false;
		boolean isProvince=iad.isProvince(word);
		if(!isProvince && !conjunctions.contains(word))
			return false;
		// A province ends the address unless the next word is another province or Italy, which
		// returns false so a later word can be the end; a province as the last word returns true.
		if(isProvince && foundIndex+1<wpGroup.size())
		{ 		 
			String nextWord=wpGroup.get(foundIndex+1).getWord().trim();
	        //remove delimiters from the end of the word
	        while(CRFInference.getInstance().delimiters.contains(Character.toString(nextWord.charAt(nextWord.length()-1))))
	        	nextWord = nextWord.substring(0,nextWord.length()-1);

			if( !iad.isProvince(nextWord) && !nextWord.equalsIgnoreCase(CountryNames.ITALY.toString()) )
				return true;
			else 
				return false;
		}
		return true;
	}
}
