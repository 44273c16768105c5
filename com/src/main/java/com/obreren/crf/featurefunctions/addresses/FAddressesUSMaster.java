/*
 * Scores whether the current token belongs to an address, but only for address labels, by running
 * a fixed chain of sub-feature functions (street number, zip code, street name and title,
 * apartment number and title, city, state) plus an inline US country-name check. f asks each in
 * turn and returns the first positive score, so the order of the chain decides which sub-feature
 * answers. Each sub-feature keeps its own state, which clearMaps resets along with this class's
 * maps; the constructor calls it once so every instance starts empty. The private
 * lookforStNoNameAndZipCode helper scans a window of tokens around the current position for digits
 * and street numbers.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

//The following function looks at an entire address and finds how probable it could be that an address exists.
//Rules:
//Address(t) when address numbers and street/state/country names are found nearby
public class FAddressesUSMaster implements IFeatureFunction{
	
	private HashMap <String, Boolean> hashStreetNoFind = new HashMap <String, Boolean> ();
	/**
	 * Stays 0.0 until setWeight is called; f never reads it, it is only stored and returned
	 * through getWeight and setWeight.
	 */
	private double weight = 0.0;
	private int maxLengthOfASensitiveType = 10;
	private String sensitiveType = "";
	private String streetPrefixComposite = ""; // String has information about street prefixes: N, S, E, W etc. Useful in checking street names
	private String xi; // current input word(t)
    private String inputTemp; //temp copy of input, removing ':' and '.' from the string
	
	private Pattern pZipCode = Regexes.addressUSZipCode;
	Pattern pAddressStNo = Regexes.addressStreetNumber; 
	HashMap<Integer, Boolean> isZipCodeMap = new HashMap<Integer, Boolean>();
	HashMap<Integer, Boolean> isAlphabetsMap = new HashMap<Integer, Boolean>();
	Pattern pDigits = Regexes.isDigitsOnly;

	
	Pattern pStreetNo = Regexes.addressStreetNumber;
	Pattern pAlphabets = Regexes.alphabets;
	Pattern pOnetoThreeDigits = Regexes.onetothreedigits;
	HashMap<Integer, Boolean> digitsOnlyMap = new HashMap<Integer, Boolean>();
	HashMap<Integer, Boolean> streetNoMap = new HashMap<Integer, Boolean>();
	HashMap<Integer, Boolean> oneToThreeDigitsMap = new HashMap<Integer, Boolean>();
	HashMap<Integer, Boolean> cityNamesMap = new HashMap<Integer, Boolean>();
	private int maxLengthOfCityName = 2;
	private final double priorityValue = 3.0;
	
	private boolean isLookForStNoNameAndZipCode = false;
	
	private boolean debug = false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	
	/**
	 * Each sub-feature is owned by this instance, and clearMaps resets all eight through their own
	 * clearMaps.
	 */
	private F3AddressStreetNumberOpt f3AddressStreetNumber = new F3AddressStreetNumberOpt(); 
	private F7StreetNameOpt f7StreetName=new F7StreetNameOpt();
	private F4AddressStreetTitleOpt f4AddressStreetTitleOpt = new F4AddressStreetTitleOpt();
	private F15AptNumber f15AptNumber = new F15AptNumber();
	private F16AddressAptTitle f16AddressAptTitle = new F16AddressAptTitle();
	private F8CityName1Opt f8CityName1 = new F8CityName1Opt();
	private F5AddressStateName f5AddressStateName=new F5AddressStateName();
	private F23AddressZipCodeUSUKCanada f23AddressZipCodeUSUKCanada = new F23AddressZipCodeUSUKCanada();

	/**
	 * Static, so shared by every instance: clearMaps increments lineno on each call, including the
	 * call made from the constructor.
	 */
	private static int lineno = 0;
	private static long timetaken = 0L;
		
	public FAddressesUSMaster() {	
		this.sensitiveType = TagNames.ADDRESS.toString();
		clearMaps();		
	}	
	
@Override
	public double f(FeatureFunctionParams ffparams) {

		System.currentTimeMillis();
		// Returns 0.0 for any label not starting with the address tag name, and also for the
		// street-number label itself (compared ignoring case), so only the other address labels
		// reach the sub-features below.
		if (!ffparams.yi.startsWith(TagNames.ADDRESS.toString()) || ffparams.yi.equalsIgnoreCase(TagNames.STNO.toString())) {
			return 0.0;
		}

		// The street-number score is computed before the zip check but used only after it, so a
		// zip code hit wins even on a token that also scores as a street number.
		double streetNumberRetVal = isStreetNumberFF(ffparams);

		double zipCodeRetVal = isZipCodeFF(ffparams);
		if (zipCodeRetVal > 0.0) {
			return zipCodeRetVal;
		}
		// When the zip check gave nothing but the token scores as a street number, the chain stops
		// with 0.0, so the street name, title, apartment, city, state and country checks never run
		// for that token.
		if (streetNumberRetVal > 0.0) {
			return 0.0;
		}
		
		// The remaining checks run in a fixed priority order and the first positive score is
		// returned unchanged; reordering these blocks changes which sub-feature answers for a
		// token that several of them match, such as a word that scores both as a street name and
		// as a city name.
		double streetNameRetVal = isStreetNameFF(ffparams);
		if (streetNameRetVal > 0.0) {
			return streetNameRetVal;
		}

		double streetTitleRetVal = isStreetTitleFF(ffparams);
		if (streetTitleRetVal > 0.0) {
			return streetTitleRetVal;
		}
		
		double aptNumberRetVal = isAptNumberFF(ffparams);
		if (aptNumberRetVal > 0.0) {
			return aptNumberRetVal;
		}

		double aptTitleRetVal = isAptTitleFF(ffparams);
		if (aptTitleRetVal > 0.0) {
			return aptTitleRetVal;
		}
		
		double cityNameRetVal = isCityNameFF(ffparams);
		if (cityNameRetVal > 0.0) {
			return cityNameRetVal;
		}
		double stateNameRetVal = isStateNameFF(ffparams);
		if (stateNameRetVal > 0.0) {
			return stateNameRetVal;
		}
		
		double countryNameRetVal = isCountryName(ffparams);
		if (countryNameRetVal > 0.0) {
			return countryNameRetVal;
		}
		return 0.0;
		
	}//f END
	
		public double isStreetNumberFF(FeatureFunctionParams ffparams) {
		return f3AddressStreetNumber.f(ffparams);
	}
	
	public double isStreetNameFF(FeatureFunctionParams ffparams) {
		return f7StreetName.f(ffparams);
	}
	
	public double isStreetTitleFF(FeatureFunctionParams ffparams) {
		return f4AddressStreetTitleOpt.f(ffparams);
		
	}
	
	public double isAptNumberFF(FeatureFunctionParams ffparams) {
		return f15AptNumber.f(ffparams);
	}
	
	public double isAptTitleFF(FeatureFunctionParams ffparams) {
		return f16AddressAptTitle.f(ffparams);
	}
	
	public double isCityNameFF(FeatureFunctionParams ffparams) {
		return f8CityName1.f(ffparams);
	}
	
	public double isStateNameFF(FeatureFunctionParams ffparams) {
		return f5AddressStateName.f(ffparams);
	}
	
	public double isZipCodeFF(FeatureFunctionParams ffparams) {
		
		return f23AddressZipCodeUSUKCanada.f(ffparams);

	}
	
	public double isCountryName(FeatureFunctionParams ffparams) {
		// Compares the whole current token ignoring case; the multi-word forms match only when
		// xbar[i] holds the full phrase including its spaces.
		if (ffparams.xbar[ffparams.i].equalsIgnoreCase("UnitedStates") 
				|| ffparams.xbar[ffparams.i].equalsIgnoreCase("USA") 
				|| ffparams.xbar[ffparams.i].equalsIgnoreCase("US") 
				|| ffparams.xbar[ffparams.i].equalsIgnoreCase("United States of America")
				|| ffparams.xbar[ffparams.i].equalsIgnoreCase("United States")
				) {
			return 1.0;
		} else if (ffparams.i+1 < ffparams.xbar.length && ffparams.xbar[ffparams.i].equalsIgnoreCase("United") && ffparams.xbar[ffparams.i+1].equalsIgnoreCase("States") ) {
			return 1.0;
		} else if (ffparams.i-1 >= 0 && ffparams.xbar[ffparams.i-1].equalsIgnoreCase("United") && ffparams.xbar[ffparams.i].equalsIgnoreCase("States") ) {
			return 1.0;
		}
	return 0.0;
	}
	
	private double lookforStNoNameAndZipCode(FeatureFunctionParams ffparams) {
		//if we have an address like "532, Oxford, Ohio 13426", we call this function
		//xbart[i] is an integer or 3 digits pattern
		
		int zipcodelengthlimit = 4; //the next few words after i should contain a zipcode
		int streetnumberlengthlimit = 15; //need to go right limit from i th position towards left by 15 positions
		//for example: "asfd 23 asdf asf 10 asdf xyxz CA 93402' should NOT return positive
		//Condition (i-1) will be to check if xbar[i-1] has a digit. If so, return false
		if (ffparams.i > 0) {
			Matcher mDigits = pDigits.matcher(ffparams.xbar[ffparams.i-1]);
			if (mDigits.find()) {
				return 0.0;
			}
		}
		
		boolean firestreetname = false;

		//check zipcode in next couple of words
		boolean firezipcode = false;
		// Clamps the forward window near the end of xbar: with 10 tokens and i=8 the limit becomes
		// 2 and the loop checks only index 9; otherwise it covers at most the three tokens after
		// i.
		if (ffparams.xbar.length - ffparams.i < zipcodelengthlimit) {
			zipcodelengthlimit = ffparams.xbar.length - ffparams.i;
		}
		for (int iter = ffparams.i + 1; iter < ffparams.i + zipcodelengthlimit; iter++) {
			if (iter < ffparams.xbar.length) {
				Matcher mDigits = pDigits.matcher(ffparams.xbar[iter]);
				if (mDigits.find()) {
					firezipcode = true;
				}
			} 
		
		}
	    // Now go backward to get street number.
		boolean firestreetnumber = false;
		{
			// Looks back over up to 14 tokens before i (iter > i-15) and stops at index 0; the
			// first match sets the flag and later matches leave it set.
			for (int iter = ffparams.i -1; iter > ffparams.i - streetnumberlengthlimit && iter >= 0; iter--) {
				Matcher mStNumPat = pAddressStNo.matcher(ffparams.xbar[iter]);
				if (mStNumPat.find()) {
					firestreetnumber = true;
				}
			}
		}
		
		if (firezipcode && firestreetname && firestreetnumber) {
			return 1.0;
		}
	
			
		return 0.0;
		
	}

	@Override
	public void clearMaps() {
		hashStreetNoFind.clear();
		isZipCodeMap.clear();
		isAlphabetsMap.clear();
		digitsOnlyMap.clear();
		streetNoMap.clear();
		oneToThreeDigitsMap.clear();
		cityNamesMap.clear();
		f3AddressStreetNumber.clearMaps();
		f7StreetName.clearMaps();
		f4AddressStreetTitleOpt.clearMaps();
		f15AptNumber.clearMaps();
		f16AddressAptTitle.clearMaps();
		f8CityName1.clearMaps();
		f5AddressStateName.clearMaps();
		f23AddressZipCodeUSUKCanada.clearMaps();
		
		lineno ++;
	}
	
	@Override
	public double getWeight() {
		return this.weight;
	}
	@Override
	public void setWeight(double _weight) {
		this.weight = _weight;
	}
	@Override
	public List<String> getContextWordsArrayList() {
		// Returns null rather than an empty list, so callers must check for null before iterating.
		return null;
	}
	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
		
	}
	@Override
	public String getSensitiveType() {
		// Always the address tag name set in the constructor.
		return this.sensitiveType;
	}
}
