/*
 * Decides whether a word may be labelled LastName by the same steps as F24HashPartFirstNames.
 * These are city and street vetoes through static F8CityName1 and F7StreetName instances, a cached
 * lookup in personLastNamesMap together with the alphabets pattern, and a zip-code veto two words
 * ahead through F23. Unlike F24, each static cache has its own lock, and reads and writes happen
 * in separate synchronized blocks. It calls F24 on the following word, which can call F25 further
 * right, so the pair can walk the array until i + 1 runs past its end.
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
 * Mirrors F24 for last names. It scores 1 for a known, alphabetic last name that is not a city or
 * street and is not two words before a zip code. Its static caches are separate from F24's.
 */
public class F25HashPartLastNames implements IFeatureFunction {
	/**
	 * Keyed by the uppercased word; each value tells whether personLastNamesMap holds that key.
	 */
	private static HashMap<String, Boolean> hashLastNamesMapFind = new HashMap<String, Boolean>();
	private static HashMap<String, Boolean> hashAlphabetsMatcherFind = new HashMap<String, Boolean>();
	private static USAddressesData uad = USAddressesData.getInstance();
	private static F24HashPartFirstNames ffFirstName = new F24HashPartFirstNames();
	private static F23AddressZipCodeUSUKCanada ffZipCode = new F23AddressZipCodeUSUKCanada();
	/**
	 * Inside f this field is shadowed by a local p bound to Regexes.alphabets.
	 */
	private static Pattern p = Regexes.nameInitial;
	
	private String sensitiveType = "";
	private static transient F8CityName1 f8CityName1 = new F8CityName1();
	private static transient F7StreetName f7StreetName = new F7StreetName();
	
	private static String []yiminus1Array = {TagNames.STNO.toString(), TagNames.STNAME.toString()};
	private static List<String> yiminus1s = Arrays.asList(yiminus1Array);
	private double weight = 0;

	public F25HashPartLastNames() {
		setSensitiveType(TagNames.LASTNAME.toString());
	}

	/**
	 * Fires when the current word is an alphabetic known last name that is not
	 * a city or street name and is not followed two words later by a zip code
	 */
	@Override
	public double f(FeatureFunctionParams ffparams) {
		if (ffparams.yi.equals("LastName")) {
			// Per call: the feature function objects are shared by the gi threads.
			FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
			// Private copy, so stripping a trailing period at position i does not touch the
			// caller's array.
			final String[] xbarCopy = ffparams.xbar.clone();
			ffparams1.xbar = xbarCopy;
			final Pattern p = Regexes.alphabets;

			String xi = ffparams.xbar[ffparams.i].toUpperCase();
			
			for (String validyiminus1 : f8CityName1.getValidyiminus1()) {
				// The stripped replacement is uppercase, so "Hill." becomes "HILL"; without a
				// period the word keeps its case.
				if ((xi.endsWith("."))) {
					ffparams1.xbar[ffparams.i] = xi.substring(0, xi.length() - 1);
				}

				ffparams1.i = ffparams.i;
				ffparams1.xbar = xbarCopy;
				ffparams1.yi = TagNames.CITYNAME.toString();
				ffparams1.yiminus1 = validyiminus1;

				// A positive city score under any valid previous tag means the word is treated as
				// a city, not a last name.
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
				
				// Street-name scores under the STNO or STNAME previous tag veto in the same way.
				if (f7StreetName.f(ffparams1) > 0) {
					return 0;
				}
			}
			
			Boolean mapFind;
			Boolean matchermFind;
			// Get and put sit in separate lock scopes, so two threads can both miss and both
			// compute an entry; the later put overwrites the earlier one.
			synchronized (hashLastNamesMapFind) {
				mapFind = hashLastNamesMapFind.get(xi);
			}
			synchronized (hashAlphabetsMatcherFind) {
				matchermFind = hashAlphabetsMatcherFind.get(xi);
			}
			
			if (mapFind == null) {
				mapFind = CRFInference.getInstance().personLastNamesMap.get(xi) != null;
				synchronized (hashLastNamesMapFind) {
					hashLastNamesMapFind.put(xi, mapFind);
				}
			}

			if (matchermFind == null) {
				// Runs the alphabets pattern on the original-case word, and the result is cached
				// under the uppercase key.
				final Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
				matchermFind = m.find();
				synchronized (hashAlphabetsMatcherFind) {
					hashAlphabetsMatcherFind.put(xi, matchermFind);
				}
			}
			

			if (matchermFind && mapFind) {

				double isNextName = 0;
				double isNextNextZipCode = 0;
				String xiPlus1 = "";
				boolean isLastName = false;
				FeatureFunctionParams ffParams1 = new FeatureFunctionParams();
				// Scores the next word as a first name through the shared static F24 instance and
				// keeps the value in isNextName.
				if (ffparams.i + 1 < ffparams.xbar.length) {
					ffParams1.i = ffparams.i + 1;
					ffParams1.xbar = ffparams.xbar;
					ffParams1.yi = TagNames.FIRSTName.toString();
					
					xiPlus1 = ffparams.xbar[ffparams.i + 1].toUpperCase();
					isNextName = ffFirstName.f(ffParams1);
				}
				// i + 2 in range implies i + 1 was in range, so ffParams1.xbar already holds the
				// caller's array; a positive F23 score for index i + 2 with a state-name previous
				// tag returns 0.
				if (ffparams.i + 2 < ffparams.xbar.length) {
					ffParams1.i = ffparams.i + 2;
					ffParams1.yi = TagNames.ZIPCODE.toString();
					ffParams1.yiminus1 = TagNames.STATENAME.toString();
					isNextNextZipCode = ffZipCode.f(ffParams1);
					if (isNextNextZipCode > 0) {
						return 0;
					}
				}
				
				p.matcher(xiPlus1);
				
				// Every veto passed and the word is a known alphabetic last name.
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
		// Each map is cleared under the same lock that f uses for it; since the maps are static,
		// this affects all instances.
		synchronized (hashLastNamesMapFind) {
			hashLastNamesMapFind.clear();
		}
		synchronized (hashAlphabetsMatcherFind) {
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
