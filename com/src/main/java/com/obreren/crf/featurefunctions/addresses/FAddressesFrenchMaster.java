/*
 * Scores whether a token in a tokenised sentence belongs to a French address label, for use as a
 * feature function. f first filters on the label, then requires a street-title word and a French
 * city name in fixed windows around position i. The public checks for street number, street name,
 * zip code, city and country each inspect neighbours of i in the same way. Most caches and both
 * index lists are keyed by token position, so they hold only for the token array they were filled
 * from; clearMaps must run before a new sentence is scored. f and clearMaps lock the instance,
 * while several cache steps also lock the class object, which all instances share.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.addressesdata.FrenchAddressesData;
import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.addressesdata.ItalianAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.CountryNames;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class FAddressesFrenchMaster implements IFeatureFunction {
    // Class variables
    private HashMap<String, Boolean> hashStreetNoFind = new HashMap<>();
    private double weight = 0;
    /**
     * isCityName returns 0 when the current word, or the previous one for i > 0, is longer than
     * this many characters.
     */
    private int maxLengthOfASensitiveType = 25;
    private String sensitiveType = "";
    private String streetPrefixComposite = "";
    private String inputTemp;

    private Pattern pZipCode = Regexes.addressEuropeanZipCode;
    Pattern pAddressStNo = Regexes.addressEuropeanStreetNumber1;
    /**
     * Position-keyed result of the pZipCode test, handed to Utils.isPresentInMapElseAdd by
     * isStreetNumber, isStreetName, isZipCodeFullCheck and isZipCode alike.
     */
    Map<Integer, Boolean> isZipCodeMap = new ConcurrentHashMap<Integer, Boolean>();
    Map<Integer, Boolean> isAlphabetsMap = new ConcurrentHashMap<Integer, Boolean>();
    GermanAddressesData gad = GermanAddressesData.getInstance();
    
    ItalianAddressesData iad = ItalianAddressesData.getInstance();
    FrenchAddressesData fad = FrenchAddressesData.getInstance();
    
    Pattern pDigits = Regexes.isDigitsOnly;
    Pattern pStreetNo = Regexes.addressEuropeanStreetNumbertagoptimized;
    Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
    Pattern pOnetoThreeDigits = Regexes.onetothreedigits;

    /**
     * Position-keyed maps; cityNamesMap and streetTitlesMap are filled here, the others are passed
     * to Utils.isPresentInMapElseAdd.
     */
    Map<Integer, Boolean> digitsOnlyMap = new ConcurrentHashMap<Integer, Boolean>();
    Map<Integer, Boolean> streetNoMap = new ConcurrentHashMap<Integer, Boolean>();
    Map<Integer, Boolean> oneToThreeDigitsMap = new ConcurrentHashMap<Integer, Boolean>();
    Map<Integer, Boolean> cityNamesMap = new ConcurrentHashMap<Integer, Boolean>();
    Map<Integer, Boolean> streetTitlesMap = new ConcurrentHashMap<Integer, Boolean>();
    /**
     * Token positions of city names and street titles, built in one full scan by lookForCityName
     * and lookForStreetTitles whenever the list is empty, then reused until clearMaps.
     */
    List<Integer> cityNamesIndices = new ArrayList<Integer>();
    List<Integer> streetTitlesIndices = new ArrayList<Integer>();
    
    /**
     * Passed as maxLength to Utils.getCityNamesCandidatesAroundCurrentWord; isStreetName declares
     * its own local of the same value.
     */
    private int maxLengthOfCityName = 2;
    /**
     * Value returned by f for CEDEX and for every city-name hit, and by isCityName on a match.
     */
    private final double priorityValue = 3.0;
    /**
     * Starts false; only while true does isCityName fall through to lookforStNoNameAndZipCode.
     */
    private boolean isLookForStNoNameAndZipCode = false;
    /**
     * Matched case-sensitively by List.contains; isCurrentWordCityName accepts such a candidate
     * only when the word two places after i is FRANCE.
     */
    List<String> conflictingCityNames = Arrays.asList("PA");
    
    private boolean debug = false;;


    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
    /**
     * Used by isStreetName for its forward city search; clearMaps also clears this helper's own
     * maps.
     */
    private F35aAddressFrenchCityName1 f35aFrenchCityName = new F35aAddressFrenchCityName1();
    
    /**
     * Static, so it counts clearMaps calls over all instances, the constructor's call included.
     */
    private static int lineno = 0;
    private static long timetaken = 0;
    
    /**
     * Return codes of lookForCityName and lookForStreetTitles: a hit at or before i, a hit after
     * i, or hits on both sides.
     */
    private static final double foundLeft = 1, foundRight = 2, foundBoth = 3;
    
    private boolean testBoolean = true;
	Pattern ptest = Pattern.compile("A D D R E S S");
	
    public FAddressesFrenchMaster() {
        // Constructor
    	sensitiveType = TagNames.ADDRESS.toString();
        // Starts every new instance with empty caches and index lists.
        clearMaps();
    }

    /**
     * Returns 0 unless the label starts with the address tag and is not the street-number tag.
     * Past that it returns 3.0 for CEDEX, -2 when the next word is a non-French country, and
     * otherwise 3.0 only when both a street title and a city name fall inside their windows around
     * i.
     */
    public synchronized double f(FeatureFunctionParams ffparams) {
        System.currentTimeMillis();
    	String xi = ffparams.xbar[ffparams.i];
        if (!ffparams.yi.startsWith(TagNames.ADDRESS.toString()) || ffparams.yi.equalsIgnoreCase(TagNames.STNO.toString()))
            return 0;
        
        // The match is exact, so lower-case cedex falls through to the window checks.
        if (xi.equals("CEDEX"))
        	return priorityValue;
        
        // Check if the next word is a country name other than France and decrease the value
        if (ffparams.i + 1 < ffparams.xbar.length && (ffparams.xbar[ffparams.i + 1].equalsIgnoreCase(CountryNames.GERMANY.toString())
                || ffparams.xbar[ffparams.i + 1].equalsIgnoreCase(CountryNames.ITALY.toString())
                || ffparams.xbar[ffparams.i + 1].equalsIgnoreCase(CountryNames.SPAIN.toString())
                || ffparams.xbar[ffparams.i + 1].equalsIgnoreCase(CountryNames.BELGIUM.toString()))) {
            // Reached when the next word equals, ignoring case, the Germany, Italy, Spain or
            // Belgium entry of CountryNames; the negative value pushes the address label down.
            return -2;
        }
        
        //check for placement of city name and street name around current word
        double streetTitleFound = lookForStreetTitles(ffparams);
        // Needs a street title from i-13 to i+2; with none, lookForStreetTitles yields 0 and the
        // token scores 0.
        if (streetTitleFound <= 0)
        	return 0;
        
        // Any of the three positive codes (1, 2 or 3) leads to priorityValue, so the side on which
        // the city lies does not change the score.
        double cityNameFound  = lookForCityName(ffparams);
        if (cityNameFound <= 0)
        	return 0;
        else if (cityNameFound > 0)
        	return priorityValue;
        
       
        double streetNumberRetVal = 0;
        
        
        // Continue to next stage if its not known to be a false expression
        double zipCodeRetVal =  isZipCode(ffparams);
        if (zipCodeRetVal > 0 && !(streetNumberRetVal < 0))
            return zipCodeRetVal;
        
    	if (fad.isStreetName(xi))
            return 2;
        
        // Check for previous word being street number or probability of it being a street number
        if (streetNumberRetVal > 0) {
            return 0;
        }

        // Check for city Name
        double cityNameRetVal = isCityName(ffparams);
        if (cityNameRetVal > 0 && !(streetNumberRetVal < 0))
            return cityNameRetVal;
        
        double streetNameRetVal = 1.0;
        if (streetNameRetVal > 0 && !(streetNumberRetVal < 0) && cityNameFound == foundRight || cityNameFound == foundBoth) {
            return streetNameRetVal;
        }
        

        // Check if it is a country name
        double countryNameRetVal = isCountryName(ffparams);
        if (countryNameRetVal > 0 && !(countryNameRetVal < 0))
            return countryNameRetVal;
        
        return 0;
    }
    
    
    /**
     * Requires an address label and a street-number match on word i. Returns -1 when word i+1 also
     * matches, 2 when a zip code lies within i+1..i+9 or a street prefix within i+1..i+3, and 0
     * otherwise.
     */
    public double isStreetNumber(FeatureFunctionParams ffparams) {
        if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())) {
            // Get the XBarVector
            String xtemp = ffparams.xbar[ffparams.i].trim();

            // Cut all labels mislabeled as Address
            Matcher m = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
            // Words that do not match pAddressStNo leave here, before any cache or window work.
            if (!m.find()) {
                if (debug)
                    System.out.println("Returning 0 from f3a for no pAddressStNo match " + ffparams.xbar[ffparams.i]);
                return 0;
            }
            // Cut all labels followed by a word with similar label as Address
            if (ffparams.i + 1 < ffparams.xbar.length && pAddressStNo.matcher(ffparams.xbar[ffparams.i + 1]).find()) {
                // Two street-number matches in a row are scored down rather than treated as one
                // number.
                return -1;
            }

            // The word already matched above, so a fresh lookup stores that match under the word's
            // text.
            Boolean streetNoFind = hashStreetNoFind.get(ffparams.xbar[ffparams.i]);

            if (streetNoFind == null) {
                m = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
                streetNoFind = m.find();
                hashStreetNoFind.put(ffparams.xbar[ffparams.i], streetNoFind);

            }
            
            
            if (streetNoFind == true) {

                if (debug) {
                    LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
                    LOGGER.debug("Returning 1");
                }
                int lengthlimit = 4, iter;
                boolean fire = false;
                // Reset on each call, then rebuilt from the words after i; for i=2 the loop visits
                // 3, 4 and 5, stopping early at the first street prefix or at the end of xbar.
                streetPrefixComposite = "";
                // Look for Street Prefix
                for (iter = ffparams.i + 1; (iter < ffparams.i + lengthlimit) && iter < ffparams.xbar.length; iter++) {
                    if (iter == ffparams.i + 1)
                        streetPrefixComposite = ffparams.xbar[iter];
                    else
                        streetPrefixComposite = streetPrefixComposite + " " + ffparams.xbar[iter];

                    // Each word is passed through Utils.convertToUTF8Charset before the
                    // street-prefix lookup.
                    inputTemp = Utils.convertToUTF8Charset(ffparams.xbar[iter]);
                    if (fad.isStreetPrefix(inputTemp)) {
                    	fire = true;
                        break;
                    }

                }
                
                int zipcodelengthlimit = 10;
                boolean isZipCodeFound = false;
                
                // The class-wide lock covers the position-keyed zip search, and a hit returns 2 at
                // once, so a zip code wins before the prefix result is checked.
                synchronized(FAddressesFrenchMaster.class) {
                	for (int j= ffparams.i + 1;j < ffparams.i + zipcodelengthlimit && j < ffparams.xbar.length; j++) {
                		isZipCodeFound = Utils.isPresentInMapElseAdd(isZipCodeMap, j, pZipCode, ffparams);
                		if (isZipCodeFound)
                			return 2;
                	}
                }
                if (fire)
                	return 2;
                
                
                
                return 0;

            }
            return 0;
        }
        return 0;
    }

    /**
     * Requires both the current and the previous label to start with the address tag. Scores 2
     * only when a street number lies within six words before i, a zip code within seven words
     * after, and a French city name within seven words after; any missing part gives 0.
     */
    public double isStreetName(FeatureFunctionParams ffparams) {
        if (ffparams.yi.startsWith(TagNames.ADDRESS.toString()) && ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {


        	if (debug)
        		System.out.println("Processing " + ffparams.xbar[ffparams.i]);
			int zipcodelength = 8, citynamelengthlimit = 8;
			// Local copy that hides the field of the same name for this method.
			int maxLengthOfCityName = 2;
			boolean isZipPresent = false;
			Boolean isCityNamePresent = false;
			
			int streetnumberlengthlimit = 6, i;
			boolean isStreetNumberPresent = false;
			// For i=4 the backward window is 3, 2, 1, 0, since the lower bound i-6 is clipped at
			// 0; it stops at the first match.
			for (i = ffparams.i - 1; i >= ffparams.i - streetnumberlengthlimit && i >= 0; i--) {
				isStreetNumberPresent = Utils.isPresentInMapElseAdd(streetNoMap, i, pStreetNo, ffparams);
				if (isStreetNumberPresent)
					break;
			}
			
			// The street number is required, so the zip and city searches run only once it is
			// found.
			if (!isStreetNumberPresent) {
				if (debug)
					System.out.println("Is False for in F37aFrench " + ffparams.xbar[ffparams.i]);
				return 0;
			}
			
			synchronized(FAddressesFrenchMaster.class) {
	    	
				// The forward zip window runs from i+1 to i+7, clipped at the end of xbar.
				for (i = ffparams.i + 1; i < ffparams.i + zipcodelength && ffparams.xbar.length > i; i++) {
					isZipPresent = Utils.isPresentInMapElseAdd(isZipCodeMap, i, pZipCode, ffparams);
					if (isZipPresent)
						break;
				}
			}
			
			int k = Math.min(ffparams.i + citynamelengthlimit, ffparams.xbar.length);
			FeatureFunctionParams ffparams1 = new FeatureFunctionParams(); 
			
        	for (int iter = ffparams.i + 1; iter < ffparams.i + citynamelengthlimit && iter < ffparams.xbar.length; iter++) {
        		// Only i, training and xbar are copied into the probe, which moves along the
        		// window one word at a time.
        		ffparams1.i = iter;
        		ffparams1.training = ffparams.training;
        		ffparams1.xbar = ffparams.xbar;
        		synchronized(FAddressesFrenchMaster.class) {
        			// cityNamesMap stores each position's answer from the helper, so later words
        			// in the same sentence reuse it under the class lock.
        			isCityNamePresent = cityNamesMap.get(new Integer(iter));
        			if (isCityNamePresent == null) {
	        			isCityNamePresent = f35aFrenchCityName.isCurrentWordCityName(ffparams1, maxLengthOfCityName);
	        			cityNamesMap.put(new Integer(iter), isCityNamePresent);
	        			// This break ends the for loop only for a freshly computed hit; a cached
	        			// hit is caught by the check after the lock.
	        			if (isCityNamePresent)
	        				break;
        			}
	        		
        		}
        		if (isCityNamePresent)
      				break;
        	}
        	
        	ffparams1 = null;
			if (debug)
				LOGGER.debug("For word " + ffparams.xbar[ffparams.i] + " Zip " + isZipPresent + " city " + isCityNamePresent + " stree no " + isStreetNumberPresent);
			
			// All three parts must hold; any one missing gives 0.
			if (isZipPresent && isCityNamePresent && isStreetNumberPresent)	{
				if (debug)
					System.out.println("Returning 1 for word " + ffparams.xbar[ffparams.i]);
				return 2;	
			}
			return 0;
        }
        else {
        	return 0;
        }
    }

    /**
     * Returns priorityValue when word i is a French city name, or when word i is "de" and the word
     * before it is one; digit-only words then give 0, and the rest go to lookforStNoNameAndZipCode
     * only while its flag is set.
     */
    public double isCityName(FeatureFunctionParams ffparams) {
        // The length guard applies only when i > 0, so a long first word still reaches the city
        // checks.
        if (ffparams.i > 0 && (ffparams.xbar[ffparams.i- 1].length() > maxLengthOfASensitiveType || ffparams.xbar[ffparams.i].length() > maxLengthOfASensitiveType)) {
            return 0;
        }
        //check if the word de is present before the city name 
        if (ffparams.xbar[ffparams.i].equalsIgnoreCase("de") && ffparams.i > 0) {
        	// The probe keeps the labels and xbar but points at i-1, so "de" is scored from the
        	// word that comes before it.
        	FeatureFunctionParams ffparams1 = new FeatureFunctionParams(); 
        	ffparams1.i = ffparams.i - 1;
        	ffparams1.xbar = ffparams.xbar;
        	ffparams1.yi = ffparams.yi;
        	ffparams1.yiminus1 = ffparams.yiminus1;
        	
	        if (isCurrentWordCityName(ffparams1, maxLengthOfCityName)) {
	        	ffparams1 = null; 
	        	return priorityValue;
	        }
        	ffparams1 = null;
        }

        Boolean isCityName = isCurrentWordCityName(ffparams, maxLengthOfCityName);
        if (isCityName)
        	return priorityValue;
        
        // A digit-only word is handed to Utils.isPresentInMapElseAdd with digitsOnlyMap; a match
        // gives 0 before any street-number or zip search.
        Boolean isDigitsZip = Utils.isPresentInMapElseAdd(digitsOnlyMap, ffparams.i, pDigits, ffparams);
        if (isDigitsZip)
        	return 0;
        
        if (isLookForStNoNameAndZipCode)
        	return lookforStNoNameAndZipCode(ffparams);
        return 0;
    }

    /**
     * With both labels starting with the address tag and a zip match at i, returns 2 when the next
     * word is FRANCE or the previous word is a French city name; otherwise it returns 1 only when
     * the previous word is alphabetic and a street number lies within 14 words before.
     */
    public double isZipCodeFullCheck(FeatureFunctionParams ffparams) {
    	if (ffparams.yi.startsWith(TagNames.ADDRESS.toString()) && ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {
	    	
        	Boolean isZipCode = Utils.isPresentInMapElseAdd(isZipCodeMap, ffparams.i, pZipCode, ffparams);
            if (!isZipCode)
            	return 0;

            Boolean isUSZipCode = fad.isZipCode(ffparams.xbar[ffparams.i]);
	            
            if (debug) {
	            LOGGER.debug("xbar[" + ffparams.i + "] is " + ffparams.xbar[ffparams.i]);
	            LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1 + " X is " + ffparams.xbar[ffparams.i]);
            }
	        // A zip code at position 0 has nothing before it to confirm it, so it scores 0.
	        if (ffparams.i == 0)
	            return 0;
	            
	        // A following FRANCE, in any case, settles the score at 2 before the slower checks
	        // run.
	        if (ffparams.i +1 < ffparams.xbar.length && ffparams.xbar[ffparams.i + 1].equalsIgnoreCase("FRANCE"))
	            return 2;
	        
	        if (ffparams.i > 0 && fad.isFrenchCityName(ffparams.xbar[ffparams.i - 1]))
	        	return 2;
	        
	        Boolean isAlphabets = false;
	
	     // Check for previous word being Alphabetic
	        if (ffparams.i > 0) {
        		// The previous word is converted with Utils.convertToUTF8Charset before the
        		// pAlphabets test.
        		Matcher mAlphabets = pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i - 1]));
        		isAlphabets = mAlphabets.find();
	        }
	        GermanAddressesData gad = GermanAddressesData.getInstance();
	        // Check for street no before 
	        
	        boolean isStreetNumberFound = false;
	        int j, streetnolength = 15;
        		// j > i - 15 gives a window of i-1 down to i-14, clipped at 0, and it stops at the
        		// first street-number match.
        		for (j= ffparams.i - 1; j > ffparams.i - streetnolength && j >= 0; j--) {
        			isStreetNumberFound = Utils.isPresentInMapElseAdd(streetNoMap, j, pStreetNo, ffparams);
        			if (isStreetNumberFound)
        				break;
	        		if (debug)
	        			LOGGER.debug("no pstNo match for " + ffparams.xbar[j] + " for target " + ffparams.xbar[ffparams.i]);
	        	}
	        if (debug)
	        	LOGGER.debug("isZipCode " + isZipCode + " is Alphabets " + isAlphabets + " isStreetNoFound " + isStreetNumberFound + " for " + ffparams.xbar[ffparams.i]);
	        if (isZipCode) {
	            if (isAlphabets && isStreetNumberFound) {
	            	if (debug)
	            		LOGGER.debug("Returning 1.0 from zipcodea");
	                return 1;
	            }
	        }
    	}
        return 0;
    }
    
    /**
     * Returns 1 when both labels start with the address tag and word i matches the zip pattern,
     * else 0; none of the context checks in isZipCodeFullCheck are made.
     */
    public double isZipCode(FeatureFunctionParams ffparams) {
        
    	if (ffparams.yi.startsWith(TagNames.ADDRESS.toString()) && ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {
	    	boolean isZipCode;
        	isZipCode = Utils.isPresentInMapElseAdd(isZipCodeMap, ffparams.i, pZipCode, ffparams);
            
            if (!isZipCode)
            	return 0;
            
	       
	        return 1;
    	}
        return 0;
    }

    /**
     * Returns 1 for FRANCE in any case and 0 for any other word, whatever the label.
     */
    public double isCountryName(FeatureFunctionParams ffparams) {
        if (ffparams.xbar[ffparams.i].equalsIgnoreCase("FRANCE"))
            return 1;
        return 0;
    }

    
    /**
     * Tests the candidates in the order the helper returns them and stops at the first one that
     * settles the answer, so a later candidate can never override an earlier "PA" or lower-case
     * two-letter candidate.
     */
    public boolean isCurrentWordCityName(FeatureFunctionParams ffparams, int maxLength) {
    	
    	List<String> cityNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(ffparams, maxLength);
        
    	if (debug)
    		LOGGER.debug("The CityName Candidates in F35a are " + cityNamesCandidates + " word " + ffparams.xbar[ffparams.i]);
    	
    	for (String cityNameCandidate : cityNamesCandidates) {
    		// Empty candidates are skipped, not rejected.
    		if (cityNameCandidate.equals(""))
    			continue;
    		
    		// A conflicting candidate settles the result at once: true only when xbar[i+2] is
    		// FRANCE in any case, false otherwise, including when i+2 is past the end.
    		if (conflictingCityNames.contains(cityNameCandidate)) {
    			if (ffparams.i + 2 < ffparams.xbar.length) {
    				if (ffparams.xbar[ffparams.i + 2].equalsIgnoreCase("FRANCE"))
    					return true;
    				else
    					return false;
    			} else
    				return false;
    		}
    		// A two-letter candidate must start with an upper-case letter; otherwise the whole
    		// check returns false without looking at the rest.
    		if (cityNameCandidate.length() == 2) {
	    		if (!Character.isUpperCase(cityNameCandidate.charAt(0)))
	    			return false;
    		}
    		
    		if (debug)
    			LOGGER.debug("Checking for candidate " + cityNameCandidate.toUpperCase());
    		// The first candidate found by fad.isFrenchCityName gives true; if none is found the
    		// answer is false.
    		if (fad.isFrenchCityName(cityNameCandidate))    			
	            return true;
    	}
	                
	                
        return false;
    }    
        

    /**
     * Returns 1, 2 or 3 for a city name on the left, the right or both sides of i, or 0 when none
     * is in range. Example: i=5 with city names at 3 and 9 gives left (3 lies in 2..5) and right
     * (9 lies in 6..11), so 3.
     */
    private double lookForCityName(FeatureFunctionParams ffparams) {
    	
    	int lowerLimitRange = 4, upperLimitRange = 7;
    	
    	int lowerLimit = Math.max(0, ffparams.i - lowerLimitRange);
    	
    	// The full-sentence scan runs when the list is empty; a sentence with no city names leaves
    	// it empty, so the scan repeats on each call until clearMaps.
    	if (cityNamesIndices.isEmpty()) {
    		boolean isCityName;
    		FeatureFunctionParams ffparams1 = new FeatureFunctionParams();; 
    		
    		for (int i = 0; i < ffparams.xbar.length; i++) {
    			
    			ffparams1.i = i;
    			ffparams1.xbar = ffparams.xbar;
    			ffparams1.yi = ffparams.yi;
    			ffparams1.yiminus1 = ffparams.yiminus1;
    			isCityName = isCurrentWordCityName(ffparams1, maxLengthOfCityName);
    			if (isCityName)
    				cityNamesIndices.add(i);
    		}
    	}
    	boolean isFoundLeft = false, isFoundRight = false;
    	for (int index : cityNamesIndices) {
    		// Left covers i-3 through i, word i included; right covers i+1 through i+6.
    		if (index <= ffparams.i && index > ffparams.i - lowerLimitRange)
    			isFoundLeft = true;
    		if (index > ffparams.i && index < ffparams.i + upperLimitRange)
    			isFoundRight = true;
    	}
    		
    	if (isFoundLeft && !isFoundRight)
    		return foundLeft;
    	if (isFoundRight && !isFoundLeft)
    		return foundRight;
    	if (isFoundLeft && isFoundRight)
    		return foundBoth;
    	if (!isFoundLeft && !isFoundRight)
    		return 0;
    				
    	
    	int iter;
    	FeatureFunctionParams ffparams1 = new FeatureFunctionParams(); 
		for (iter = ffparams.i; iter >= lowerLimit; iter--) {
    		ffparams1.i = iter;
    		ffparams1.xbar = ffparams.xbar;
    		ffparams1.yi = ffparams.yi;
    		ffparams1.yiminus1 = ffparams.yiminus1;
    		synchronized(FAddressesFrenchMaster.class) {
    			Boolean isCityName = cityNamesMap.get(new Integer(iter));
    			if (isCityName == null) {
        			isCityName = isCurrentWordCityName(ffparams1, maxLengthOfCityName);
        			cityNamesMap.put(new Integer(iter), isCityName);
        		}
    			if (isCityName) {
    				cityNamesIndices.add(iter);
    				isFoundLeft = true;
           			break;
    			}
          	}
        }
    	int upperLimit = Math.min(ffparams.xbar.length - 1, ffparams.i + upperLimitRange);
		
		boolean isZipFound = false;
		int isZipFoundIndex = 0;
    
    	for (iter = ffparams.i; iter < upperLimit; iter++) {
    		if (isZipFound && iter > isZipFoundIndex+1)
    			break;
    		
    		ffparams1.i = iter;
    		ffparams1.xbar = ffparams.xbar;
    		ffparams1.yi = ffparams.yi;
    		ffparams1.yiminus1 = ffparams.yiminus1;
    		if (!isZipFound && pZipCode.matcher(ffparams.xbar[iter]).find()) {
					isZipFound = true;
					isZipFoundIndex = iter;
					continue;
			}
			
			
			if (ffparams.xbar[iter].equalsIgnoreCase(CountryNames.FRANCE.toString()))
				break;
			
    		synchronized(FAddressesFrenchMaster.class) {
    			Boolean isCityName = cityNamesMap.get(new Integer(iter));
    			if (isCityName == null) {
        			isCityName = isCurrentWordCityName(ffparams1, maxLengthOfCityName);
        			cityNamesMap.put(new Integer(iter), isCityName);
        		}
    			if (isCityName) {
    				cityNamesIndices.add(iter);
    				isFoundRight = true;
           			break;
    			}
          	}
        		
    	}
    	if (isFoundLeft && !isFoundRight)
    		return foundLeft;
    	if (isFoundRight && !isFoundLeft)
    		return foundRight;
    	if (isFoundLeft && isFoundRight)
    		return foundBoth;
    	else
    		return -1;
    	
    	
    }
    
    /**
     * Same scheme as lookForCityName, using fad.isStreetName and wider left reach. Example: i=10
     * with a title at 2 gives left, since 2 > 10-14 and 2 <= 10, so 1.
     */
    private double lookForStreetTitles(FeatureFunctionParams ffparams) {
    	
    	int lowerLimitRange = 14, upperLimitRange = 3;
    	
    	int lowerLimit = Math.max(0, ffparams.i - lowerLimitRange);
    	
    	// Every word of xbar is checked once through fad.isStreetName, and the positions are kept
    	// until clearMaps.
    	if (streetTitlesIndices.isEmpty()) {
    		for (int i = 0; i < ffparams.xbar.length; i++) {
    			if (fad.isStreetName(ffparams.xbar[i]))
    				streetTitlesIndices.add(i);
    		}
    	}
    	boolean isFoundLeft = false, isFoundRight = false;
    	// Left covers i-13 through i; right covers only i+1 and i+2.
    	for (int index : streetTitlesIndices) {
    		if (index <= ffparams.i && index > ffparams.i - lowerLimitRange)
    			isFoundLeft = true;
    		if (index > ffparams.i && index < ffparams.i + upperLimitRange)
    			isFoundRight = true;
    	}
    		
    	if (isFoundLeft && !isFoundRight)
    		return foundLeft;
    	if (isFoundRight && !isFoundLeft)
    		return foundRight;
    	if (isFoundLeft && isFoundRight)
    		return foundBoth;
    	if (!isFoundLeft && !isFoundRight)
    		return 0;
    				
    	
    	int iter;
    	
		for (iter = ffparams.i; iter >= lowerLimit; iter--) {
    		synchronized(FAddressesFrenchMaster.class) {
    			Boolean isStreetTitle = streetTitlesMap.get(new Integer(iter));
    			if (isStreetTitle == null) {
    				isStreetTitle = fad.isStreetName(ffparams.xbar[iter]);
        			streetTitlesMap.put(new Integer(iter), isStreetTitle);
        		}
    			if (isStreetTitle) {
    				streetTitlesIndices.add(iter);
    				isFoundLeft = true;
           			break;
    			}
          	}
        }
    	int upperLimit = Math.min(ffparams.xbar.length - 1, ffparams.i + upperLimitRange);
		
		boolean isZipFound = false;
		int isZipFoundIndex = 0;
    
    	for (iter = ffparams.i; iter < upperLimit; iter++) {
    		if (isZipFound && iter > isZipFoundIndex+1)
    			break;
    		
    		if (!isZipFound && pZipCode.matcher(ffparams.xbar[iter]).find()) {
					isZipFound = true;
					isZipFoundIndex = iter;
					continue;
			}
			
			
			if (ffparams.xbar[iter].equalsIgnoreCase(CountryNames.FRANCE.toString()))
				break;
			
    		synchronized(FAddressesFrenchMaster.class) {
    			Boolean isStreetTitle = streetTitlesMap.get(new Integer(iter));
    			if (isStreetTitle == null) {
    				isStreetTitle = fad.isStreetName(ffparams.xbar[iter]);
        			streetTitlesMap.put(new Integer(iter), isStreetTitle);
        		}
    			if (isStreetTitle) {
    				streetTitlesIndices.add(iter);
    				isFoundRight = true;
           			break;
    			}
          	}
        		
    	}
    	if (isFoundLeft && !isFoundRight)
    		return foundLeft;
    	if (isFoundRight && !isFoundLeft)
    		return foundRight;
    	if (isFoundLeft && isFoundRight)
    		return foundBoth;
    	else
    		return -1;
    	
    	
    }
    
    /**
     * Returns 2 when a digit-only word lies in the few words after i and a street-number match
     * lies within 14 words before; returns 0 if the word just before i is digits.
     */
    private double lookforStNoNameAndZipCode(FeatureFunctionParams ffparams) {
    	

	    int zipcodelengthlimit = 4;

	    int streetnumberlengthlimit = 15;

	    
	    if (ffparams.i > 0 && pDigits.matcher(ffparams.xbar[ffparams.i - 1]).find())
	    	return 0;
	    
	    // The zip window shrinks near the end; for length 10 and i=8 the limit becomes 2, so only
	    // word 9 is tested.
	    if (ffparams.xbar.length - ffparams.i < zipcodelengthlimit)
	    	zipcodelengthlimit = ffparams.xbar.length - ffparams.i;
	        

	    boolean firezipcode = false, firestreetname1 = false, firestreetnumber = false;

	    int iter;


	    for (iter = ffparams.i + 1; iter < ffparams.i + zipcodelengthlimit; iter++) {
            if (iter < ffparams.xbar.length) {
                Matcher mDigits = pDigits.matcher(ffparams.xbar[iter]);
				if (mDigits.find())
					firezipcode = true;
            }
          
        }
        
	    
	    
	    // Unlike the other backward searches this loop does not stop at the first match, though
	    // one match is enough.
	    for (iter = ffparams.i - 1; iter > ffparams.i - streetnumberlengthlimit && iter >= 0;  iter--) {
	    
	        Matcher mStreetNo = pAddressStNo.matcher(ffparams.xbar[iter]);
	        if (mStreetNo.find()) {
	            firestreetnumber = true;
	            
	        }
	    }
	    if (firezipcode == true && firestreetnumber == true)
        	return 2;
        
    	

	        return 0;
    }
    
    /**
     * Empties every cache and index list of this instance and of f35aFrenchCityName, and
     * increments the static lineno; the position-keyed data must be cleared before a new token
     * array is scored.
     */
    public synchronized void clearMaps() {
        hashStreetNoFind.clear();
        isZipCodeMap.clear();
        isAlphabetsMap.clear();
        digitsOnlyMap.clear();
        streetNoMap.clear();
        oneToThreeDigitsMap.clear();
        cityNamesMap.clear();
        streetTitlesMap.clear();
        cityNamesIndices.clear();
        streetTitlesIndices.clear();
        f35aFrenchCityName.clearMaps();
        lineno++;
          
    }

    // Getters and Setters

    public double getWeight() {
        return weight;
    }

    public void setWeight(double _weight) {
        weight = _weight;
    }

    /**
     * No context words are kept: the getter returns null and the setter ignores its argument.
     */
    public List<String> getContextWordsArrayList() {
        return null;
    }

    public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
        return;
    }

    public String getSensitiveType() {
        // Set once by the constructor to the address tag name.
        return sensitiveType;
    }
}
