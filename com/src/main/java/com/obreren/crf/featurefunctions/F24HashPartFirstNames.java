/*
 * Decides whether a word may be labelled FirstName. It first rules out city and street readings
 * through shared F8CityName1 and F7StreetName instances. It then looks the uppercased word up in
 * the first-name map and tests it against the alphabets pattern. Finally it rules out a zip code
 * two words ahead through F23. F25HashPartLastNames is called on the next word and can call this
 * class on the word after that, so one call can walk rightwards until the array ends.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.USAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scores 1 for a FirstName candidate: an alphabetic known first name that no city or street
 * feature claims and that is not two words before a zip code. The caches are static, so every
 * instance shares them, and clearMaps on any instance empties them for all.
 */
public class F24HashPartFirstNames implements IFeatureFunction {
	/**
	 * Keyed by the uppercased word, so "Anna" and "ANNA" share one entry; each value records
	 * whether personFirstNamesMap holds that key.
	 */
	private static HashMap<String, Boolean> hashFirstNamesMapFind = new HashMap<String, Boolean>();
	/**
	 * Also keyed by the uppercased word, although the pattern runs on the word as written.
	 */
	private static HashMap<String, Boolean> hashAlphabetsMatcherFind = new HashMap<String, Boolean>();
	private static USAddressesData uad = USAddressesData.getInstance();
	private static F23AddressZipCodeUSUKCanada ffZipCode = new F23AddressZipCodeUSUKCanada();
	private static F25HashPartLastNames ffLastName = new F25HashPartLastNames();
	
	private static transient F8CityName1 f8CityName1 = new F8CityName1();
	private static transient F7StreetName f7StreetName = new F7StreetName();
	
	private String sensitiveType = "";
	/**
	 * Previous tags tried for the street check: a street number or a street name before the word.
	 */
	private static String []yiminus1Array = {TagNames.STNO.toString(), TagNames.STNAME.toString()};
	private static List<String> yiminus1s = Arrays.asList(yiminus1Array);
	private double weight = 0;

	public F24HashPartFirstNames() {
		sensitiveType = TagNames.FIRSTName.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		if (ffparams.yi.equals("FirstName")) {
			// Per call: the feature function objects are shared by the gi threads.
			FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
			// The copy lets the trailing-period strip below rewrite position i without changing
			// the caller's array.
			String[] xbarCopy = ffparams.xbar.clone();
			ffparams1.xbar = xbarCopy;
			final Pattern p = Regexes.alphabets;

			String xi = ffparams.xbar[ffparams.i].toUpperCase();
			
			for (String validyiminus1 : f8CityName1.getValidyiminus1()) {
				// The replacement is the uppercased word without its period, so "Dale." is tested
				// as "DALE"; a word without a period keeps its original case in the copy.
				if (xi.endsWith(".")) {
					ffparams1.xbar[ffparams.i] = xi.substring(0, xi.length() - 1);
				}

				ffparams1.i = ffparams.i;
				ffparams1.xbar = xbarCopy;
				ffparams1.yi = TagNames.CITYNAME.toString();
				ffparams1.yiminus1 = validyiminus1;

				// If F8 scores the word as a city under any valid previous tag, the first-name
				// reading is dropped.
				if (f8CityName1.f(ffparams1) > 0) {
					return 0;
				}
			}
			
			for (String validyiminus1 : yiminus1s) {
				if (xi.endsWith(".")) {
					ffparams1.xbar[ffparams.i] = xi.substring(0, xi.length() - 1);
				}
				
				ffparams1.i = ffparams.i;
				ffparams1.xbar = xbarCopy;
				ffparams1.yi = TagNames.STNAME.toString();
				ffparams1.yiminus1 = validyiminus1;
				
				// In the same way, a positive street-name score under either previous tag returns
				// 0.
				if (f7StreetName.f(ffparams1) > 0) {
					return 0;
				}
			}
			
			Boolean mapFind;
			Boolean matchermFind;
			// Lookup and fill happen under one class lock, so the two static maps stay consistent
			// with each other and with clearMaps on any instance.
			synchronized (F24HashPartFirstNames.class) {
			mapFind = hashFirstNamesMapFind.get(xi);
			matchermFind = hashAlphabetsMatcherFind.get(xi);
			
			if (mapFind == null) {
				mapFind = CRFInference.getInstance().personFirstNamesMap.get(xi) != null;
				hashFirstNamesMapFind.put(xi, mapFind);
			}

			if (matchermFind == null) {
				// The match runs on the original-case word, while the result is stored under the
				// uppercase key.
				final Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
				matchermFind = m.find();
				hashAlphabetsMatcherFind.put(xi, matchermFind);
			}
			}
			
			
			
			// check whether first name is alphabetic and exists in map
			if (matchermFind && mapFind){

				boolean isLastName = false;
				FeatureFunctionParams ffParams1 = new FeatureFunctionParams();
				double isNextName = 0;
				double isNextNextZipCode = 0;
				String xiPlus1 = "";
				// F25 scores the following word with yi set to LastName.
				if (ffparams.i + 1 < ffparams.xbar.length){
					ffParams1.i = ffparams.i + 1;
					ffParams1.xbar = ffparams.xbar;
					ffParams1.yi = TagNames.LASTNAME.toString();
					isNextName = ffLastName.f(ffParams1);
					xiPlus1 = ffparams.xbar[ffparams.i + 1].toUpperCase();
				}
				// If i + 2 is in range then i + 1 is too, so ffParams1.xbar was already set above.
				// Example: with five words and i = 1, F23 scores index 3 as a zip code after a
				// state tag, and any positive score returns 0.
				if (ffparams.i + 2 < ffparams.xbar.length) {
					ffParams1.i = ffparams.i + 2 ;
					ffParams1.yi = TagNames.ZIPCODE.toString();
					ffParams1.yiminus1 = TagNames.STATENAME.toString();
					isNextNextZipCode = ffZipCode.f(ffParams1);
					if (isNextNextZipCode > 0) 
						return 0;
				}

				// Reached only when the word is a known alphabetic first name, no city or street
				// feature claims it, and no zip code sits two words on.
				return 1;
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}

	@Override
	public void clearMaps() {
		// Uses the same class lock as f, so a clear cannot interleave with a fill; it empties the
		// caches of every instance.
		synchronized (F24HashPartFirstNames.class) {
			hashFirstNamesMapFind.clear();
			hashAlphabetsMatcherFind.clear();
		}
	}
	
	@Override
	public double getWeight() {
		return weight;
	}

	@Override
	public void setWeight(double _weight) {
		weight = _weight;
	}

	@Override
	public List<String> getContextWordsArrayList() {
		// Returns null, not an empty list.
		return null;
	}

	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
	}

	@Override
	public String getSensitiveType() {
		return sensitiveType;
	}

	public void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}

}
