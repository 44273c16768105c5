package com.obreren.crf.addressesdata;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.util.CommentSkippingReader;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Lookup data lives in static sets. getInstance loads the city and street names before building
 * the instance, so instance methods always see them loaded.
 */
public class FrenchAddressesData implements Serializable{
	
    // Singleton instance
    private static volatile FrenchAddressesData instance = null;
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

    // French city names
    private static Set<String> cityNames = new HashSet<String>();
    
	// French city names without one letter or two letter abbreviations.
	// For doing look-up of city name word candidates, we do not want to use the
	// abbreviations to check if the candidate is a city name.
    private static Set<String> cityNamesWithoutAbbr = new HashSet<String>();

    // French city names words
    private static Set<String> cityNamesWords = new HashSet<String>();
    
    // Street prefixes
    private static Set<String> streetPrefixes = new HashSet<String>();
    
    // Street prefix words
    private static Set<String> streetPrefixWords = new HashSet<String>();
    
    // zip codes
    private static Set<String> zipCodes = populateZipCodes();
    
    
	// Street names
    private static HashSet<String> streetNames = new HashSet<String>();
    
	private Pattern pAlphabetsIncludingEuropean = Regexes.alphabetsincludingeuropean;

	public static Pattern pIsContainNumber = Regexes.isContainNumber;
    
    // Private constructor to designate singleton
    private FrenchAddressesData() {
    }

    // Singleton accessor; loads the city and street names on first use
    public static FrenchAddressesData getInstance() {
	// Double-checked locking on a volatile field. The sets are assigned before instance is
	// published, so a thread that sees instance also sees them.
	if (instance == null) {
	    synchronized (FrenchAddressesData.class) {
		if (instance == null) {
			cityNames = populateCityNames();

			populateStreetPrefixes();
			streetNames = populateStreetNames();
			instance = new FrenchAddressesData(); 
		}
	    }
	}
	return instance;
    }
    
    private static HashSet<String> populateStreetNames() {
		HashSet<String> streetNames = new HashSet<String>();
        InputStream in = FrenchAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/francestreetnames.txt");
    	try {
    		CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
		    try {
				String line = null;
				for (line = csr.readLine(); line != null; line = csr.readLine()) {
				    line = line.toUpperCase();
				    streetNames.add(line);
				}
		    } catch (IOException e) {
		    	LOGGER.error("Error processing records for French street names ", e);
				e.printStackTrace();
		    }
		} catch (Exception e) {
			LOGGER.error("Error reading in French street names.txt", e);
			e.printStackTrace();
		}
    	try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    	return streetNames;
	}
    
    // Initialize the required data files
    // In this case, French city names, their words and the city names without abbreviations.
    // French city names - Start
    private static HashSet<String> populateCityNames() {
		// Besides returning the full name set, this fills the static cityNamesWithoutAbbr and
		// cityNamesWords as side effects.
		HashSet<String> cityNames = new HashSet<String>();
        InputStream in = FrenchAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/francecitynames.txt");
    	try {
    		CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
		    try {
				String line = null;
				for (line = csr.readLine(); line != null; line = csr.readLine()) {
				    // Entries of one or two characters that are already upper case count as
				    // abbreviations and stay out of cityNamesWithoutAbbr. "AB" is dropped, while
				    // "Ab" and "Metz" are kept.
				    if ((line.length() > 2) || (!line.equals(line.toUpperCase()))) {
				    	cityNamesWithoutAbbr.add(line.toUpperCase());
				    }
				    line = line.toUpperCase();
				    // Each upper-cased space-separated token is stored too, so "A B" adds "A" and
				    // "B" to cityNamesWords.
				    String[] entryArray = line.split(" ");
				    for (int i=0;i<entryArray.length;i++) {
				    	getCityNamesWords().add(entryArray[i]);
				    }
				    cityNames.add(line);
				}
		    } catch (IOException e) {
		    	LOGGER.error("Error processing records for French city names ", e);
				e.printStackTrace();
		    }
		} catch (Exception e) {
			LOGGER.error("Error reading in French city names.txt", e);
			e.printStackTrace();
		}
    	try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    	return cityNames;
	}    
    // French city names - End


    // French street prefixes - Start
    private static void populateStreetPrefixes() {
        InputStream in = FrenchAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/Frenchstreetprefixes.txt");
    	try {
    		CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
		    try {
				String line = null;
				for (line = csr.readLine(); line != null; line = csr.readLine()) {
				    // One line may hold several comma-separated prefixes. Each is stored whole and
				    // also split into its words.
				    String[] streetprefixesArray = line.split(",");
				    for (int i=0;i<streetprefixesArray.length;i++) {
					    String utf8entryStr = Utils.convertToUTF8Charset(streetprefixesArray[i]); 
					    streetPrefixes.add(utf8entryStr.toUpperCase());
					    String[] words = utf8entryStr.split(" ");
					    for (int j=0; j<words.length;j++) {
					    	streetPrefixWords.add(words[j].toUpperCase());
					    }
				    }
				}
		    } catch (IOException e) {
		    	LOGGER.error("Error processing records for French street prefixes ", e);
				e.printStackTrace();
		    }
		} catch (Exception e) {
			LOGGER.error("Error reading in French street prefixes.txt", e);
			e.printStackTrace();
		}
    	try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    }

    // Checks for presence of just prefixes
    boolean isFrenchStreetPrefix(String address) {
    	String utf8Str = Utils.convertToUTF8Charset(address).toUpperCase();

    	// This tries the leading one, two and three words, joined by single spaces. "RUE DE LA
    	// PAIX" tests "RUE", "RUE DE" and "RUE DE LA"; longer prefixes are never found.
    	String[] strArray = utf8Str.split(" ");
    	String strStart = "";
    	int maxLengthOfFrenchStreetPrefixes = 3;
    	for (int i=0;i<maxLengthOfFrenchStreetPrefixes && i<strArray.length;i++) {
    		if (i==0) {
    			strStart = strArray[i];
    		} else {
    			strStart = strStart + " "+strArray[i];
    		}
    		if (streetPrefixes.contains(strStart)) {
    			return true;
    		}
    	}
    	return false;
    }

    // Tells us if a given French street prefix is present before the street name
    
    boolean isFrenchStreetPrefixPresentBefore(FeatureFunctionParams ffparams, int prefixRange) {
    	//Look backwards (prefixIndex number of elements) to see if it is present.
    	for (int prefixIndex = prefixRange; prefixIndex > 0; prefixIndex--) {
    		// Composites start prefixIndex tokens back and grow toward token i without including
    		// it. With i=5 and prefixRange=2 this tests xbar[3], "xbar[3] xbar[4]", then xbar[4].
    		// Starts before index 0 are skipped.
    		if ((ffparams.i - prefixIndex) >= 0) {
    			String prefixStringComposite = "";
    			for (int index = (ffparams.i - prefixIndex); (index<ffparams.i) &&(index >= 0); index++) {
    				if (index == (ffparams.i - prefixIndex)) {
    					prefixStringComposite = ffparams.xbar[index];
    				}
    				else {
    					prefixStringComposite = prefixStringComposite + " " + ffparams.xbar[index];
    				}
    				if (isStreetPrefix(prefixStringComposite)) {
    					return true;
    				}
    			}
    			if (isStreetPrefix(prefixStringComposite)) {
    				return true;
    			}    			
    		}
    	}
    	return false;
    }
    
    // Tells us if French street prefix is present after the street name
    boolean isFrenchStreetPrefixPresentAfter(FeatureFunctionParams ffparams, int prefixRange) {
    	// Look ahead (prefixIndex number of elements) to see if it is present.
    	for (int prefixIndex = 1; prefixIndex < (ffparams.i + prefixRange); prefixIndex++) {
    		// When token i is the last one, nothing is tested and the result is false.
    		if ( (ffparams.i + prefixIndex) < (ffparams.xbar.length)) {
    			String prefixStringComposite = "";
    			// The composite spans xbar[i+1] up to xbar[i+prefixRange-1], cut at the array end.
    			// Only the full span is tested, so with i=2 and prefixRange=3 the test is on
    			// "xbar[3] xbar[4]".
    			for (int index = (ffparams.i + 1);
    				(index < (ffparams.i + prefixRange)) && (index<(ffparams.xbar.length)); index++) {
    				if (index == (ffparams.i + 1)) {
    					prefixStringComposite = ffparams.xbar[index];
    				}
    				else {
    					prefixStringComposite = prefixStringComposite + " "+ ffparams.xbar[index];
    				}
    			}
    			if (isStreetPrefix(prefixStringComposite)) {
    				return true;
    			}
    		}
    	}
    	return false;
	}

    // French street Prefixes - End
    
    // Is the argument the name of a City in France?
    public boolean isFrenchCityName(String cityName) {
    	// Both the converted and the raw upper-cased forms are looked up, so a match in either
    	// encoding counts.
    	if ((cityNames.contains(Utils.convertToUTF8Charset(cityName.toUpperCase()))) || (cityNames.contains(cityName.toUpperCase()))) {
    		return true;
    	}
    	return false;
    }
    
    // Test if the given String is a French street prefix
    public boolean isStreetPrefix(String prefix) {
    	if (streetPrefixes.contains(Utils.convertToUTF8Charset(prefix).toUpperCase())) {
    		return true;
    	}
    	return false;
    }

    // Test if the given String word is present in the 
    // streetPrefixWords - Not entire streetPrefix but one word from the prefix
    public boolean isWordInStreetPrefixWords(String word) {
    	if (streetPrefixWords.contains(Utils.convertToUTF8Charset(word).toUpperCase())) {
    		return true;
    	}
    	return false;
    }

    // Is the argument one of the French street names?
    public boolean isStreetName(String streetName) {
    	// The result is false only when neither the converted nor the raw upper-cased form is
    	// present.
    	if (!((streetNames.contains(Utils.convertToUTF8Charset(streetName).toUpperCase()))) && !(streetNames.contains(streetName.toUpperCase()))) {
    		return false; 
    	}
		return true;
    }
    
    // Get the French zip codes
    private static Set<String> populateZipCodes() {
    	Set<String> retVal = new HashSet<String>();
    	InputStream in = GermanAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/francezipcodes.txt");
    	try {
    		CommentSkippingReader csr = CommentSkippingReader.getInstance(in,"#");
    	    try {
    		String line = null;
    		for (line = csr.readLine(); line != null; line = csr.readLine()) {
    		    // Only the first space-separated token of each line is kept as the code.
    		    String zipCode = (line.split(" ")[0]).toUpperCase();
    		    retVal.add(zipCode);
    		}
    	    } catch (IOException e) {
    	    	LOGGER.error("Error processing records for French zip codes ", e);
    			e.printStackTrace();
    	    }
    	} catch (Exception e) {
    		LOGGER.error("Error reading in Frenchstreettitles.txt", e);
    		e.printStackTrace();
    	}
    	try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    	return retVal;
    }

	private static Set<String> getCityNamesWords() {
		return cityNamesWords;
	}

	private static void setCityNamesWords(HashSet<String> cityNamesWords) {
		FrenchAddressesData.cityNamesWords = cityNamesWords;
	}
	
    // Checks whether given input is zip code
    public boolean isZipCode(String zipCode) {
    	// An exact match after upper-casing, with no trimming.
    	if (zipCodes.contains(zipCode.toUpperCase())) {
    		return true;
    	}
    	return false;
    }

	public boolean doesStringContainCityName(String inputRecord) {
		inputRecord = inputRecord.toUpperCase();
		Iterator<String> iter = cityNamesWithoutAbbr.iterator();
		while (iter.hasNext()) {
			String cityName = iter.next();
			// A plain substring test: a name found inside a longer word also counts.
			if (inputRecord.contains(cityName)) {
				return true;
			}
		}
		return false;
	}

	public boolean doesStringContainCityNameLinearSearch(String[] inputRecord) {
		//For each word in the input record
		//Get its neighbors from the iputrecord for city name candidate
		// Look-up the city name in the cityNamesWithoutAbbr list.
		// If present, we have found a city name in the input
		// return true
		// if no city name is found after the look through all words of the input, 
		// then return false.
		for (int index=0; index < inputRecord.length; index++) {
			List<String> cityNamesCandidates = 
				Utils.getCityNamesCandidatesAroundCurrentWord(index, inputRecord, 2/*Neighbours*/);
			Iterator<String> iter = cityNamesCandidates.iterator();
			while (iter.hasNext()) {
				String cityNameCandidate = iter.next();

				//Do not even perform further check if it has a number is part of it.
				Matcher m = FrenchAddressesData.pIsContainNumber.matcher(cityNameCandidate);
				// Candidates containing a digit are skipped before the lookup.
				if (m.find()) {
					continue;
				}

				// Candidates are trimmed and upper-cased to match the stored entries.
				if (cityNamesWithoutAbbr.contains(cityNameCandidate.toUpperCase().trim())) {
					return true;
				}
			}							
		}
		return false;
	}

	// Checks randomly chosen words of the record, with their neighbours, for a city name
    public boolean doesStringContainCityName(String[] inputRecord, List<Integer> inputRecordIndices) {
    	int l = 0;
    	int r = inputRecord.length - 1;
    	int size = inputRecordIndices.size();
    	int count = 0;
    	
    	while (size > 0) {
    		// This picks a position from 0 to size-1. Because remove takes an int, it removes by
    		// position and returns the stored record index, which must be valid for inputRecord.
    		int indexIntoArray = (int)(Math.random()*((size - 1) + 1));
    		// This consumes the caller's list: every tried index is removed, so the list is empty
    		// when false is returned. The random order only changes how soon a match is found, not
    		// the result.
    		int index = inputRecordIndices.remove(indexIntoArray);
    		//Reduce the size by using the selected index from array
    		size = size - 1;

    		List<String> cityNamesCandidates = 
				Utils.getCityNamesCandidatesAroundCurrentWord(index, inputRecord, 1/*Neighbours*/);
			Iterator<String> iter = cityNamesCandidates.iterator();
			while (iter.hasNext()) {
				String cityNameCandidate = iter.next();
				if (cityNamesWithoutAbbr.contains(cityNameCandidate.toUpperCase().trim())) {
					return true;
				}
			}							
			count++;
		}

		return false;
	}

    //This method returns true if the input record contains a city name.
    // FIXME: It can hence generate false positives.
    // Also, this could be replaced with clever use of inverted indices to reduce the 
    // look-up time in the list cityNamesWithoutAbbr
	public boolean doesStringContainCityNameEliminateCheck(String inputRecord) {
		Iterator<String> iter = cityNamesWithoutAbbr.iterator();
		int size = cityNamesWithoutAbbr.size();
		int count = 0;
		while (iter.hasNext()) {
			// Padding with spaces means the name must stand as whole words with a space on both
			// sides in the record. Names are stored upper case, so the record must already be
			// upper case.
			String cityName = " " + iter.next() + " ";
			if (inputRecord.contains(cityName)) {
				return true;
			}
			count++;
		}
		return false;
	}

	public boolean doesStringContainStreetNameEliminateCheck(String inputRecord) {
		Iterator<String> iter = streetNames.iterator();
		int size = streetNames.size();
		int count = 0;
		while (iter.hasNext()) {
			// The same whole-word, upper-case rule applies, here against street names.
			String cityName = " " + iter.next() + " ";
			if (inputRecord.contains(cityName)) {
				return true;
			}
			count++;
		}
		return false;
	}
}
