/*
 * Loads Belgian address reference lists from classpath text files into one lazily created instance
 * and answers lookup questions used to classify address tokens. Field initializers call the three
 * populate methods when that instance is built, so the first getInstance call does all the file
 * reading. stateNamesWords and streetNamesEndingStrings are filled as side effects, so they must
 * be declared before the fields whose initializers fill them. A read failure is logged and leaves
 * that collection with whatever lines were read before it, and lookups against it then return
 * false.
 */
package com.obreren.crf.addressesdata;

import com.obreren.crf.util.CommentSkippingReader;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class BelgianAddressesData implements Serializable{
	
    // Singleton instance
    private static volatile BelgianAddressesData instance = null;

    // Street name endings (upper case street suffixes)
    private List<String> streetNamesEndingStrings = new ArrayList<String>();

    // Words of the Belgian state names
    private Set<String> stateNamesWords = new HashSet<String>();
    
    // Belgian state names
    private List<String> stateNames = populateStateNames(stateNamesWords);
    
    // street prefixes
    private Set<String> streetPrefixes = populateStreetPrefixes();

    // street suffixes
    private Set<String> streetSuffixes = populateStreetSuffixes(streetNamesEndingStrings);
    
    /**
     * Being static, it is set when the class initializes, before the instance field initializers
     * call the populate methods that log through it.
     */
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

    // Private constructor to designate singleton
    private BelgianAddressesData() {
    }

    // Singleton accessor
    public static BelgianAddressesData getInstance() {
	// Double-checked locking: the outer check skips the lock once the instance exists, the inner
	// check stops two threads that both saw null from building two instances, and volatile makes
	// the fully built instance visible to other threads.
	if (instance == null) {
	    synchronized (BelgianAddressesData.class) {
		if (instance == null) {
		    instance = new BelgianAddressesData();
		}
	    }
	}
	return instance;
    }
    
    // Initialize the required data files
    // In this case, Belgian state names
    // Belgian state names - Start
    private List<String> populateStateNames(Set<String> stateNamesWords) {
    	List<String> stateNames = new ArrayList<String>();
    	// Each line read is one full state name, kept whole in stateNames and also split on single
    	// spaces into stateNamesWords in the case read. For example, a line "Oost Vlaanderen" adds
    	// the words "Oost" and "Vlaanderen".
    	InputStream in = BelgianAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/belgianstatenames.txt");
    	try {
    		CommentSkippingReader csr = CommentSkippingReader.getInstanceUTF8(in,
    				"#");
    	    try {
        		String line = null;
        		for (line = csr.readLine(); line != null; line = csr.readLine()) {
        			String[] stateNameComponentsArray = line.split(" ");
        			for (int i = 0; i < stateNameComponentsArray.length; i++) {
        				stateNamesWords.add(stateNameComponentsArray[i]);
        			}
        			stateNames.add(line);
        		}
    	    } catch (IOException e) {
    	    	LOGGER.error("Error processing records for Belgian state names ", e);
    			e.printStackTrace();
    	    }
    	} catch (Exception e) {
    		LOGGER.error("Error reading in belgianstatenames.txt", e);
    		e.printStackTrace();
    	}
    	try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    	return stateNames;
    }
    
    // Belgian state names - End
    // Belgian street prefixes - Start
    private Set<String> populateStreetPrefixes() {
    	Set<String> retVal = new HashSet<String>();
    	InputStream in = BelgianAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/belgianstreetprefixes.txt");
    	try {
    		CommentSkippingReader csr = CommentSkippingReader.getInstance(in,"#");
    	    try {
    		String line = null;
    		for (line = csr.readLine(); line != null; line = csr.readLine()) {
    		    // Prefixes are stored upper-cased because isWordContainsStreetPrefixes compares
    		    // them against an upper-cased word.
    		    retVal.add(line.toUpperCase());
    		}
    	    } catch (IOException e) {
    	    	LOGGER.error("Error processing records for Belgian street prefixes ", e);
    			e.printStackTrace();
    	    }
    	} catch (Exception e) {
    		LOGGER.error("Error reading in belgianstreetprefixes.txt", e);
    		e.printStackTrace();
    	}
    	try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    	return retVal;
    }
    // Belgian street prefixes - End
    
    // Street suffixes - Start
    private Set<String> populateStreetSuffixes(List<String> streetNamesEndingStrings) {
    	Set<String> retVal = new HashSet<String>();
    	InputStream in = BelgianAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/belgianstreetsuffixes.txt");
    	try {
    		CommentSkippingReader csr = CommentSkippingReader.getInstance(in,
    				"#");
    	    try {
        		String line = null;
        		for (line = csr.readLine(); line != null; line = csr.readLine()) {
        			// Two forms are kept: streetSuffixes gets the raw line upper-cased for
        			// substring checks, and streetNamesEndingStrings gets it after
        			// Utils.convertToUTF8Charset, the same conversion isBelgianStreetName applies
        			// to its input.
        			retVal.add(line.toUpperCase());
        			
        			line = Utils.convertToUTF8Charset(line);
        			streetNamesEndingStrings.add(line.toUpperCase());
        		}    	    	
    	    } catch (IOException e) {
    	    	LOGGER.error("Error processing records for Belgian street suffixes ", e);
    			e.printStackTrace();
    	    }
    	} catch (Exception e) {
    		LOGGER.error("Error reading in belgianstreetsuffixes.txt", e);
    		e.printStackTrace();
    	}    	
    	try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
    	return retVal;
    }
    // Street suffixes - End
    
    // Function to check for whether string is a Belgian street name
    public boolean isBelgianStreetName(String streetName) {
    	// Both sides are upper-cased, so case is ignored, and the first stored ending that the
    	// input ends with returns true. For example, with an ending "STRAAT", the input
    	// "Kerkstraat" matches.
    	String utf8Str = Utils.convertToUTF8Charset(streetName);
    	for (int i=0;i<streetNamesEndingStrings.size();i++) {
    		LOGGER.debug("Checking for ends with "+streetNamesEndingStrings.get(i).toLowerCase()+" for String "+utf8Str.toLowerCase());
    		if (utf8Str.toUpperCase().endsWith(streetNamesEndingStrings.get(i).toUpperCase())) {
    			return true;
    		}
    	}
    	return false;
    }

    // Function to check for whether string is a Belgian state name
    public boolean isStateName(String stateName) {
    	// Only a whole state name matches, ignoring case, after both sides pass through
    	// convertToUTF8Charset1. A single word of a multi-word name returns false here;
    	// isWordInStateNamesWords handles that case.
    	for (int i=0; i<stateNames.size();i++) {
    		stateName = Utils.convertToUTF8Charset1(stateName);
    		if (stateName.equalsIgnoreCase(Utils.convertToUTF8Charset1(stateNames.get(i).toUpperCase()))) {
    			return true;
    		}
    	}
    	return false;
    }

   // Function to check whether string is a Belgian state name word.
    // This is useful to check for parts of names of Belgian state names.
    public boolean isWordInStateNamesWords(String word) {
    	// Exact, case-sensitive lookup, because the words are stored in the case read from the
    	// file.
    	if (stateNamesWords.contains(word)) {
    		return true;
    	}
    	return false;
    }

    public boolean isWordContainsStreetPrefixes(String word) {
    	Iterator<String> iter = streetPrefixes.iterator();
    	while (iter.hasNext()) {
    		String streetPrefix = iter.next();
    		// This is a substring test, not a word match: any stored prefix found anywhere in the
    		// upper-cased word returns true. For example, "RUE" would also match "RUELLE".
    		if (word.toUpperCase().contains(streetPrefix)) {
    			return true;
    		}
    	}
    	return false;
    }
    
    public boolean isWordContainsStreetSuffixes(String word) {
    	Iterator<String> iter = streetSuffixes.iterator();
    	while (iter.hasNext()) {
    		String streetSuffix = iter.next();
    		// Same substring rule, checked against the raw upper-cased suffix lines rather than
    		// the converted endings that isBelgianStreetName uses.
    		if (word.toUpperCase().contains(streetSuffix)) {
    			return true;
    		}
    	}
    	return false;
    }    
}
