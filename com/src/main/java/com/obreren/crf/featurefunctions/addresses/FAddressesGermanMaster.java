/*
 * Scores how strongly a token of a tokenized input looks like part of a German postal address, as
 * one weighted feature function of the CRF tagger. f is the entry point: for an ADDRESS tag it
 * first requires a street title in a window around the token, then a city or state name in a
 * nearby window, and returns -2.0 when the next token names France, Italy, Spain or Belgium. The
 * two look-ups fill position-indexed caches from the whole xbar on first use and reuse them on
 * later calls, so clearMaps must run before a new input array is scored. The other public methods
 * are standalone checks for street numbers, street names, city names, zip codes and country names
 * against the Regexes patterns and the GermanAddressesData lists.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.CountryNames;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * This class implements the method f in the IFeatureFunction Interface and
 * returns the function value of the German addresses feature function. It
 * looks for street titles, street names, city names, zip codes and country
 * names in a user input text.
 * 
 */

public class FAddressesGermanMaster implements IFeatureFunction {
	/**
	 * Caches, per token text, whether pAddressStNo finds a match; keyed by the word rather than
	 * its position, so equal tokens share one entry.
	 */
	private HashMap<String, Boolean> hashStreetNoFind = new HashMap<String, Boolean>();
	/**
	 * Caches isCurrentWordCityName answers under the key position + yiminus1 + yi; the key holds
	 * no word, so entries only fit the xbar they were computed on.
	 */
	Map<String, Boolean> cityNamesMap = new HashMap<String, Boolean>();
	/**
	 * Position-keyed street title cache written inside lookForStreetTitles; like the other caches
	 * it is emptied by clearMaps.
	 */
	Map<Integer, Boolean> streetTitlesMap = new ConcurrentHashMap<Integer, Boolean>();
	/**
	 * Weight the model assigns to this feature, set through setWeight; starts at 0.0.
	 */
	private double weight = 0.0;
	private String sensitiveType = "";
	Pattern pAddressStNo = Regexes.addressStreetNumber;
	/**
	 * Passed as maxLength to Utils.getCityNamesCandidatesAroundCurrentWord by isCityName and
	 * isCityNameFullCheck.
	 */
	private int maxLengthOfCityName = 2;
	/**
	 * Shared GermanAddressesData instance holding the street title, street name, city and state
	 * lookups used throughout.
	 */
	GermanAddressesData gad = GermanAddressesData.getInstance();

	private boolean testBoolean = true;
	/**
	 * When true, methods log or print their intermediate decisions; false skips all of that
	 * output.
	 */
	private boolean debug = false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	/**
	 * Fixes the tag this feature reports through getSensitiveType to ADDRESS.
	 */
	public FAddressesGermanMaster() {
		this.sensitiveType = TagNames.ADDRESS.toString();

	}

	Pattern pDigits = Regexes.isDigitsOnly;
	Pattern pZipCode = Regexes.addressGermanZipCode;
	Pattern pStreetNo = Regexes.addressEuropeanStreetNumber;
	Pattern pAlphabets = Regexes.alphabetsincludingeuropean;;
	Pattern pOnetoThreeDigits = Regexes.onetothreedigits;

	/**
	 * Codes returned by lookForStreetTitles: 1 for a title on the left of the word only, 2 on the
	 * right only, 3 on both sides.
	 */
	private static final double foundLeft = 1.0, foundRight = 2.0,
			foundBoth = 3.0;
	/**
	 * Positions in xbar of city or state names, built once per input by lookForCityName.
	 */
	List<Integer> cityNamesIndices = new ArrayList<Integer>();
	/**
	 * Positions in xbar of street title words, built once per input by lookForStreetTitles.
	 */
	List<Integer> streetTitlesIndices = new ArrayList<Integer>();

	/**
	 * This method takes as input the feature function parameters and returns
	 * the value of the feature function.
	 * 
	 * 
	 * @param ffparams
	 *            - the input xbar, the index i, the class label yi and the
	 *            class label yiminus1
	 * @return double - the value returned by the function.
	 */
	@Override
	public synchronized double f(FeatureFunctionParams ffparams) {

		// Any tag not starting with ADDRESS gets 0.0 without touching the caches.
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())) {

			// A positive result (1, 2 or 3, meaning left, right or both) goes on to the city
			// name check. Zero or negative yields 0.0.
			double streetTitleFound = lookForStreetTitles(ffparams);

			if (streetTitleFound <= 0)
				return 0.0;

			// lookForCityName yields 1 when a cached city or state position lies near the word, so
			// a value <= 0 means none was found.
			double cityNameFound = lookForCityName(ffparams);

			if (cityNameFound <= 0)
				return 0.0;

			else {
				// Even with a title and a city nearby, a following France, Italy, Spain or Belgium
				// token marks an address in another country, so the feature votes against ADDRESS
				// with -2.0; the length check keeps i+1 inside xbar.
				if ((ffparams.i + 1 < ffparams.xbar.length)
						&& (ffparams.xbar[ffparams.i + 1]
								.equalsIgnoreCase(CountryNames.FRANCE
										.toString())
								|| ffparams.xbar[ffparams.i + 1]
										.equalsIgnoreCase(CountryNames.ITALY
												.toString())
								|| ffparams.xbar[ffparams.i + 1]
								.equalsIgnoreCase(CountryNames.SPAIN
										.toString()) || ffparams.xbar[ffparams.i + 1]
								.equalsIgnoreCase(CountryNames.BELGIUM
										.toString()))) {

					return -2.0;
				}
				if (cityNameFound > 0)
					return 1.0;
			}

			double streetNumberRetVal = 0.0;

			double streetNameRetVal = isStreetName(ffparams);

			if (streetNameRetVal > 0) {

				return streetNameRetVal;
			}

			double cityNameRetVal = isCityName(ffparams);

			if (cityNameRetVal > 0)
				return cityNameRetVal;

			double zipCodeRetVal = isZipCode(ffparams);

			if (zipCodeRetVal > 0 || zipCodeRetVal < 0)
				return zipCodeRetVal;

			double countryNameRetVal = isCountryName(ffparams);

			if (countryNameRetVal > 0 && !(countryNameRetVal < 0)) {
				return countryNameRetVal;
			}
		}

		return 0.0;
	}

	/**
	 * Returns 1 when the word matches pAddressStNo and either a street title or German street name
	 * lies in the next three tokens, or a German state name in the next nine; otherwise 0. It
	 * needs yi to start with ADDRESS but ignores yiminus1.
	 */
	public double isStreetNumber(FeatureFunctionParams ffparams) {

		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())) {

			String stNoTemp = ffparams.xbar[ffparams.i].toUpperCase().trim();

			Matcher m = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
			boolean streetNoFind = m.find();

			if (!streetNoFind) {

				if (debug)
					LOGGER
							.debug("Returning 0 from f3a for no pAddressStNo match "
									+ ffparams.xbar[ffparams.i]);
				return 0.0;

			}

			if (ffparams.i + 1 < ffparams.xbar.length) {
				Matcher mAlphabets = Regexes.alphabetsincludingeuropean
						.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i + 1]));
			}

			streetNoFind = false;

			// The match per word text is cached in hashStreetNoFind, so a token repeated in the
			// input is matched once until clearMaps runs.
			Boolean streetNoFindAttempt = hashStreetNoFind
					.get(ffparams.xbar[ffparams.i]);

			if (streetNoFindAttempt == null) {

				Matcher m1 = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
				streetNoFindAttempt = m1.find();

				hashStreetNoFind.put(ffparams.xbar[ffparams.i],
						streetNoFindAttempt);
			}

			if (debug)
				LOGGER.debug("xbar[" + ffparams.i + "] is "
						+ ffparams.xbar[ffparams.i]);

			streetNoFind = streetNoFindAttempt.booleanValue();

			if (streetNoFind) {

				if (debug) {
					LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi
							+ " yi-1" + ffparams.yiminus1);
					LOGGER.debug("Returning 1");
				}

				// Example: at i=2 in a 10-token xbar the loop reads tokens 3, 4 and 5; near the
				// end it stops at xbar.length.
				int lengthlimit = 4;
				boolean fire = false;

				for (int iter = ffparams.i + 1; iter < ffparams.i + lengthlimit
						&& iter < ffparams.xbar.length; iter++) {

					// Each token is converted by Utils and upper-cased before both lookups.
					String inputTemp = Utils.convertToUTF8Charset(ffparams.xbar[iter]);
					if (gad.isWordInStreetTitles(inputTemp
							.toUpperCase())) {
						if (debug)
							LOGGER
									.debug("There is an alpha match############# for "
											+ ffparams.xbar[ffparams.i + 1]
											+ " streetnofind is "
											+ streetNoFind
											+ "fire is "
											+ fire);

						fire = true;
					} else if (gad.isGermanStreetName(inputTemp.toUpperCase())) {

						if (debug)
							LOGGER
									.debug("There is an alpha match############# for "
											+ ffparams.xbar[ffparams.i + 1]
											+ " streetnofind is "
											+ streetNoFind
											+ "fire is "
											+ fire);

						fire = true;

					}

				}

				int statenamelengthlimit = 10;
				boolean isStateNameFound = false;

				// A state name returns 1 at once, even when no street word set fire.
				for (int j = ffparams.i + 1; j < ffparams.i
						+ statenamelengthlimit && j < ffparams.xbar.length; j++) {

					if (gad.isGermanStateName(ffparams.xbar[j])) {
						isStateNameFound = true;
						return 1;
					}
				}

				if (fire)
					return 1;
				else
					return 0;

			} else
				return 0;
		}
		return 0;
	}

	/**
	 * Scores a word as part of a street name for an ADDRESS to ADDRESS transition: 2.0 for a digit
	 * token after a single letter, 3.0 when a street title or name is in the word or the next two
	 * after a street number, 1.0 for weaker evidence, 0.0 otherwise. Unless both yi and yiminus1
	 * start with ADDRESS the result is 0.0.
	 */
	public double isStreetName(FeatureFunctionParams ffparams) {

		String utf8xi = Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i]);

		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {

			if (debug)
				System.out.println("Processing " + ffparams.xbar[ffparams.i]);

			// Example: a single letter such as "B" followed by a token that pOnetoThreeDigits
			// matches returns 2.0 here, before the letter check below would reject the digit-only
			// word; a non-letter single character falls through.
			if (pOnetoThreeDigits.matcher(ffparams.xbar[ffparams.i]).find()
					&& ffparams.i > 0
					&& ffparams.xbar[ffparams.i - 1].length() == 1
					&& ffparams.yiminus1.startsWith(TagNames.ADDRESS
							.toString())) {

				if (Character.isAlphabetic(ffparams.xbar[ffparams.i - 1]
						.charAt(0)))
					return 2.0;

				if (debug)
					LOGGER.debug("Returning 0 for alpha-num "
							+ ffparams.xbar[ffparams.i] + " yi " + ffparams.yi
							+ " yiminus1 " + ffparams.yiminus1);

			}

			// A word with no letter from pAlphabets cannot be a street name here, so it scores
			// 0.0.
			Matcher mAlphabets = pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i]));
			boolean alphaCharactersNotFound = !mAlphabets.find();
			if (alphaCharactersNotFound) {

				if (debug)
					System.out
							.println("Returning 00 in F37a for no alpha match "
									+ ffparams.xbar[ffparams.i]);
				return 0.0;

			}

			// When the next token has no letters and is not a zip code, the word itself must be a
			// known street title or street name, or the result is 0.0.
			if (ffparams.i + 1 < ffparams.xbar.length) {
				boolean isStreetTitlePresent = false;

				String utf8xiplus1 = Utils
						.convertToUTF8Charset(ffparams.xbar[ffparams.i + 1]);

				Matcher mAlphaCheck = pAlphabets.matcher(utf8xiplus1);
				boolean isAlphaCheckSuccessful = mAlphaCheck.find();

				if (!isAlphaCheckSuccessful
						&& !pZipCode.matcher(utf8xiplus1).find()) {

					if (GermanAddressesData.getInstance()
							.isWordInStreetTitles(utf8xi)) {
						isStreetTitlePresent = true;

					}

					if (GermanAddressesData.getInstance()
							.isGermanStreetName(utf8xi)) {
						isStreetTitlePresent = true;

					}
					if (!isStreetTitlePresent) {
						if (debug)
							LOGGER
									.debug("Returning 0! in F37a for no alpha match "
											+ ffparams.xbar[ffparams.i]);
						return 0.0;
					}

				}
			}
		}

		// Second stage: the word directly follows a token that matches pStreetNo and does not end
		// with '.'.
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())
				&& ffparams.i > 0
				&& pStreetNo.matcher(ffparams.xbar[ffparams.i - 1]).find()
				&& !(ffparams.i > 0 && ffparams.xbar[ffparams.i - 1]
						.endsWith("."))) {

			if (GermanAddressesData.getInstance().isGermanStreetName(utf8xi))
				return 1.0;

			// Searches the next 14 tokens, i+1 to i+14, for a zip code.
			int zipcodelength = 15;
			boolean isZipPresent = false;
			for (int i = ffparams.i + 1; i < ffparams.i + zipcodelength
					&& ffparams.xbar.length > i; i++) {

				if (pZipCode.matcher(ffparams.xbar[i]).find()) {
					isZipPresent = true;
					break;
				}
			}

			// Looks back up to 14 tokens; its first step tests xbar[i-1], which already matched
			// pStreetNo above, so here the flag ends true and the 1.0 result hinges on
			// isZipPresent.
			int streetnolength = 15;
			boolean isStreetNoPresent = false;
			for (int i = ffparams.i - 1; i > ffparams.i - streetnolength
					&& i >= 0; i--) {

				if (pStreetNo.matcher(ffparams.xbar[i]).find()) {
					isStreetNoPresent = true;
					break;
				}
			}

			// Window covers the word itself and the next two tokens; a title or street name there
			// yields 3.0 ahead of the zip and number evidence.
			int streettitlelength = 3;
			boolean isStreetTitlePresent = false;
			for (int i = ffparams.i + 0; i < ffparams.i + streettitlelength
					&& ffparams.xbar.length > i; i++) {

				utf8xi = Utils
						.convertToUTF8Charset(ffparams.xbar[i])
						.toUpperCase();

				if (GermanAddressesData.getInstance().isWordInStreetTitles(
						utf8xi)) {
					isStreetTitlePresent = true;
					break;
				}

				if (GermanAddressesData.getInstance()
						.isGermanStreetName(utf8xi)) {
					isStreetTitlePresent = true;
					break;
				}

			}

			if (debug)
				LOGGER.debug("isZip " + isZipPresent + " isStreetNo "
						+ isStreetNoPresent + " xi " + ffparams.xbar[ffparams.i]);
			if ((isZipPresent && isStreetNoPresent) || isStreetTitlePresent) {

				if (debug)
					LOGGER.debug("Returning 1 for " + ffparams.xbar[ffparams.i]
							+ " for tags " + ffparams.yiminus1 + " "
							+ ffparams.yi);
				if (isStreetTitlePresent) {
					if (debug)
						LOGGER.debug("Returning 3 for "
								+ ffparams.xbar[ffparams.i] + " for tags "
								+ ffparams.yiminus1 + " " + ffparams.yi);
					return 3.0;
				} else
					return 1.0;
			} else
				return 0.0;

		}

		else if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {

			// Fallback when the word is first, the previous token is no street number, or it ends
			// with a dot: a known street name alone gives 1.0, tested upper-cased.
			if (GermanAddressesData.getInstance().isGermanStreetName(
					utf8xi.toUpperCase()))
				return 1.0;

			// A preceding token with no letters from pAlphabets ends the check with 0.
			if (ffparams.i > 0) {

				boolean isAlphaFound = pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i - 1]))
						.find();
				if (!isAlphaFound)
					return 0;

			}

			// Second chance for Street Title Detection

			int streettitlelength = 3;
			// Unlike the stage above, this window skips the word itself and reads only i+1 and
			// i+2.
			boolean isStreetTitlePresent = false;
			for (int i = ffparams.i + 1; i < ffparams.i + streettitlelength
					&& ffparams.xbar.length > i; i++) {

				utf8xi = Utils
						.convertToUTF8Charset(ffparams.xbar[i])
						.toUpperCase();
				if (GermanAddressesData.getInstance().isWordInStreetTitles(
						utf8xi)) {
					isStreetTitlePresent = true;
					break;
				}
				if (GermanAddressesData.getInstance()
						.isGermanStreetName(utf8xi)) {
					isStreetTitlePresent = true;
					break;
				}

			}

			// The street number look-back is shorter here: tokens i-1 down to i-5.
			int streetnolength = 6;
			boolean isStreetNoPresent = false;
			for (int i = ffparams.i - 1; i > ffparams.i - streetnolength
					&& i >= 0; i--) {

				if (pStreetNo.matcher(ffparams.xbar[i]).find()) {
					isStreetNoPresent = true;
					break;
				}
			}

			// Either a nearby title or a nearby street number is enough for 1.0.
			if (!isStreetTitlePresent && !isStreetNoPresent)
				return 0.0;
			else {
				if (debug)
					System.out
							.println("Returning 1 for xi " + ffparams.xbar[ffparams.i]);
				return 1.0;
			}

		}
		return 0.0;
	}

	/**
	 * Returns whether any candidate string Utils builds around the current word, bounded by
	 * maxLength, is a German city name, and stores the answer in cityNamesMap. The first matching
	 * candidate ends the search and empty candidates are skipped. A cache hit skips candidate
	 * building, even when maxLength differs from the call that stored it.
	 */
	public boolean isCurrentWordCityName(FeatureFunctionParams ffparams,
			int maxLength) {

		boolean isCurrentWordCityName;

		// This is a check to see if we have already cheked for this.

		String key = ffparams.i + ffparams.yiminus1 + ffparams.yi;

		// The key joins position and both tags, e.g. i=3 gives "3" + yiminus1 + yi, so the same
		// position under another tag pair is checked again.
		Boolean currentWordCityName = cityNamesMap.get(key);

		if (currentWordCityName == null) {

			List<String> cityNamesCandidates = Utils
					.getCityNamesCandidatesAroundCurrentWord(ffparams, maxLength);

			if (debug)
				LOGGER.debug("The CityName Candidates in F35a are "
						+ cityNamesCandidates + " word "
						+ ffparams.xbar[ffparams.i]);

			for (String cityNameCandidate : cityNamesCandidates) {
				if (cityNameCandidate.equals("")) {
					continue;
				}

				if (debug)
					LOGGER.debug("Checking for candidate "
							+ cityNameCandidate.toUpperCase());

				if (gad.isGermanCityName(cityNameCandidate)) {
					cityNamesCandidates = null;

					cityNamesMap.put(key, new Boolean(true));
					isCurrentWordCityName = true;
					return isCurrentWordCityName;
				}
			}
			cityNamesCandidates = null;
			cityNamesMap.put(key, new Boolean(false));
			isCurrentWordCityName = false;
			return isCurrentWordCityName;

		}

		else {

			return currentWordCityName.booleanValue();

		}

	}

	/**
	 * Stricter city test: -1.0 when the word is no city name; 1 only for an ADDRESS to ADDRESS
	 * word with a digit token shortly after, a street name in the three tokens before and a street
	 * number in up to fourteen tokens before; 0 otherwise.
	 */
	public double isCityNameFullCheck(FeatureFunctionParams ffparams) {

		GermanAddressesData gad = GermanAddressesData.getInstance();

		if (!isCurrentWordCityName(ffparams, maxLengthOfCityName))
			return -1.0;

		else if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {

			int streetnamelengthlimit = 4;
			int zipcodelengthlimit = 4;
			int streetnumberlengthlimit = 15;

			// A digit token directly before the word rules it out with 0.
			if (ffparams.i > 0) {

				Matcher mDigits = pDigits.matcher(ffparams.xbar[ffparams.i - 1]);
				if (mDigits.find()) {
					return 0;
				}
			}

			// Clamps the zip window to the tokens left: at i=8 in a 10-token xbar the limit
			// becomes 2, so the loop below reads only token 9; otherwise it reads i+1 to i+3.
			if (ffparams.xbar.length - ffparams.i < zipcodelengthlimit) {
				zipcodelengthlimit = ffparams.xbar.length - ffparams.i;

			}

			boolean firezipcode = false;
			boolean firestreetname = false;
			boolean firestreetnumber = false;

			for (int iter = ffparams.i + 1; iter < ffparams.i + zipcodelengthlimit; iter++) {

				if (iter < ffparams.xbar.length) {

					Matcher mDigits = pDigits.matcher(ffparams.xbar[iter]);

					if (mDigits.find()) {

						firezipcode = true;

						break;

					}
				}
			}

			// Street name look-back reads tokens i-1 to i-3.
			for (int iter = ffparams.i - 1; iter > ffparams.i
					- streetnamelengthlimit
					&& iter >= 0; iter--) {

				String xiter = ffparams.xbar[iter];
				if (gad.isGermanStreetName(xiter)) {
					firestreetname = true;
				}

			}
			for (int iter = ffparams.i - 1; iter > ffparams.i
					- streetnumberlengthlimit
					&& iter >= 0; iter--) {

				String xiter = ffparams.xbar[iter];

				if (pStreetNo.matcher(ffparams.xbar[iter]).find()) {

					firestreetnumber = true;
				}

			}

			// All three signals are required; any one missing gives 0.
			if (firezipcode && firestreetname && firestreetnumber)
				return 1;

			else
				return 0;

		} else {
			return 0;

		}

	}

	/**
	 * Lighter city test with no tag conditions: 1.0 when isCurrentWordCityName accepts a
	 * candidate, -1 otherwise; lookForCityName uses its sign when filling cityNamesIndices.
	 */
	public double isCityName(FeatureFunctionParams ffparams) {

		GermanAddressesData gad = GermanAddressesData.getInstance();

		if (!isCurrentWordCityName(ffparams, maxLengthOfCityName))
			return -1;

		return 1.0;

	}

	// Test this function!

	public double isStateName(FeatureFunctionParams ffparams) {

		// Returns 1.0 for a German state name and -1 otherwise; it reads the raw token and uses no
		// cache.
		GermanAddressesData gad = GermanAddressesData.getInstance();
		if (gad.isGermanStateName(ffparams.xbar[ffparams.i]))
			return 1.0;
		else
			return -1;
	}

	/**
	 * Titles count on the left in (i-8, i] and on the right only in (i, i+3); e.g. i=5 accepts
	 * left positions 0 to 5 and right positions 6 and 7.
	 */
	private double lookForStreetTitles(FeatureFunctionParams ffparams) {
		int lowerLimitRange = 8, upperLimitRange = 3;
		int lowerLimit = Math.max(0, ffparams.i - lowerLimitRange);

		// Fill the cache of street title positions
		if (streetTitlesIndices.isEmpty()) {

			// The scan covers the whole xbar once; if it holds no title the list stays empty and
			// every later call scans again.
			for (int i = 0; i < ffparams.xbar.length; i++) {

				if (gad.isWordInStreetTitles(ffparams.xbar[i].toUpperCase())) {
					streetTitlesIndices.add(i);
				}
			}
		}

		// Look into the cache for a street title left or right of the word
		boolean isFoundLeft = false, isFoundRight = false;
		// Example: titles at 0 and 7 with i=5 give left (0 > -3) and right (7 < 8), so 3.0; a
		// title at 8 alone is in neither range and gives 0.
		for (int index : streetTitlesIndices) {

			if (index <= ffparams.i && index > ffparams.i - lowerLimitRange)
				isFoundLeft = true;
			if (index > ffparams.i && index < ffparams.i + upperLimitRange)
				isFoundRight = true;

		}
		// A title at position i counts as left, so a word that is itself a title yields at least
		// 1.0.
		if (isFoundLeft && !isFoundRight) {
			return foundLeft;
		} else if (isFoundRight && !isFoundLeft) {
			return foundRight;
		} else if (isFoundLeft && isFoundRight) {
			return foundBoth;
		} else if (!isFoundLeft && !isFoundRight) {
			return 0;
		}

		for (int i = ffparams.i; i >= lowerLimit; i--) {

			synchronized (FAddressesGermanMaster.class) {
				Boolean isStreetTitle = streetTitlesMap.get(new Integer(i));

				if (isStreetTitle == null) {

					isStreetTitle = gad.isWordInStreetTitles(ffparams.xbar[i]
							.toUpperCase());
					streetTitlesMap.put(new Integer(i), isStreetTitle);
				}
				if (!isStreetTitle)
					continue;

				streetTitlesIndices.add(i);
				isFoundLeft = true;
				break;
			}
		}

		int upperLimit = Math.min(ffparams.xbar.length - 1, ffparams.i
				+ upperLimitRange);
		boolean isZipFound = false;
		int isZipFoundIndex = 0;// just so that we keep looking for one word
								// after zipcode

		for (int i = ffparams.i; i < upperLimit
				&& !(isZipFound && i > isZipFoundIndex + 1); i++) {

			if (!isZipFound && pZipCode.matcher(ffparams.xbar[i]).find()) {
				isZipFound = true;
				isZipFoundIndex = i;
				continue;
			}

			// make sure we dont go into next address
			if (ffparams.xbar[i].equalsIgnoreCase(CountryNames.GERMANY
					.toString()))
				break;

			synchronized (FAddressesGermanMaster.class) {
				Boolean isStreetTitle = streetTitlesMap.get(new Integer(i));

				if (isStreetTitle == null) {

					isStreetTitle = gad.isWordInStreetTitles(ffparams.xbar[i]
							.toUpperCase());
					streetTitlesMap.put(new Integer(i), isStreetTitle);
				}

				if (!isStreetTitle)
					continue;

				streetTitlesIndices.add(i);
				isFoundRight = true;
				break;
			}
		}

		if (isFoundLeft && !isFoundRight) {
			return foundLeft;
		} else if (isFoundRight && !isFoundLeft) {
			return foundRight;
		} else if (isFoundLeft && isFoundRight) {
			return foundBoth;
		} else
			return -1;
	}

	/**
	 * City or state positions count in (i-3, i] or (i, i+4); e.g. i=6 accepts positions 4 to 9.
	 */
	private double lookForCityName(FeatureFunctionParams ffparams) {
		int lowerLimitRange = 3, upperLimitRange = 4;
		int lowerLimit = Math.max(0, ffparams.i - lowerLimitRange);

		// Fill the cache of city and state name positions
		if (cityNamesIndices.isEmpty()) {
			// A scratch FeatureFunctionParams walks every position with this call's tags, so the
			// isCityName answers also land in cityNamesMap under those tags.
			FeatureFunctionParams ffparams1 = new FeatureFunctionParams();

			for (int i = 0; i < ffparams.xbar.length; i++) {
				ffparams1.i = i;
				ffparams1.xbar = ffparams.xbar;
				ffparams1.yi = ffparams.yi;
				ffparams1.yiminus1 = ffparams.yiminus1;

				double isCityName = isCityName(ffparams1);

				// A position also qualifies when gad.isWordInStateNamesWords accepts its token.
				boolean isStateName = gad
						.isWordInStateNamesWords(ffparams.xbar[i]);
				if (isCityName > 0 || isStateName) {
					cityNamesIndices.add(i);
				}
			}
		}
		boolean foundCityName = false;
		for (int index : cityNamesIndices) {
			if (index <= ffparams.i && index > ffparams.i - lowerLimitRange) {
				return 1;
			}
			if (index > ffparams.i && index < ffparams.i + upperLimitRange) {
				return 1;
			}
		}

		// if not return 0
		if (!foundCityName)
			return 0;

		FeatureFunctionParams ffparams1 = new FeatureFunctionParams();

		for (int i = ffparams.i; i >= lowerLimit; i--) {

			String key = i + ffparams.yiminus1 + ffparams.yi;
			Boolean isCityName = cityNamesMap.get(key);

			if (isCityName == null) {
				ffparams1.i = i;
				ffparams1.xbar = ffparams.xbar;
				ffparams1.yi = ffparams.yi;
				ffparams1.yiminus1 = ffparams.yiminus1;

				isCityName = (isCityName(ffparams1) > 0);
				cityNamesMap.put(key, isCityName);
			}

			if (!isCityName)
				continue;

			cityNamesIndices.add(i);
			ffparams1 = null;
			return 1;
		}

		int upperLimit = Math.min(ffparams.xbar.length - 1, ffparams.i
				+ upperLimitRange);

		for (int i = ffparams.i; i < upperLimit; i++) {

			if (pZipCode.matcher(ffparams.xbar[i]).find())
				break;

			String key = i + ffparams.yiminus1 + ffparams.yi;
			Boolean isCityName = cityNamesMap.get(key);
			if (isCityName == null) {
				ffparams1.i = i;
				ffparams1.xbar = ffparams.xbar;
				ffparams1.yi = ffparams.yi;
				ffparams1.yiminus1 = ffparams.yiminus1;

				isCityName = (isCityName(ffparams1) > 0);
				cityNamesMap.put(key, isCityName);
			}
			if (!isCityName)
				continue;

			cityNamesIndices.add(i);
			ffparams1 = null;
			return 1;
		}

		ffparams1 = null;
		return -1;
	}

	/**
	 * Stricter zip test for ADDRESS to ADDRESS: 1.0 when the word matches the German zip pattern,
	 * the previous token has letters and a street number lies in up to fourteen tokens before;
	 * -2.0 when France, Italy, Spain or Belgium follows; 0.0 otherwise.
	 */
	public double isZipCodeFullCheck(FeatureFunctionParams ffparams) {

		if (debug)
			LOGGER.debug("yi " + ffparams.yi + " " + ffparams.yiminus1);

		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {

			// For matching a regexp pattern with java
			Pattern p = Regexes.addressGermanZipCode;

			// For matching the Pattern p in the given text
			Matcher m = p.matcher(ffparams.xbar[ffparams.i]);

			boolean isZipCode = m.find();

			if (!isZipCode) {

				return 0.0;

			}

			if ((ffparams.i + 1 < ffparams.xbar.length)
					&& (ffparams.xbar[ffparams.i + 1]
							.equalsIgnoreCase(CountryNames.FRANCE.toString())
							|| ffparams.xbar[ffparams.i + 1]
									.equalsIgnoreCase(CountryNames.ITALY
											.toString())
							|| ffparams.xbar[ffparams.i + 1]
							.equalsIgnoreCase(CountryNames.SPAIN
									.toString()) || ffparams.xbar[ffparams.i + 1]
							.equalsIgnoreCase(CountryNames.BELGIUM.toString()))) {

				return -2.0;

			}

			if (debug) {
				LOGGER.debug("xbar[" + ffparams.i + "] is "
						+ ffparams.xbar[ffparams.i]);

				LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi
						+ " yi-1" + ffparams.yiminus1 + " X is "
						+ ffparams.xbar[ffparams.i]);
			}

			Pattern pAlphabets = Regexes.alphabetsincludingeuropean;

			// At i=0 there is no previous token to test for letters, so 0 is returned before
			// xbar[i-1] is read.
			if (ffparams.i == 0)
				return 0;
			Matcher mAlphabets = pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i - 1]));

			boolean isAlphabets = mAlphabets.find();

			// Look for a street number before the zip code.
			
			GermanAddressesData gad = GermanAddressesData.getInstance();

			int streetnolength = 15;

			boolean isStreetNumberFound = false;

			// Example: at i=10 the loop reads tokens 9 down to 0; at i=20 it stops after token 6.
			for (int j = ffparams.i - 1; j > (ffparams.i - streetnolength)
					&& j >= 0; j--) {

				Matcher mStNo = pStreetNo.matcher(ffparams.xbar[j]);

				if (!mStNo.find()) {
					if (debug)
						LOGGER.debug("no pstNo match for " + ffparams.xbar[j]
								+ " for target " + ffparams.xbar[ffparams.i]);
					continue;
				} else {
					isStreetNumberFound = true;
					if (debug)
						LOGGER.debug("pstNo match for " + ffparams.xbar[j]
								+ " for target " + ffparams.xbar[ffparams.i]);

					break;
				}

			}

			if (isZipCode && isAlphabets && isStreetNumberFound) {
				if (debug)
					LOGGER.debug("Returning 1.0 from zipcodea");
				return 1.0;
			} else
				return 0.0;

		}

		else
			return 0.0;

	}

	/**
	 * Zip check without context: 1.0 when both tags start with ADDRESS and the German zip pattern
	 * finds a match in the word, else 0.0.
	 */
	public double isZipCode(FeatureFunctionParams ffparams) {

		if (debug)
			LOGGER.debug("yi " + ffparams.yi + " " + ffparams.yiminus1);

		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {

			// For matching a regexp pattern with java
			Pattern p = Regexes.addressGermanZipCode;

			// For matching the Pattern p in the given text
			Matcher m = p.matcher(ffparams.xbar[ffparams.i]);

			boolean isZipCode = m.find();

			if (!isZipCode) {

				return 0.0;

			} else {
				return 1.0;
			}
		}

		else
			return 0.0;

	}

	/**
	 * Only the token GERMANY, in any letter case, scores 1.0; other country names score 0.0, and
	 * the tags are not read.
	 */
	public double isCountryName(FeatureFunctionParams ffparams) {

		if (ffparams.xbar[ffparams.i].equalsIgnoreCase("GERMANY")) {
			return 1.0;
		}

		return 0.0;

	}

	/**
	 * Empties all five caches; their keys are positions or word texts from one xbar, so this must
	 * run before a new input, or lookForStreetTitles and lookForCityName reuse positions from the
	 * previous one.
	 */
	@Override
	public void clearMaps() {
		hashStreetNoFind.clear();
		cityNamesMap.clear();
		streetTitlesMap.clear();
		cityNamesIndices.clear();
		streetTitlesIndices.clear();
	}

	/**
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#getWeight()
	 */
	@Override
	public double getWeight() {
		return weight;
	}

	/**
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#setWeight(double
	 *      weight)
	 */
	@Override
	public void setWeight(double _weight) {
		this.weight = _weight;
	}

	/**
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#getContextWordsArrayList()
	 */
	@Override
	public List<String> getContextWordsArrayList() {
		// This feature keeps no context word list, so null is returned and the setter below
		// ignores its argument.
		return null;
	}

	/**
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#setContextWordsArrayList(List<String>
	 *      contextWordsArrayList)
	 */
	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {

	}

	/**
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#getSensitiveType()
	 */
	@Override
	public String getSensitiveType() {
		return sensitiveType;
	}

}
