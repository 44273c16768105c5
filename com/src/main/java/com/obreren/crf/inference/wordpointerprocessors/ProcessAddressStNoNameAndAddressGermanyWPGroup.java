/*
 * Finds German postal address spans in a tagged word group and returns each span as a sublist of
 * its WordPointers. processWPGroup first scans for a start point: a street title reported by
 * GermanAddressesData, a word tagged STNO, or a German zip code. It then repeatedly extends a
 * span, keeping in foundIndex the furthest word that carries an address-related tag. A span is
 * kept when isWordCountryOrLastCityName accepts its end: the GERMANY name, or a final city name
 * reached back through cities and conjunctions to a zip code. The minLength field carries state
 * from the start scan into the span loop.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.inference.Utils;
import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.util.CountryNames;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class ProcessAddressStNoNameAndAddressGermanyWPGroup implements WordPointerGroupProcessor {
  private Utils utils =  new Utils();
  private Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	private GermanAddressesData gad = GermanAddressesData.getInstance();
	/**
	 * Connector words that may sit between or inside city names; they are matched
	 * case-sensitively, so only these upper-case forms count.
	 */
	List<String> conjunctions = new ArrayList<String>(Arrays.asList("DE", "DA", "DO", "À" ));
	/**
	 * A word in this set is not taken as a street-title start even when isStreetTitle reports one.
	 */
	private Set<String> blacklist= new HashSet<String>(Arrays.asList("PRIVATKUNDEN"));

	  /**
	   * Minimum value of foundIndex minus beginIndex for a span to be emitted. It is set to 1 when
	   * a zip code is seen first and applies to the first span only.
	   */
	  private int minLength = 3;
	
	/**
	 * Returns zero or more spans, each running from beginIndex to foundIndex inclusive, in order
	 * and without overlap; with debug logging on, an empty group fails at get(0).
	 */
	public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup)
	{
		 List<List<WordPointer>> retVal=new ArrayList<List<WordPointer>>();
		int index=0;
		int foundIndex=0;
		int beginIndex=0;
		String word;
		String prevWord;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		
	        if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("In processAddressStNoAndAddressWPGroup");
			LOGGER.debug("at i 0 "+wpGroup.get(0).getWord());
		}
		// The start scan stops at size-2 so the span loop always has a following word; if nothing
		// breaks, index ends at size-1, the while loop never runs and the result is empty.
		for(;index<wpGroup.size()-1;index++){
            // Each word must be non-empty after trimming and not made only of delimiters, because
            // the stripping loop reads charAt(length-1).
            String currentWord = wpGroup.get(index).getWord().trim();
            
            //remove delimiters from the end of the word
            while(CRFInference.getInstance().delimiters.contains(Character.toString(currentWord.charAt(currentWord.length()-1))))
                currentWord = currentWord.substring(0,currentWord.length()-1).trim();
            
			int processedIndex=gad.isStreetTitle(wpGroup,index);

			// A zip code seen first lets a shorter span pass: index stays on the zip word and
			// minLength drops to 1, so a zip at 2 and a city at 3 (width 1) is emitted.
			if(Regexes.addressGermanZipCode.matcher(currentWord).find()) {
				minLength=1;
				break;
			}
			
			// A non-negative result from isStreetTitle is the index the span starts from.
			if(processedIndex>=0 && !blacklist.contains(currentWord)) {
				index=processedIndex;
				// When the word here is Packstation, the start moves one word back from
				// processedIndex, so the word before it is included in the span.
				if( currentWord.equalsIgnoreCase("Packstation") && ((index-1) >= 0) )
					index--;
				break;
			}
			
			if(wpGroup.get(index).getSensitiveType().equalsIgnoreCase(TagNames.STNO.toString()))
				break;
			
		}

		// Each pass builds one candidate span from the current index; foundIndex is not reset
		// between passes, so a span with none of the tags keeps an earlier end, its width falls
		// below minLength and nothing is emitted.
		while (index<wpGroup.size()-1) {
			beginIndex=index;
			index++;
			if(LOGGER.isDebugEnabled()) {
				LOGGER.debug("senstype is "+wpGroup.get(index).getSensitiveTypes()+" at index "+index+" wpGroup size "+wpGroup.size() +" word "+wpGroup.get(index).getWord());
			}

			// Walks to the end of the group, raising foundIndex to the furthest tagged word; STNO
			// and ADDRESS are tested with contains on getSensitiveTypes(), the other tags only
			// against getSensitiveType().
			for(;index<=wpGroup.size()-1;index++){
	            String currentWord = wpGroup.get(index).getWord().trim();
	            
	            //remove delimiters from the end of the word
	            while(CRFInference.getInstance().delimiters.contains(Character.toString(currentWord.charAt(currentWord.length()-1))))
	                currentWord = currentWord.substring(0,currentWord.length()-1);
	            
				if(LOGGER.isDebugEnabled()) {
					LOGGER.debug("senstype1 is "+wpGroup.get(index).getSensitiveTypes()+" at index "+index +" word "+wpGroup.get(index).getWord());
				}
				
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
				// An ADDRESS word is a possible end: if the furthest tagged word so far closes the
				// address, the span stops and index skips past this word, so the next span begins
				// after it.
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
					
					if(isWordCountryOrLastCityName(wpGroup,foundIndex)){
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

			
			// With the default minLength of 3, beginIndex 4 and foundIndex 7 emit the four words 4
			// to 7, while foundIndex 6 emits nothing.
			if(isWordCountryOrLastCityName(wpGroup,foundIndex) && ((foundIndex-beginIndex)>=minLength)) {
				
				wpSensitiveElement = new ArrayList<WordPointer>();
				for(int i=beginIndex; i<=foundIndex; i++) {
					if(LOGGER.isDebugEnabled()) {
						LOGGER.debug("Adding at i "+i+" "+wpGroup.get(i).getWord());
					}
					wpSensitiveElement.add(wpGroup.get(i));
				}
			retVal.add(wpSensitiveElement);
			}
			// This is the only reset; when the while loop does not run, a 1 set by the start scan
			// stays on the field for the next call on this instance.
			minLength=3;
	}
		return retVal;
	}

	/**
	 * True for the GERMANY name; otherwise the word must be a city name or conjunction, must not
	 * be followed by a city (directly or after one conjunction) or by Germany, and the nearest
	 * earlier word that is neither city nor conjunction must match the German zip regex.
	 */
	public boolean isWordCountryOrLastCityName(List<WordPointer> wpGroup,int foundIndex) {
		String word=wpGroup.get(foundIndex).getWord().trim();
        
        //remove delimiters from the end of the word
        while(CRFInference.getInstance().delimiters.contains(Character.toString(word.charAt(word.length()-1))))
            word = word.substring(0,word.length()-1);

		if(word.equalsIgnoreCase(CountryNames.GERMANY.toString())) {
			return true;
		}
		if(!gad.isCityName(word) && !conjunctions.contains(word))
			return false;
		if(foundIndex+1<wpGroup.size())
		{
         
			String nextWord=wpGroup.get(foundIndex+1).getWord().trim();
	        //remove delimiters from the end of the word
	        while(CRFInference.getInstance().delimiters.contains(Character.toString(nextWord.charAt(nextWord.length()-1))))
	        	nextWord = nextWord.substring(0,nextWord.length()-1);

			// A following city or Germany means the address continues past this word, so it is not
			// the end.
			if(gad.isCityName(nextWord) || nextWord.equalsIgnoreCase(CountryNames.GERMANY.toString()))
				return false;
			else if(conjunctions.contains(nextWord) && foundIndex+2<wpGroup.size()) {
		         
				String nextWord2=wpGroup.get(foundIndex+2).getWord().trim();
		        //remove delimiters from the end of the word
		        while(CRFInference.getInstance().delimiters.contains(Character.toString(nextWord2.charAt(nextWord2.length()-1))))
		        	nextWord2 = nextWord2.substring(0,nextWord2.length()-1);
				if(gad.isCityName(nextWord2))
					return false;
			}
				
		}
		// Walks back from foundIndex itself over at most 11 positions; with foundIndex on a city
		// whose previous word matches the zip regex, the city is skipped and the zip word returns
		// true.
		for(int i=foundIndex;i>foundIndex-11&&i>=0;i--){
         
			String prevWord=wpGroup.get(i).getWord().trim();
	        //remove delimiters from the end of the word
	        while(CRFInference.getInstance().delimiters.contains(Character.toString(prevWord.charAt(prevWord.length()-1))))
	        	prevWord = prevWord.substring(0,prevWord.length()-1);

			if(conjunctions.contains(prevWord) ||gad.isCityName(prevWord)){
				continue;
			}
			if(Regexes.addressGermanZipCode.matcher(prevWord).find())
			{
				return true;
			}
			return false;
		}
		// Reached when all the checked positions, up to 11 or back to index 0, are cities or
		// conjunctions.
		return false;
	}
}
