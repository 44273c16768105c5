/*
 * Scores a token as part of a Spanish postal address for a tagger whose feature function f
 * receives the token sequence xbar, the position i and the candidate labels yi and yiminus1. f
 * returns -2.0 when the next word is one of four listed country names. Otherwise it fires with
 * priorityValue when a street title and a Spanish city name both lie within fixed windows around
 * the token. The other public checks test street numbers, street names, zip codes, city names and
 * country names using regex patterns and the shared Spanish address data. Per-line results are
 * held in index-keyed maps and in lists of street title and city positions, so clearMaps must run
 * between lines; f and clearMaps lock the instance, and some zip and city cache accesses also take
 * the class lock.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.addressesdata.ItalianAddressesData;
import com.obreren.crf.addressesdata.SpainAddressesData;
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

/**
 * Implements IFeatureFunction for the ADDRESS tag. Each instance holds line-scoped caches, so one
 * instance should process one line at a time, with clearMaps called after each line.
 */
public class FAddressesSpanishMaster implements IFeatureFunction {

	/**
	 * Remembers, per distinct word text, whether it matched pAddressStNo. Because it is keyed by
	 * text rather than position, repeated words share one entry.
	 */
	private HashMap<String, Boolean> hashStreetNoFind = new HashMap<String, Boolean>();
	// data member to store the weight of the feature function
	private double weight = 0.0D;

	/**
	 * Length cap for isCityName: if the current word or the previous word is longer than 25
	 * characters, that method returns 0.
	 */
	private int maxLengthOfASensitiveType = 25;
	private String sensitiveType = "";
	private String streetPrefixComposite = "";
	private String inputTemp;
	/**
	 * Spanish zip code pattern, used by isZipCode, isZipCodeFullCheck and the forward zip scans in
	 * isStreetNumber and isStreetName.
	 */
	private Pattern pZipCode = Regexes.addressSpainZipCode;
	Pattern pAddressStNo = Regexes.addressEuropeanStreetNumber1;

	/**
	 * Results keyed by token index within the current line, so they are only valid until clearMaps
	 * empties them; isCityName also stores a digits-only result here under the same index.
	 */
	Map<Integer, Boolean> isZipCodeMap = new ConcurrentHashMap<Integer, Boolean>();
	Map<Integer, Boolean> isAlphabetsMap = new ConcurrentHashMap<Integer, Boolean>();
	GermanAddressesData gad = GermanAddressesData.getInstance();
	ItalianAddressesData iad = ItalianAddressesData.getInstance();
	SpainAddressesData sad = SpainAddressesData.getInstance();

	Pattern pDigits = Regexes.isDigitsOnly;
	Pattern pStreetNo = Regexes.addressEuropeanStreetNumbertagoptimized;
	Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
	Pattern pOnetoThreeDigits = Regexes.onetothreedigits;

	Map<Integer, Boolean> digitsOnlyMap = new ConcurrentHashMap<Integer, Boolean>();
	Map<Integer, Boolean> streetNoMap = new ConcurrentHashMap<Integer, Boolean>();
	Map<Integer, Boolean> oneToThreeDigitsMap = new ConcurrentHashMap<Integer, Boolean>();
	Map<Integer, Boolean> cityNamesMap = new ConcurrentHashMap<Integer, Boolean>();
	Map<Integer, Boolean> streetTitlesMap = new ConcurrentHashMap<Integer, Boolean>();
	/**
	 * Positions of every city-name token in the current line, filled on the first lookForCityName
	 * call after a clear and reused for later tokens.
	 */
	List<Integer> cityNamesIndices = new ArrayList<Integer>();
	/**
	 * Positions of every street-title token in the current line, filled on the first
	 * lookForStreetTitles call after a clear and reused for later tokens.
	 */
	List<Integer> streetTitlesIndices = new ArrayList<Integer>();
	/**
	 * Candidate length passed to isCurrentWordCityName, so city names are looked up from the
	 * neighbouring words it combines.
	 */
	private int maxLengthOfCityName = 2;
	/**
	 * Value that f returns when both a street title and a city name are found near the token.
	 */
	private final double priorityValue = 3.0D;
	/**
	 * While false, isCityName never calls lookforStNoNameAndZipCode and returns 0 for non-city
	 * words.
	 */
	private boolean isLookForStNoNameAndZipCode = false;
	/**
	 * Candidates that are accepted as city names only when the country name follows, as handled in
	 * isCurrentWordCityName.
	 */
	List<String> conflictingCityNames = Arrays.asList("PA");

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance()
			.getLogger();
	

	/**
	 * Returns null, so callers of this interface method must handle a missing context list.
	 */
	public List<String> getContextWordsArrayList() {
		return null;
	}

	public void setContextWordsArrayList(List<String> sequence) {
	}

	private F35aAddressFrenchCityName1 f35aFrenchCityName = new F35aAddressFrenchCityName1();
	/**
	 * Counts clearMaps calls across all instances, including the call made by each constructor.
	 */
	private static int lineno = 0;
	private static long timetaken = 0;

	/**
	 * Codes returned by the window searches: 1 means a hit at or before the token, 2 means a hit
	 * after it, and 3 means hits on both sides.
	 */
	private static final double foundLeft = 1.0;
	private static final double foundRight = 2.0;
	private static final double foundBoth = 3.0;

	/**
	 * Clearing here starts every instance with empty caches, though it also advances the shared
	 * lineno counter.
	 */
	public FAddressesSpanishMaster() {
		this.sensitiveType = TagNames.ADDRESS.toString();
		clearMaps();
	}

	private boolean testBoolean = true;
	
	public synchronized double f(FeatureFunctionParams ffparams) {

		System.currentTimeMillis();
		// Only the current word is read here; the window lookups below scan the whole xbar.
		String xi = ffparams.xbar[ffparams.i];
		
		// condition to check if feature function should fire for state X_i and
		// observation for the mth column for the ith i
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& !ffparams.yi.equalsIgnoreCase(TagNames.STNO.toString())) {
			
			// If German/Italy Antwerp-2000/ Milan-20135 may be found
			if (ffparams.i + 1 < ffparams.xbar.length
					&& (ffparams.xbar[ffparams.i + 1]
							.equalsIgnoreCase(CountryNames.GERMANY.toString())
							|| ffparams.xbar[ffparams.i + 1]
									.equalsIgnoreCase(CountryNames.ITALY
											.toString()) || ffparams.xbar[ffparams.i + 1]
							.equalsIgnoreCase(CountryNames.BELGIUM.toString()) || ffparams.xbar[ffparams.i + 1]
							.equalsIgnoreCase(CountryNames.FRANCE.toString()))) {
				// Do not check for address, It might be a street name
				return -2.0D;
			}
			

			/**
			 *  Presence of street title is mandatory for accuracy 
			 */
			double streetTitleFound = lookForStreetTitles(ffparams);
			// A street title must occur from 18 tokens before the token up to 2 tokens after it.
			// For example, with i=10, a title at index 2 counts as left and one at 12 counts as
			// right, but one at 13 is out of range.
			if (streetTitleFound <= 0) {
				return 0.0D;
			}
			
			// A city name nearby is mandatory as well
            double cityNamesFound = lookForCityName(ffparams);
			// A city name must occur in the open window of 15 tokens on either side. With i=5, a
			// title at 3 and a city at 8, both lookups are nonzero and f returns 3.0.
			if (cityNamesFound <= 0) {
				return 0.0D;
			}
			if (cityNamesFound > 0) {
				return priorityValue;
			}
            
            double firestreetnumber = 0.0D;
			
			double iszipcode = isZipCode(ffparams);
			// If match found , Return ZIP Code of the country
			if (iszipcode > 0) {
				if (!(firestreetnumber < 0))
				return iszipcode;
			}
			if (firestreetnumber > 0) {
				return 0.0D;
			}
			double iscityname = isCityName(ffparams);
			if (iscityname > 0) {
				if (!(firestreetnumber < 0)) {
					return iscityname;
				}
			}
			boolean firestreetname1 = true;
			double retValStreetName = 0.0D;
			if (firestreetname1) {
				if (firestreetnumber < 0) {
					retValStreetName = 0.0D;
				} else {
					if (cityNamesFound == foundRight || cityNamesFound == foundBoth) {
						retValStreetName = 1.0D;
					} else {
						retValStreetName = 0.0D;
						}
				}
				if (retValStreetName > 0 && !(firestreetnumber < 0) ) {
					return retValStreetName;
				}
					
			}
			double iscountryname = isCountryName(ffparams);
			if (iscountryname > 0) {
				if (!(iscountryname < 0)) {
					return iscountryname;
				}
			}	
			
		}

		// return 0 if, the condition above is not satisfied
		return 0.0D;
	}

	/**
	 * Returns -1 when the current word and the next word both look like street numbers. It returns
	 * 2 when a zip code follows within 9 tokens or a street title follows within 3 tokens, and 0
	 * otherwise, including for labels outside ADDRESS.
	 */
	public double isStreetNumber(FeatureFunctionParams ffparams) {
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())) {
			ffparams.xbar[ffparams.i].trim();

			Matcher m = null;

			if (!pAddressStNo.matcher(ffparams.xbar[ffparams.i]).find()) {
				return 0.0D;
			} else {
				// Two number-like tokens in a row are scored negatively rather than treated as one
				// street number.
				if (ffparams.i + 1 < ffparams.xbar.length) {
					if (pAddressStNo.matcher(ffparams.xbar[ffparams.i + 1])
							.find()) {
						return -1.0D;
					}
				}
			}

			boolean firestreetnumber;
			Boolean streetNoFind = hashStreetNoFind
					.get(ffparams.xbar[ffparams.i]);
			if (streetNoFind == null) {
				m = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
				firestreetnumber = m.find();
				hashStreetNoFind.put(ffparams.xbar[ffparams.i], firestreetnumber);
			} else {
				firestreetnumber = streetNoFind.booleanValue();
			}
			if (firestreetnumber) {

				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi
							+ " yi-1" + ffparams.yiminus1);
					LOGGER.debug("Returning 1");
				}
				int lengthlimit = 4;

				boolean fire = false;
				streetPrefixComposite = "";
				// Scans at most the three tokens after the number and stops at the first street
				// title. streetPrefixComposite keeps the words joined with single spaces up to
				// that point; for example, if i=4 and the title is at 6, it holds xbar[5] and
				// xbar[6].
				for (int iter = ffparams.i + 1; iter < ffparams.i + lengthlimit
						&& iter < ffparams.xbar.length; iter++) {
					if (iter == ffparams.i + 1) {
						streetPrefixComposite = ffparams.xbar[iter];
					} else {
						streetPrefixComposite = streetPrefixComposite + " "
								+ ffparams.xbar[iter];
					}
					inputTemp = Utils.convertToUTF8Charset(ffparams.xbar[iter]);
					if (this.sad.isStreetTitle(ffparams, iter) >= 0) {
						fire = true;
						break;
					}
				}
				
				/**
				 * Returning 2 when a zip code follows the street number
				 */
				int zipcodelengthlimit = 10;
				boolean isZipCodeFound = false;
				
				// The zip scan takes the class lock around the shared isZipCodeMap. A zip code is
				// checked first and returns 2 before the street-title result is considered.
				synchronized (FAddressesSpanishMaster.class) {
					for (int j = ffparams.i + 1; j < ffparams.i + zipcodelengthlimit
							&& j < ffparams.xbar.length; j++) {
						isZipCodeFound = Utils.isPresentInMapElseAdd(isZipCodeMap, j, pZipCode,
								ffparams);
						if (isZipCodeFound) {
							return 2.0D;
						}
					}
				}
				if (fire) {
					// A street title follows the street number
					return 2.0D;
				}

				return 0.0D;

			}

			return 0.0D;
		}

		return 0.0D;
	}

	/**
	 * Requires ADDRESS for both yi and yiminus1. Returns 2 only when a street number lies within 6
	 * tokens before the word and both a zip code and a city name lie within 7 tokens after it.
	 */
	public double isStreetName(FeatureFunctionParams ffparams) {
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {

			int zipcodelength = 8;
			int citynamelengthlimit = 8;

			int streetnumberlengthlimit = 6;

			int maxLengthOfCityName = 2;
			boolean isZipPresent = false;
			Boolean isCityNamePresent = false;
			boolean isStreetNumberPresent = false;

			// Searches backwards from i-1 down to i-6 and stops at index 0; without a street
			// number, the forward scans are skipped.
			for (int i = ffparams.i - 1; i >= ffparams.i
					- streetnumberlengthlimit && i >= 0; i--) {

				isStreetNumberPresent = Utils.isPresentInMapElseAdd(
						streetNoMap, i, pStreetNo, ffparams);

				if (isStreetNumberPresent) {
					break;
				}
			}

			if (!isStreetNumberPresent) {

				return 0.0D;
			}
			synchronized (FAddressesSpanishMaster.class) {
				for (int i = ffparams.i + 1; i < ffparams.i + zipcodelength
						&& ffparams.xbar.length > i; i++) {
					isZipPresent = Utils.isPresentInMapElseAdd(isZipCodeMap, i,
							pZipCode, ffparams);
					if (isZipPresent) {
						break;
					}
				}
			}
			Math.min(ffparams.i + citynamelengthlimit,
					ffparams.xbar.length);
			FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
			// Reuses one params object and moves its index along the window, asking the French
			// city-name feature with a candidate length of 2. Each answer is stored in
			// cityNamesMap by position.
			for (int iter = ffparams.i + 1; iter < ffparams.i
					+ citynamelengthlimit && iter < ffparams.xbar.length; iter++) {
				ffparams1.i = iter;
				ffparams1.training = ffparams.training;
				ffparams1.xbar = ffparams.xbar;
				synchronized (FAddressesSpanishMaster.class) {
					// A cached true result does not hit the inner break, but the outer check right
					// after it still stops the scan.
					isCityNamePresent = cityNamesMap.get(new Integer(iter));
					if (isCityNamePresent == null) {
						isCityNamePresent = this.f35aFrenchCityName
								.isCurrentWordCityName(ffparams1,
										maxLengthOfCityName);
						cityNamesMap.put(new Integer(iter), isCityNamePresent);
						if (isCityNamePresent) {
							break;
						}
					}
				}
				if (isCityNamePresent) {
					break;
				}
			}
			ffparams1 = null;
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("For word " + ffparams.xbar[ffparams.i] + " Zip "
						+ isZipPresent + " city " + isCityNamePresent
						+ " stree no " + isStreetNumberPresent);
			}
			if (isZipPresent && isCityNamePresent && isStreetNumberPresent) {
				return 2.0D;
			} else {
				return 0.0D;
			}
		} else {
			return 0.0D;
		}

	}

	/**
	 * Returns 3.0 when the current word, or the word before a "de", is a Spanish city name.
	 * Returns 0 for overlong words and digit tokens, and for all other words while
	 * isLookForStNoNameAndZipCode is false.
	 */
	public double isCityName(FeatureFunctionParams ffparams) {
		// If previous or current word is longer than maxLengthOfASensitiveType, Return 0
		if (ffparams.i > 0
				&& (ffparams.xbar[ffparams.i - 1].length() > maxLengthOfASensitiveType || ffparams.xbar[ffparams.i]
						.length() > maxLengthOfASensitiveType)) {
			return 0.0D;
		}
		
		// If the word before "de" is a cityname, just return 3.0 Else proceed after the if block
		if (ffparams.xbar[ffparams.i].equalsIgnoreCase("de") && ffparams.i > 0) {
			FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
			ffparams1.i = ffparams.i - 1;
			ffparams1.xbar = ffparams.xbar;
			ffparams1.yi = ffparams.yi;
			ffparams1.yiminus1 = ffparams.yiminus1;

			boolean isCityName = isCurrentWordCityName(ffparams1,
					maxLengthOfCityName);
			if (isCityName) {
				ffparams1 = null;
				return 3.0D;
			} else {
				ffparams1 = null;
			}

		}
		Boolean isCityName = isCurrentWordCityName(ffparams,
				maxLengthOfCityName);
		if (isCityName) {
			return 3.0D;
		} else {
			// A token matching pDigits is not treated as a city. The result is stored in
			// isZipCodeMap under the token index.
			Boolean isDigitsZip = Utils.isPresentInMapElseAdd(
					isZipCodeMap, ffparams.i, pDigits, ffparams);
			if (isDigitsZip) {
				return 0.0D;
			} else {
				if (isLookForStNoNameAndZipCode)
					return lookforStNoNameAndZipCode(ffparams);
				else
					return 0.0D;
			}

		}
	}

	/**
	 * Requires ADDRESS for both labels and a token matching the zip pattern. Returns 2 when FRANCE
	 * follows or a Spanish city precedes. Returns 1 when the previous word matches pAlphabets and
	 * a street number lies within 14 tokens before. Returns 0 otherwise.
	 */
	public double isZipCodeFullCheck(FeatureFunctionParams ffparams) {
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {

			Boolean isZipCode = Utils.isPresentInMapElseAdd(isZipCodeMap,
					ffparams.i, this.pZipCode, ffparams);
			if (!isZipCode) {
				return 0.0D;
			}
			sad.isZipCode(ffparams.xbar[ffparams.i]);

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("xbar[" + ffparams.i + "] is "
						+ ffparams.xbar[ffparams.i]);
			}

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi
						+ " yi-1" + ffparams.yiminus1 + " X is "
						+ ffparams.xbar[ffparams.i]);
			}

			// A zip code at position 0 has no preceding context and is rejected.
			if (ffparams.i == 0) {
				return 0.0D;
			} else {
				if (ffparams.i + 1 < ffparams.xbar.length
						&& ffparams.xbar[ffparams.i + 1]
								.equalsIgnoreCase("FRANCE")) {
					// Fire for France, Stop checking for anything else;
					return 2.0D;
				} else if (ffparams.i > 0
						&& sad.isCityName(ffparams.xbar[ffparams.i - 1])) {
					// Previous Word is C , return AA
					return 2.0D;
				}
				// Stays false at index 0, although that case has already returned.
				Boolean isAlphabets = false;

				if (ffparams.i > 0) {
					Matcher mAlphabets = pAlphabets
							.matcher(Utils
									.convertToUTF8Charset(ffparams.xbar[ffparams.i - 1]));
					isAlphabets = mAlphabets.find();
				}

				GermanAddressesData.getInstance();
				boolean isStreetNumberFound = false;

				int streetnolength = 15;
				// Walks back from i-1 to i-14 and stops at the first street-number match or at
				// index 0.
				for (int j = ffparams.i - 1; j > ffparams.i - streetnolength
						&& j >= 0; j--) {
					isStreetNumberFound = Utils.isPresentInMapElseAdd(
							streetNoMap, j, pStreetNo, ffparams);
					if (isStreetNumberFound) {
						break;
					} else {
						if (LOGGER.isDebugEnabled())
							LOGGER.debug("no pstNo match for "
									+ ffparams.xbar[j] + " for target "
									+ ffparams.xbar[ffparams.i]);

					}

				}
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("isZipCode " + isZipCode + " is Alphabets "
							+ isAlphabets + " isStreetNoFound "
							+ isStreetNumberFound + " for "
							+ ffparams.xbar[ffparams.i]);
				}

				if (isZipCode && isAlphabets && isStreetNumberFound) {

					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Returning 1.0 from zipcodea");
					}
					return 1.0D;
				} else {
					return 0.0D;
				}

			}

		} else {
			return 0.0D;
		}

	}

	/**
	 * A lighter zip check that only needs both labels to start with ADDRESS and the token to match
	 * the Spanish zip pattern.
	 */
	public double isZipCode(FeatureFunctionParams ffparams) {
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {
			Boolean isZipCode = Utils.isPresentInMapElseAdd(isZipCodeMap,
					ffparams.i, this.pZipCode, ffparams);
			if (!isZipCode) {
				return 0.0D;
			}
			return 1.0D;
		}
		return 0.0D;
	}

	/**
	 * Only the exact word FRANCE, in any letter case, scores 1.
	 */
	public double isCountryName(FeatureFunctionParams ffparams) {
		if (ffparams.xbar[ffparams.i].equalsIgnoreCase("FRANCE")) {
			return 1.0D;
		} else {
			return 0.0D;
		}
	}

	/**
	 * Tests the city-name candidates that Utils builds around the current word, in order. The
	 * first candidate that is decisive, whether it matches PA, is a two-letter word not starting
	 * with an uppercase letter, or is a known Spanish city, ends the search.
	 */
	public boolean isCurrentWordCityName(FeatureFunctionParams ffparams,
			int maxLength) {
		List<String> cityNamesCandidates = null;
		cityNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(
				ffparams, maxLength);
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("The CityName Candidates in F35a are "
					+ cityNamesCandidates + " word "
					+ ffparams.xbar[ffparams.i]);
		}
		for (String cityNameCandidate : cityNamesCandidates) {
			if (cityNameCandidate.equals("")) {
				continue;
			}
			// Special case for PA- Which has different meaning in Entirely
			// Different languages 
			if (conflictingCityNames.contains(cityNameCandidate)) {
				// For a conflicting candidate the answer is final. It is true only when the SPAIN
				// country name is one or three tokens after the word, and no later candidate is
				// tested.
				boolean isPortugalCityName = false;
				if (ffparams.i + 1 < ffparams.xbar.length && ffparams.xbar[ffparams.i + 1].equalsIgnoreCase(CountryNames.SPAIN.toString())) {
					isPortugalCityName = true;
				}
				if (ffparams.i + 3 < ffparams.xbar.length && ffparams.xbar[ffparams.i + 3].equalsIgnoreCase(CountryNames.SPAIN.toString())) {
					isPortugalCityName = true;
				}
					if (isPortugalCityName) {
						// Accept only when the country name follows
						return true;
					} else {
						return false;
					}
			}
			
			// A two-character candidate starting with a non-uppercase letter makes the whole check
			// false, so fragments of longer names are not matched.
			if (cityNameCandidate.length() == 2
					&& Character.isUpperCase(cityNameCandidate.charAt(0)) == false) {
				// Do not make an assumption from a wrong piece of CityName
				// !! Example PASAIA
				return false;
			}
			
			
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Checking for candidate "
						+ cityNameCandidate.toUpperCase());
			}
			if (sad.isCityName(cityNameCandidate)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns 1, 2 or 3 when city-name positions occur within 15 tokens before the token (counting
	 * the token itself) or within 15 tokens after it, and 0 otherwise.
	 */
	private double lookForCityName(FeatureFunctionParams ffparams) {
	
		
		int lowerLimitRange = 16;
		int upperLimitRange = 16;
		Math.max(0, ffparams.i-lowerLimitRange);
		// Collect city name positions once per line
		if ( cityNamesIndices.isEmpty()) {
			// Tests every position once per line with a reused params object. If the line has no
			// city names, the list stays empty and the full scan repeats on each call.
			FeatureFunctionParams ffparams1 = new FeatureFunctionParams();	
			for (int i = 0; i < ffparams.xbar.length; i++) {
                ffparams1.i = i;
                ffparams1.xbar = ffparams.xbar;
                ffparams1.yi = ffparams.yi;
                ffparams1.yiminus1 = ffparams.yiminus1;            
				boolean isCityName = isCurrentWordCityName(ffparams1, maxLengthOfCityName);
				if (isCityName) {
					cityNamesIndices.add(i);
				}
			}
		}
		
		boolean isFoundLeft = false;
		boolean isFoundRight = false;
		// A city at the token itself counts as left; for example, with i=20 the left window is
		// 5..20 and the right window is 21..35.
		for (int index : cityNamesIndices) {
			if (index <= ffparams.i && index > ffparams.i-lowerLimitRange) {
				isFoundLeft = true;				
			}
			if (index > ffparams.i && index < ffparams.i+upperLimitRange) {
				isFoundRight = true;
			}			
		}
		if ( isFoundLeft == true && isFoundRight == false ) {
			return foundLeft;
		} else if ( isFoundRight == true && isFoundLeft == false) {
			return foundRight;
		} else if ( isFoundLeft == true && isFoundRight == true) {
			return foundBoth;
		} else if ( isFoundLeft == false && isFoundRight == false) {
			return 0.0D;
		}
		return 0.0D;
	}
	

	/**
	 * Same window coding as lookForCityName, but asymmetric: 18 tokens back (counting the token
	 * itself) and only 2 tokens forward.
	 */
	private double lookForStreetTitles(FeatureFunctionParams ffparams) {
	
		int lowerLimitRange = 19;
		int upperLimitRange = 3;
		Math.max(0, ffparams.i-lowerLimitRange);
		// Collect street title positions once per line
		if ( streetTitlesIndices.isEmpty()) {
			for (int i = 0; i < ffparams.xbar.length; i++) {
				if (sad.isStreetTitle(ffparams, i) >= 0) {
					streetTitlesIndices.add(i);
				}
			}
		}
		
		// Positions come from the cached street-title list, so a line's titles are located only
		// once until clearMaps empties the list.
		boolean isFoundLeft = false;
		boolean isFoundRight = false;
		for (int index : streetTitlesIndices) {		
			if (index <= ffparams.i && index > ffparams.i-lowerLimitRange) {
				isFoundLeft = true;				
			}
			if (index > ffparams.i && index < ffparams.i+upperLimitRange) {
				isFoundRight = true;
			}			
		}
		if ( isFoundLeft == true && isFoundRight == false ) {
			return foundLeft;
		} else if ( isFoundRight == true && isFoundLeft == false) {
			return foundRight;
		} else if ( isFoundLeft == true && isFoundRight == true) {
			return foundBoth;
		} else if ( isFoundLeft == false && isFoundRight == false) {
			return 0.0D;
		}
		return -1;
	}

	/**
	 * Returns foundRight (2.0) when a token after the current one matches pDigits within up to 3
	 * positions and a street number occurs within 14 tokens before it. A previous token matching
	 * pDigits forces 0.
	 */
	private double lookforStNoNameAndZipCode(FeatureFunctionParams ffparams) {
		int zipcodelengthlimit = 4;
		int streetnumberlengthlimit = 15;

		if (ffparams.i>0 && pDigits.matcher(ffparams.xbar[ffparams.i-1]).find()) {
			return 0D;
		}
		
		// The forward window is shortened near the end of the line; for example, with 5 tokens and
		// i=3 the limit becomes 2, so only index 4 is checked.
		if (ffparams.xbar.length-ffparams.i < zipcodelengthlimit) {
			zipcodelengthlimit = ffparams.xbar.length - ffparams.i;
		}
		
		boolean firezipcode = false;
		boolean firestreetname1 = false;
		boolean firestreetnumber = false;

		for (int iter = ffparams.i + 1; iter < ffparams.i
				+ zipcodelengthlimit; iter++) {
			if (iter < ffparams.xbar.length) {
				Matcher mDigits = pDigits.matcher(ffparams.xbar[iter]);
				if (mDigits.find()) {
					firezipcode = true;
				}
			}

		}

		// Look for Street number
		for (int iter = ffparams.i - 1; iter > ffparams.i
				- streetnumberlengthlimit && iter >= 0; iter--) {

			// The loop does not stop at the first hit; any street-number match in the backward
			// window is enough.
			if (pAddressStNo.matcher(ffparams.xbar[iter]).find()) {
				firestreetnumber = true;
			}
		}

		if (firezipcode && firestreetnumber) {
			return foundRight;
		} else {
			return 0.0D;
		}
	}

	/**
	 * Call this method after processing for every line
	 */
	@Override
	public synchronized void clearMaps() {
		// Every per-line cache, both position lists and the French city-name feature's caches are
		// emptied. Skipping this call would leave the position lists and index-keyed results from
		// the previous line in place for the next one.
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
		// Counts processed lines across all instances without a lock of its own.
		lineno++;
	}

	/**
	 * @return the weight
	 */
	public double getWeight() {
		return weight;
	}

	/**
	 * @param _weight
	 *            the weight to set
	 */
	public void setWeight(double _weight) {
		this.weight = _weight;
	}

	@Override
	public String getSensitiveType() {
		return sensitiveType;
	}

}
