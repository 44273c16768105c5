package com.obreren.crf.inference;

import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.inference.wordpointerprocessors.ProcessABAsWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessAddressStNoAndAddressFranceWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessAddressStNoAndAddressWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessAddressStNoNameAndAddressGermanyWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessAddressStNoNameAndAddressItalyWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessAddressStNoNameAndAddressPortugalWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessAddressStNoNameAndAddressSpainWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessAddressStNoNameAndAddressWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessAddressWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessBelgianAddressWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessCCNOsWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessEmailAddressWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessNamesWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessNineDigitNumber0sWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessNineDigitNumber1sWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessRussianAddressWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessSSNsWPGroup;
import com.obreren.crf.inference.wordpointerprocessors.ProcessTelephoneNumberWPGroup;
import com.obreren.crf.util.CountryNames;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.List;

/**
 * This object is responsible for delegating processing of the sensitive elements, identified by CRF as a set words
 * with found tags, to a specific Word Pointer Group Processor object. Once it processes the words it returns
 * the result.
 */

public class WordPointerGroupProcessorDelegator {
	private Utils utils = new Utils();
	/**
	 * Processors are built once per delegator and reused for every group and every call.
	 */
	private ProcessABAsWPGroup processABAsWPGroup = new ProcessABAsWPGroup();
	private ProcessAddressWPGroup processAddressWPGroup = new ProcessAddressWPGroup();
	private ProcessAddressStNoAndAddressWPGroup processAddressStNoAndAddressWPGroup = 
		new ProcessAddressStNoAndAddressWPGroup();
	private ProcessAddressStNoAndAddressFranceWPGroup processAddressStNoAndAddressFranceWPGroup = 
		new ProcessAddressStNoAndAddressFranceWPGroup();
	private ProcessAddressStNoNameAndAddressWPGroup processAddressStNoNameAndAddressWPGroup = 
		new ProcessAddressStNoNameAndAddressWPGroup();
	private ProcessAddressStNoNameAndAddressPortugalWPGroup processAddressStNoNameAndAddressPortugalWPGroup = 
		new ProcessAddressStNoNameAndAddressPortugalWPGroup();
	private ProcessAddressStNoNameAndAddressGermanyWPGroup processAddressStNoNameAndAddressGermanyWPGroup = 
		new ProcessAddressStNoNameAndAddressGermanyWPGroup();
	private ProcessAddressStNoNameAndAddressItalyWPGroup processAddressStNoNameAndAddressItalyWPGroup = 
		new ProcessAddressStNoNameAndAddressItalyWPGroup();
	private ProcessBelgianAddressWPGroup processBelgianAddressWPGroup = new ProcessBelgianAddressWPGroup();
	private ProcessCCNOsWPGroup processCCNOsWPGroup = new ProcessCCNOsWPGroup();
	private ProcessEmailAddressWPGroup processEmailAddressWPGroup = new ProcessEmailAddressWPGroup();
	private ProcessNamesWPGroup processNamesWPGroup = new ProcessNamesWPGroup();
	private ProcessNineDigitNumber0sWPGroup processNineDigitNumber0sWPGroup = 
		new ProcessNineDigitNumber0sWPGroup();
	private ProcessNineDigitNumber1sWPGroup processNineDigitNumber1sWPGroup = 
		new ProcessNineDigitNumber1sWPGroup();
	private ProcessSSNsWPGroup processSSNsWPGroup = new ProcessSSNsWPGroup();
	private ProcessTelephoneNumberWPGroup processTelephoneNumberWPGroup = 
		new ProcessTelephoneNumberWPGroup();
	private ProcessRussianAddressWPGroup processRussianAddressWPGroup = 
		new ProcessRussianAddressWPGroup();
	private boolean printWPS = false;
	private boolean supportMultipleFormats = true;
	private String countriesAddressesSupported = ""; 
	private PrintUtils printUtils = new PrintUtils();
	private ProcessAddressStNoNameAndAddressSpainWPGroup processAddressStNoNameAndAddressSpainWPGroup = new ProcessAddressStNoNameAndAddressSpainWPGroup();
	private boolean isUseOptimizedTags = false;
	
	/**
	 * Default constructor is made private.
	 */
	private WordPointerGroupProcessorDelegator(){};
	
	/**
	 * The constructor initializes the local parameters.
	 * 
	 * @param boolean _printWPS - whether to print words
	 * @param String _countriesAddressesSupported - a string with the names of the 
	 * countries for which addresses are supported.
	 * @param boolean _isUseOptimizedTags - a flag indicating whether to use the optimized tags.
	 */
	public WordPointerGroupProcessorDelegator(boolean _printWPS, 
			String _countriesAddressesSupported, boolean _isUseOptimizedTags){
		// No null check is done here. A null country string fails only when the Russian branch is
		// reached.
		this.printWPS = _printWPS;
		this.countriesAddressesSupported = _countriesAddressesSupported;
		this.isUseOptimizedTags = _isUseOptimizedTags;
	}
	
	/**
	 * This method returns the processed result. The result may contain the address(es) identified within the group 
	 * of word pointers. The addresses depend on the country. They can be returned whole, or split into different
	 * lists of word pointers.
	 * 
	 * @param List<List<WordPointer>> wps - the group of word pointers output by CRF
	 * @param String country - the country of interest
	 * @return List<List<List<WordPointer>>> - the list of lists of word pointer group
	 */
	public List<List<List<WordPointer>>> getResultsWordPointers(
		List<List<WordPointer>> wps, String country){
		// Holds one entry per handled group, in input order. Skipped groups add nothing, so this
		// can be shorter than wps.
		List<List<List<WordPointer>>> resultsWP = new ArrayList<List<List<WordPointer>>>();
		boolean debugEmail = false;
		// Each group is dispatched on its first word pointer only, so every group must be
		// non-empty or get(0) throws. The branches are tested in order, and the first match wins.
		for (int i=0; i<wps.size(); i++){
			if (debugEmail) System.out.println("STypeis "+wps.get(i).get(0).getSensitiveType());
			List<List<WordPointer>> wpsSensitiveElement = null;
			if (wps.get(i).get(0).getSensitiveType().equals(TagNames.CCN.toString())){
				wpsSensitiveElement = processWPGroup(processCCNOsWPGroup, wps.get(i));
				if (this.printWPS) printUtils.printwps(wpsSensitiveElement);
				resultsWP.add(wpsSensitiveElement);
			}
			else if(wps.get(i).get(0).getSensitiveType().equals(TagNames.SSN.toString())){
				wpsSensitiveElement = processWPGroup(processSSNsWPGroup, wps.get(i));
				if (this.printWPS) printUtils.printwps(wpsSensitiveElement);
				resultsWP.add(wpsSensitiveElement);
			}
			else if(wps.get(i).get(0).getSensitiveType().equals(TagNames.ABA.toString())){
				wpsSensitiveElement = processWPGroup(processABAsWPGroup, wps.get(i));
				if (this.printWPS) printUtils.printwps(wpsSensitiveElement);
				resultsWP.add(wpsSensitiveElement);
			}
			else if(wps.get(i).get(0).getSensitiveType().equals(TagNames.TELEPHONENUMBER.toString())){
				wpsSensitiveElement = processWPGroup(processTelephoneNumberWPGroup, wps.get(i));
				if (this.printWPS) printUtils.printwps(wpsSensitiveElement);
				resultsWP.add(wpsSensitiveElement);
			}
			else if(wps.get(i).get(0).getSensitiveType().equals(TagNames.NINEDIGITNUMBER.toString()+"0")){
				wpsSensitiveElement = processWPGroup(processNineDigitNumber0sWPGroup, wps.get(i));
				if (this.printWPS) printUtils.printwps(wpsSensitiveElement);
				resultsWP.add(wpsSensitiveElement);
			}
			else if(wps.get(i).get(0).getSensitiveType().equals(TagNames.NINEDIGITNUMBER.toString()+"1")){
				wpsSensitiveElement = processWPGroup(processNineDigitNumber1sWPGroup, wps.get(i));
				if (this.printWPS) printUtils.printwps(wpsSensitiveElement);
				resultsWP.add(wpsSensitiveElement);
			}
			else if(this.isUseOptimizedTags && (wps.get(i).get(0).getSensitiveTypes().contains(TagNames.STNO.toString())
				|| (wps.get(i).get(0).getSensitiveTypes().contains(TagNames.ADDRESS.toString()) && 
					this.utils.doesWPGroupContainAddressOnlyTag(wps.get(i))))){
				// Only reached with optimized tags and a group holding a street-number tag or an
				// address-only tag. Here country must be non-null, and it is matched ignoring
				// case. Belgium uses the generic number-name processor, not the Belgian one.
				if (country.equalsIgnoreCase(CountryNames.BELGIUM.toString())){
					wpsSensitiveElement = processWPGroup(processAddressStNoNameAndAddressWPGroup, wps.get(i));
				}
				else if (country.equalsIgnoreCase(CountryNames.GERMANY.toString())){
					wpsSensitiveElement = processWPGroup(processAddressStNoNameAndAddressGermanyWPGroup, wps.get(i));
					// If the Germany-specific format finds nothing, the generic number-and-address
					// format is tried next. The shown code never changes supportMultipleFormats
					// from true.
					if (wpsSensitiveElement.isEmpty() && supportMultipleFormats){
						wpsSensitiveElement = processWPGroup(processAddressStNoAndAddressWPGroup, wps.get(i));
					}
				}
				else if (country.equalsIgnoreCase(CountryNames.ITALY.toString())){
					wpsSensitiveElement = processWPGroup(processAddressStNoNameAndAddressItalyWPGroup, wps.get(i));
					if (wpsSensitiveElement.isEmpty() && supportMultipleFormats){
						wpsSensitiveElement = processWPGroup(processAddressStNoAndAddressWPGroup, wps.get(i));
					}
				}
				else if (country.equalsIgnoreCase(CountryNames.SPAIN.toString())){
					wpsSensitiveElement = processWPGroup(processAddressStNoNameAndAddressSpainWPGroup, wps.get(i));
				}
				else if (country.equalsIgnoreCase(CountryNames.PORTUGAL.toString())){
					wpsSensitiveElement = processWPGroup(processAddressStNoNameAndAddressPortugalWPGroup, wps.get(i));
				}
				else if (country.equalsIgnoreCase(CountryNames.FRANCE.toString())){
					wpsSensitiveElement = processWPGroup(processAddressStNoAndAddressFranceWPGroup, wps.get(i));
				}
				else {
					// Countries without their own format use the generic number-and-address
					// processor.
					wpsSensitiveElement = processWPGroup(processAddressStNoAndAddressWPGroup, wps.get(i));
				}
				
				if (this.printWPS) printUtils.printwps(wpsSensitiveElement);
				resultsWP.add(wpsSensitiveElement);
			}
			else if (this.countriesAddressesSupported.contains(CountryNames.RUSSIA.name()) &&  
				wps.get(i).get(0).getSensitiveType().equals(TagNames.STNAME.toString()) && 
				wps.get(i).size() >= 4) {
					wpsSensitiveElement = processWPGroup(processRussianAddressWPGroup, wps.get(i));
					if (this.printWPS) printUtils.printwps(wpsSensitiveElement);
					resultsWP.add(wpsSensitiveElement);
			}		
			else if((wps.get(i).get(0).getSensitiveType().equals(TagNames.STNO.toString()) || 
					wps.get(i).get(0).getSensitiveType().equals("Address")) && wps.get(i).size() >= 4){
					wpsSensitiveElement = processWPGroup(processAddressWPGroup, wps.get(i));
					if (this.printWPS) printUtils.printwps(wpsSensitiveElement);
					resultsWP.add(wpsSensitiveElement);
			}
			else if(wps.get(i).get(0).getSensitiveType().equals(TagNames.STNAME.toString())){				
					// Every STNAME group not taken by the Russian branch goes here, whatever the
					// country.
					wpsSensitiveElement = processWPGroup(processBelgianAddressWPGroup, wps.get(i));
					if (this.printWPS) printUtils.printwps(wpsSensitiveElement);
					resultsWP.add(wpsSensitiveElement);
			}
			else if(wps.get(i).get(0).getSensitiveType().equals(TagNames.INITIALS.toString())
				|| wps.get(i).get(0).getSensitiveType().equals(TagNames.FIRSTName.toString())
				|| wps.get(i).get(0).getSensitiveType().equals(TagNames.LASTNAME.toString())
				){				
					wpsSensitiveElement = processWPGroup(processNamesWPGroup, wps.get(i));
					if (this.printWPS) printUtils.printwps(wpsSensitiveElement);
					resultsWP.add(wpsSensitiveElement);
			}					
			else if (wps.get(i).get(0).getSensitiveType().equals(TagNames.EMAILADDRESS.toString())){
					wpsSensitiveElement = processWPGroup(processEmailAddressWPGroup, wps.get(i));
					if (this.printWPS) printUtils.printwps(wpsSensitiveElement);
					resultsWP.add(wpsSensitiveElement);
			}
			else if (wps.get(i).get(0).getSensitiveType().equalsIgnoreCase(TagNames.START.toString())
					|| wps.get(i).get(0).getSensitiveType().equalsIgnoreCase(TagNames.END.toString())
					|| wps.get(i).get(0).getSensitiveType().startsWith(TagNames.ADDRESS.toString())
					){
					// Boundary tags and leftover address-prefixed types produce no result entry at
					// all.
					continue;
			}		
			else {
					// Any other tag is split by the per-type word length, without a dedicated
					// processor.
					String sensitiveType = wps.get(i).get(0).getSensitiveType();					
					wpsSensitiveElement = processSensitiveTypeGroupMaster(
						wps.get(i), sensitiveType);
					if (this.printWPS) printUtils.printwps(wpsSensitiveElement);
					resultsWP.add(wpsSensitiveElement);
			}
		}		
		return resultsWP;
	}
	
	/**
	 * Invokes the local Word Pointer Group Processor's method processWPGroup to process the list
	 * of word pointers belonging to the sensitive element.
	 * 
	 * @param WordPointerGroupProcessor wordPointerGroupProcessor - the processor of the word pointers
	 * @param List<WordPointer> wpGroup - the list of word pointers representing a sensitive element
	 * @return List<List<WordPointer>> - the sequence of word pointer groups passing through
	 * the local Word Pointer Group Processor
	 */
	List<List<WordPointer>> processWPGroup(
		WordPointerGroupProcessor wordPointerGroupProcessor, 
		List<WordPointer> wpGroup){
		// Thin wrapper, so all processors are called through one place.
		return wordPointerGroupProcessor.processWPGroup(wpGroup);
	}
	
	/**
	 * This method is invoked to process the word pointers that represent a sensitive element identified
	 * by CRF. It does not use the word processors.
	 * 
	 * @param List<WordPointer> wpGroup - a list of word pointers
	 * @param String sensitiveType - the name of the sensitive element
	 * @return List<List<WordPointer>> - the list of generated word groups processed by this method
	 */
	List<List<WordPointer>> processSensitiveTypeGroupMaster(List<WordPointer> wpGroup,
		String sensitiveType){
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		
		// Zero means no expected length is known, so no word triggers the tail grouping.
		int singleWordLength = 0;
		
		// The returned instance is discarded, so this call is kept only for its side effects
		// before the static map below is read.
		CRFInference. getInstance();
		// A type missing from the map yields null. That leaves singleWordLength at 0, and every
		// word becomes its own element.
		ArrayList<Integer []> wordLengthsAndSplits = CRFInference.wordLengthsAndSplitsPerSensitiveType.get(sensitiveType);
		
		if (wordLengthsAndSplits != null && wordLengthsAndSplits.size() > 0){
			// Only the first element of the first entry is used as the expected single-word
			// length.
			if (wordLengthsAndSplits.get(0).length > 0){
				singleWordLength = wordLengthsAndSplits.get(0)[0];
			}
		}
		
		for (int i=0; i<wpGroup.size(); i++){
			WordPointer wp = wpGroup.get(i);
			// Example with length 9 and words "123456789", "12345", "6789": the first word stands
			// alone, and "12345" starts a tail group ["12345", "6789"].
			if (singleWordLength > 0 && wp.getWord().length() < singleWordLength){
				// A word shorter than the expected length: the rest of the group forms one element
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				for (int index = i; index < wpGroup.size(); index++){
					wpSensitiveElement.add(wpGroup.get(index));
				}
				// Moves i to the last index so the loop's increment ends it. The tail has already
				// been consumed.
				i = wpGroup.size() - 1;
				retVal.add(wpSensitiveElement);
			}
			else {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				wpSensitiveElement.add(wp);
				retVal.add(wpSensitiveElement);
			}
		}
		
		return retVal;
	}
}
