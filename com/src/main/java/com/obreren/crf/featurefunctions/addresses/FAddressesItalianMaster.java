/*
 * Scores one token as part of an Italian postal address for a CRF tagger. f returns 1 only when
 * the proposed label starts with the ADDRESS tag, a street-title word lies near the token, and a
 * province is found nearby with no non-Italian country name ahead of it. The helper tests (street
 * number, street name, apartment number, city, zip code, country) read the token array xbar at
 * position i and its neighbours, checking them against ItalianAddressesData word lists and
 * patterns from Regexes. Results are cached in per-instance maps and index lists keyed by token
 * position, so clearMaps has to run before a different token array is scored. f is synchronized
 * because every call reads and fills those shared caches.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.addressesdata.ItalianAddressesData;
import com.obreren.crf.featurefunctions.F35aAddressItalianCityName1;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.CountryNames;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class FAddressesItalianMaster implements IFeatureFunction {
	/**
	 * Keyed by the word text, not its position, so a word that repeats reuses the first
	 * street-number match computed for it until clearMaps runs.
	 */
	private HashMap<String, Boolean> hashStreetNoFind = new HashMap<String, Boolean>();

	private double weight = 0.0;
	private String sensitiveType = "";
	private Pattern pZipCode = Regexes.addressEuropeanZipCode;
	Pattern pAddressStNo = Regexes.addressEuropeanStreetNumber;
	ItalianAddressesData iad = ItalianAddressesData.getInstance();
	Pattern pDigits = Regexes.isDigitsOnly;
	Pattern pStreetNo = Regexes.addressStreetNumber;
	Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
	Pattern pOnetoThreeDigits = Regexes.onetothreedigits;
	private F35aAddressItalianCityName1 f35aItalianCityName = new F35aAddressItalianCityName1();
	/**
	 * Per-position caches of regex and city-name results; a stored position is only meaningful for
	 * the token array it was filled from.
	 */
	HashMap<Integer, Boolean> PAddressStNoMap = new HashMap<Integer, Boolean>();
	HashMap<Integer, Boolean> pZipCodeMap = new HashMap<Integer, Boolean>();
	HashMap<Integer, Boolean> cityNameMap = new HashMap<Integer, Boolean>();
	private final boolean supportMultipleAddressFormats = false;
	/**
	 * Longest city-name candidate, in words, tried by isCityName; isStreetName uses its own local
	 * limit of 2 instead.
	 */
	private int maxLengthOfCityName = 4;
	private final double priorityValue = 1.0;
	/**
	 * Positions of every street-title word in the current array, filled in one pass the first time
	 * lookForStreetTitles finds the list empty.
	 */
	List<Integer> streetTitlesIndices = new ArrayList<Integer>();
	/**
	 * Return codes of lookForStreetTitles: 1 for a title only on the left, 2 only on the right, 3
	 * on both sides.
	 */
	private final static double foundLeft = 1;
	private final static double foundRight = 2;
	private final static double foundBoth = 3;
	private boolean debug = false;
	private boolean printTag = false;
	/**
	 * Positions where lookForProvinceName or lookForCityName matched a province, city or region; a
	 * later token within range returns 1 from this list without rescanning.
	 */
	List<Integer> cityNamesIndices = new ArrayList<Integer>();
	
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public FAddressesItalianMaster() {
		this.sensitiveType = TagNames.ADDRESS.toString();
	}

	/**
	 * Every label that does not start with ADDRESS scores 0, so the feature only ever supports
	 * address labels.
	 */
	public synchronized double f(FeatureFunctionParams ffparams) {

		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())) {

			if (ffparams.i % 100000 == 0 && ffparams.i != 0) {
			}

			double streetNumberRetVal = 0.0;

			double isStreetTitleFound = 0;

			// The street-title test gates the rest: with no title from 13 words before to 6 words
			// after the token, the score is 0.
			isStreetTitleFound = lookForStreetTitles(ffparams);
			if (isStreetTitleFound <= 0)
				return 0;
			// lookForProvinceName returns only 1 or -1, so here a found province gives 1 and a
			// blocking country name or no province gives 0.
			double provinceFound=lookForProvinceName(ffparams);
			if(provinceFound<0)
				return 0;
			if(provinceFound>=0)
				return 1;

			if (streetNumberRetVal > 0) {
				if (printTag == true) {
				}
				return streetNumberRetVal;
			}

			double streetNameRetVal = this.isStreetName(ffparams);
			if(ffparams.yiminus1.startsWith(TagNames.ADDRESS
					.toString()))
			{
			if ( streetNameRetVal > 0) {
				if (printTag == true) {
					System.out.println("Returning stName for "
							+ ffparams.xbar[ffparams.i] + " val "
							+ streetNameRetVal);
				}
				return streetNameRetVal;
			}
			}

			if(ffparams.yiminus1.startsWith(TagNames.ADDRESS
					.toString()))
			{
			double cityNameRetVal = this.isCityName(ffparams);

			if ( cityNameRetVal > 0) {
				if (printTag == true) {
					System.out.println("Returning cityName for "
							+ ffparams.xbar[ffparams.i] + " val "
							+ cityNameRetVal);
				}
				return cityNameRetVal;
			}
			}

			if(ffparams.yiminus1.startsWith(TagNames.ADDRESS
					.toString()))
			{
			double zipCodeRetVal = this.isZipCode(ffparams);
			if ( zipCodeRetVal > 0) {
				if (printTag == true) {
					System.out.println("In Italian Master Returning zip for "
							+ ffparams.xbar[ffparams.i] + " val "
							+ zipCodeRetVal);
				}
				return 50*zipCodeRetVal;
			}
			}
			
			
			double countryNameRetVal = this.isCountryName(ffparams);
			
			if ( countryNameRetVal > 0 && ! (countryNameRetVal < 0)) {
				return countryNameRetVal;
			}

			
			return 0;
		} else {
			return 0;
		}
	}

	/**
	 * Scores a street-number token: 1 for a single letter right after a street number, 2 when the
	 * number is followed by a zip code within 9 tokens or by a street prefix within 3, else 0.
	 */
	public double isStreetNumber(FeatureFunctionParams ffparams) {
		String xi = ffparams.xbar[ffparams.i].toUpperCase().trim();

		Boolean isPAddressStNo = Utils.isPresentInMapElseAdd(PAddressStNoMap,
				ffparams.i, pAddressStNo, ffparams);

		if (!isPAddressStNo) {
			if (debug == true) {
				System.out
						.println("Returning 0 from f3a for no pAddressStNo match "
								+ ffparams.xbar[ffparams.i]);
			}
		}

		// A token ending in a period never counts as a street number, whatever the pattern said.
		if (xi.endsWith(".")) {
			if (debug == true) {
				System.out
						.println("Returning 0 from f3a for found ends with . "
								+ ffparams.xbar[ffparams.i]);
			}
			return 0;
		}

		// Handles a lone letter suffix such as "12 B": the letter scores 1 when the previous token
		// matches the street-number pattern.
		if (xi.length() == 1) {
			Matcher mSingleLetter = Regexes.alphabets.matcher(xi);
			if (mSingleLetter.find()) {
				if (ffparams.i > 0) {
					isPAddressStNo = Utils.isPresentInMapElseAdd(
							PAddressStNoMap, ffparams.i - 1, pAddressStNo,
							ffparams);
					if (isPAddressStNo) {
						return 1;
					}
				}
			}
		}

		Matcher mAlphabets = null;

		if (ffparams.i + 1 < ffparams.xbar.length) {
			mAlphabets = pAlphabets.matcher(Utils
					.convertToUTF8Charset(ffparams.xbar[ffparams.i + 1]));
		}

		// The cache lookup is by word, but a miss fills it from the pattern test at position i.
		Boolean streetNoFind = hashStreetNoFind.get(ffparams.xbar[ffparams.i]);
		if (streetNoFind == null) {
			streetNoFind = Utils.isPresentInMapElseAdd(PAddressStNoMap,
					ffparams.i, pAddressStNo, ffparams);
			hashStreetNoFind.put(ffparams.xbar[ffparams.i], streetNoFind);
		}
		if (streetNoFind) {
			if (debug == true) {
				LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi
						+ " yi-1" + ffparams.yiminus1);
				LOGGER.debug("Returning 1");
			}

			int lengthlimit = 4;

			boolean fire = false;
			String streetPrefixComposite = "";
			// Joins up to 3 following tokens one at a time. For example, at i=5 it tests xbar[6],
			// then "xbar[6] xbar[7]", then all three, and stops at the first street prefix.
			for (int iter = ffparams.i + 1; iter < ffparams.i + lengthlimit
					&& iter < ffparams.xbar.length; iter++) {
				if (iter == ffparams.i + 1) {
					streetPrefixComposite = ffparams.xbar[iter];
				} else {
					streetPrefixComposite += " " + ffparams.xbar[iter];
				}
				String inputTemp = Utils
						.convertToUTF8Charset(ffparams.xbar[iter]);
				inputTemp = Utils.convertToUTF8Charset(streetPrefixComposite);
				if (iad.isStreetPrefix(inputTemp)) {
					fire = true;
					break;
				}
			}

			int zipcodelengthlimit = 10;
			boolean isZipCodeFound = false;
			// A zip code in the next 9 tokens returns 2 at once, before the prefix result is
			// consulted.
			for (int j = ffparams.i + 1; j < ffparams.i + zipcodelengthlimit
					&& j < ffparams.xbar.length; j++) {
				isZipCodeFound = Utils.isPresentInMapElseAdd(pZipCodeMap, j,
						pZipCode, ffparams);
				if (isZipCodeFound) {
					return 2;
				}
			}

			if (fire)
				return 2;
			else
				return 0;
		}
		return 0;
	}

	// Returns foundLeft, foundRight or foundBoth depending on where street titles lie around the current word, else 0.
	private double lookForStreetTitles(FeatureFunctionParams ffparams) {
		int lowerLimitRange = 14;
		int upperLimitRange = 7;

		int lowerLimit = Math.max(0, ffparams.i - lowerLimitRange);

		// Filled only when empty, so titles from an earlier array stay in use until clearMaps
		// clears the list.
		if (streetTitlesIndices.isEmpty() == true) {
			for (int i = 0; i < ffparams.xbar.length; i++) {
				if (iad.isWordInStreetTitles(ffparams.xbar[i]) == true) {
					streetTitlesIndices.add(i);
				}
			}
		}
		boolean isFoundLeft = false;
		boolean isFoundRight = false;
		// Left window is (i-14, i], right window is (i, i+7). For example, at i=20 with titles at
		// 8 and 25, both windows match and the result is foundBoth.
		for (int index : streetTitlesIndices) {
			if (index <= ffparams.i && index > ffparams.i - lowerLimitRange) {
				isFoundLeft = true;
			}
			if (index > ffparams.i && index < ffparams.i + upperLimitRange) {
				isFoundRight = true;
			}
		}

		if (isFoundLeft == true && isFoundRight == false) {
			return foundLeft;
		} else if (isFoundRight == true && isFoundLeft == false) {
			return foundRight;
		} else if (isFoundLeft == true && isFoundRight == true) {
			return foundBoth;
		} else if (isFoundLeft == false && isFoundRight == false) {
			return 0;
		}
		return 0;
	}

	/**
	 * Returns 1 when the previous label is ADDRESS, the word is a street prefix word, and the word
	 * itself or one of the 5 before it matches the street-number pattern.
	 */
	public double isStreetTitleOld(FeatureFunctionParams ffparams) {
		ItalianAddressesData iad = ItalianAddressesData.getInstance();

		if (ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {
			String xi = ffparams.xbar[ffparams.i];

			if (iad.isWordInStreetPrefixWords(ffparams.xbar[ffparams.i])) {
				if (debug == true) {
					LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi
							+ " yi-1" + ffparams.yiminus1);
					LOGGER.debug("Firing F4");
				}

				Pattern p = Regexes.addressEuropeanStreetNumber;

				int lengthlimit = 6;

				boolean streetnumberfire = false;
				for (int index = ffparams.i; index > ffparams.i - lengthlimit
						&& index >= 0; index--) {
					String xindex = ffparams.xbar[index];

					Matcher m = p.matcher(xindex);

					if (m.find()) {
						streetnumberfire = true;
					}
				}

				if (streetnumberfire) {
					return 1;
				} else {
					return 0;
				}
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}

	/**
	 * Returns 1 for an alphabetic token with a street prefix within 5 words and either a zip code
	 * a little further on or a city or region in the next 5 tokens.
	 */
	public double isStreetName(FeatureFunctionParams ffparams) {
		ItalianAddressesData iad = ItalianAddressesData.getInstance();

		String xi = Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i]);
		if (debug == true) {
			System.out.println("Processing " + ffparams.xbar[ffparams.i]);
		}
		// Any digit match rejects the token, since a street name is expected to be words only.
		if (pDigits.matcher(ffparams.xbar[ffparams.i]).find()) {
			return 0;
		}
		Matcher mAlphabets = pAlphabets.matcher(Utils
				.convertToUTF8Charset(ffparams.xbar[ffparams.i]));
		if (!mAlphabets.find()) {

			if (debug == true) {
				LOGGER.debug("Returning 00 in F37a for no alpha match "
						+ ffparams.xbar[ffparams.i]);
			}
			return 0;
		}

		boolean isStreetPrefixPresent = false;

		if (iad.isItalianStreetPrefixPresentBefore(ffparams, 5)) {
			isStreetPrefixPresent = true;
		}

		if (iad.isItalianStreetPrefixPresentAfter(ffparams, 5)) {
			isStreetPrefixPresent = true;
		}

		int zipcodelength = 15;
		int citynamelengthlimit = 6;
		int maxLengthOfCityName = 2;
		boolean isZipPresent = false;
		Boolean isCityNamePresent = false;

		// A word directly followed by a zip code is treated as not a street name and scores 0.
		if (ffparams.xbar.length > ffparams.i + 1
				&& Utils.isPresentInMapElseAdd(pZipCodeMap, ffparams.i + 1,
						pZipCode, ffparams)) {
			return 0;
		}

		// Searches from i+2 up to i+14 for a zip code, reusing and filling the shared zip cache.
		for (int i = ffparams.i + 2; i < ffparams.i + zipcodelength
				&& ffparams.xbar.length > i; i++) {
			isZipPresent = Utils
					.isPresentInMapElseAdd(pZipCodeMap, i, pZipCode, ffparams);
			if (isZipPresent) {
				break;
			}
		}

		int iterLimit = Math.min(ffparams.i + citynamelengthlimit,
				ffparams.xbar.length);
		// A separate params object carries only i, training and xbar, so the city check can be run
		// at each following position without changing the caller's index.
		FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
		for (int iter = ffparams.i + 1; iter < iterLimit; iter++) {
			ffparams1.i = iter;
			ffparams1.training = ffparams.training;
			ffparams1.xbar = ffparams.xbar;
			// cityNameMap is shared with isCityName, which checks candidates up to 4 words long,
			// so whichever method fills a position first decides its cached value.
			isCityNamePresent = cityNameMap.get(iter);
			if (isCityNamePresent == null) {
				isCityNamePresent = isCurrentWordCityName(ffparams1,
						maxLengthOfCityName);
				cityNameMap.put(iter, isCityNamePresent);
			}
			// A region name counts as a city here but is not stored in the cache.
			if (iad.isItalianRegion(ffparams.xbar[iter]))
				isCityNamePresent = true;
			if (isCityNamePresent)
				break;
		}
		ffparams1 = null;

		if (debug == true) {
			LOGGER.debug(" is StreetPrefixPresent " + isStreetPrefixPresent
					+ " isZipPresent " + isZipPresent + " for "
					+ ffparams.xbar[ffparams.i]);
		}

		// A street prefix is required, plus either a zip code or a city or region.
		if ((isStreetPrefixPresent && isZipPresent)
				|| (isCityNamePresent && isStreetPrefixPresent)) {
			return 1;
		}

		return 0;
	}

	/**
	 * Looks at the token after i: when it matches the street-number pattern and is an Italian city
	 * name the result is 1; otherwise the code looks back up to 3 tokens for a street number and
	 * returns 2.
	 */
	public double isAptNumber(FeatureFunctionParams ffparams) {
		Boolean isPAddressStNo = Utils.isPresentInMapElseAdd(PAddressStNoMap,
				ffparams.i + 1, pAddressStNo, ffparams);

		if (isPAddressStNo) {
			ItalianAddressesData iad = ItalianAddressesData.getInstance();

			if (ffparams.i + 1 < ffparams.xbar.length) {
				if (iad.isItalianCityName(ffparams.xbar[ffparams.i + 1])) {
					return 1;
				} else {
					return 0;
				}
			} else {
				if (ffparams.i == 0) {
					return 0;
				}

				int lengthlimit = 4;

				boolean fire = false;
				for (int iter = ffparams.i - 1; iter > ffparams.i - lengthlimit
						&& iter >= 0; iter--) {
					isPAddressStNo = Utils.isPresentInMapElseAdd(
							PAddressStNoMap, iter, pAddressStNo, ffparams);
					if (isPAddressStNo) {
						fire = true;
						break;
					}
				}
				if (fire)
					return 2;
				else
					return 0;
			}
		} else {
			return 0;
		}
	}

	public double isCityName(FeatureFunctionParams ffparams) {
		// Unlike f, this requires both labels to equal ADDRESS exactly, so a longer tag that only
		// starts with ADDRESS scores 0.
		if (ffparams.yi.equals(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.equals(TagNames.ADDRESS.toString())) {
		} else {
			return 0;
		}
		Boolean isCityNamePresent = cityNameMap.get(ffparams.i);

		if (isCityNamePresent == null) {
			isCityNamePresent = isCurrentWordCityName(ffparams,
					maxLengthOfCityName);
			cityNameMap.put(ffparams.i, isCityNamePresent);
		}

		// Regions also score 1, checked after the cached city result.
		if (iad.isItalianRegion(ffparams.xbar[ffparams.i]))
			isCityNamePresent = true;

		if (isCityNamePresent) {
			return 1;
		}
		return 0;
	}

	/**
	 * Builds every window of 1 to maxLength consecutive words that contains position i. For
	 * example, with maxLength 2 and i=3 it gives "w3", "w3 w4" and "w2 w3".
	 */
	public ArrayList<String> getCityNamesCandidatesAroundCurrentWord(
			FeatureFunctionParams ffparams, int maxLength) {
		ArrayList<String> cityNamesCandidates = new ArrayList<String>();

		for (int noOfWordsInCandidate = 1; noOfWordsInCandidate <= maxLength; noOfWordsInCandidate++) {
			for (int currentWordPosition = 0; currentWordPosition < noOfWordsInCandidate; currentWordPosition++) {
				String cityNameCandidate = "";
				for (int index = ffparams.i - currentWordPosition; index < ffparams.i
						+ (noOfWordsInCandidate - currentWordPosition); index++) {
					// Positions outside the array are skipped. When the window starts before 0,
					// the first word kept is appended with a leading space, and near the end of
					// the array shorter windows repeat.
					if (index >= 0 && index < ffparams.xbar.length) {
						if (index == ffparams.i - currentWordPosition) {
							cityNameCandidate = ffparams.xbar[index];
						} else {
							cityNameCandidate += " " + ffparams.xbar[index];
						}
					}
				}
				cityNamesCandidates.add(cityNameCandidate);
			}
		}
		return cityNamesCandidates;
	}

	/**
	 * Returns true as soon as any window around i, as produced by the Utils candidate builder, is
	 * an Italian city name.
	 */
	public boolean isCurrentWordCityName(FeatureFunctionParams ffparams,
			int maxLength) {
		ItalianAddressesData iad = ItalianAddressesData.getInstance();
		List<String> cityNamesCandidates = Utils
				.getCityNamesCandidatesAroundCurrentWord(ffparams, maxLength);

		if (debug == true) {
			LOGGER.debug("The CityName Candidates in F35a are "
					+ cityNamesCandidates + " word " + ffparams.xbar[ffparams.i]);
		}

		for (String cityNameCandidate : cityNamesCandidates) {
			if (debug == true) {
				LOGGER.debug("Checking for candidate " + cityNameCandidate);
			}

			if (iad.isItalianCityName(cityNameCandidate)) {
				cityNamesCandidates = null;
				return true;
			}
		}
		cityNamesCandidates = null;
		return false;
	}

	public double isZipCode(FeatureFunctionParams ffparams) {
		ItalianAddressesData iad = ItalianAddressesData.getInstance();

		// Requires both labels to equal ADDRESS exactly; a token matching the zip pattern at
		// position 0 still scores 0.
		if (ffparams.yi.equals(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.equals(TagNames.ADDRESS.toString())) {
		} else {
			return 0;
		}

		Pattern p = Regexes.addressEuropeanZipCode;
		Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
		boolean isZipCode = m.find();

		if (!isZipCode)
			return 0;

		if (debug == true) {
			LOGGER.debug("xbar[" + ffparams.i + "] is "
					+ ffparams.xbar[ffparams.i]);
			LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi
					+ " yi-1" + ffparams.yiminus1 + " X is "
					+ ffparams.xbar[ffparams.i]);
		}

		Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
		Matcher mAlphabets = null;

		if (ffparams.i == 0)
			return 0;

		// A zip code right after an Italian city name scores 2, the strongest case.
		if (ffparams.i > 0
				&& iad.isItalianCityName(ffparams.xbar[ffparams.i - 1])) {
			return 2;
		}
		mAlphabets = pAlphabets.matcher(Utils
				.convertToUTF8Charset(ffparams.xbar[ffparams.i - 1]));

		// Otherwise the preceding token must contain letters and a street number must appear in
		// the 14 tokens before; only then is the score 1.
		boolean isAlphabets = mAlphabets.find();
		GermanAddressesData gad = GermanAddressesData.getInstance();
		boolean isStreetNumberFound = false;

		int streetnolength = 15;

		for (int j = ffparams.i - 1; j > ffparams.i - streetnolength && j >= 0; j--) {
			Boolean isPAddressStNo = Utils.isPresentInMapElseAdd(
					PAddressStNoMap, j, pAddressStNo, ffparams);
			if (!isPAddressStNo) {
				if (debug == true) {
					LOGGER.debug("no pstNo match for " + ffparams.xbar[j]
							+ " for target " + ffparams.xbar[ffparams.i]);
				}
			} else {
				isStreetNumberFound = true;
				if (debug == true) {
					LOGGER.debug("pstNo match for " + ffparams.xbar[j]
							+ " for target " + ffparams.xbar[ffparams.i]);
				}
				break;
			}
		}

		if (debug == true) {
			LOGGER.debug("isZipCode " + isZipCode + " is Alphabets "
					+ isAlphabets + " isStreetNoFound "
					+ isStreetNumberFound + " for "
					+ ffparams.xbar[ffparams.i]);
		}

		if (isZipCode && isAlphabets && isStreetNumberFound) {
			if (debug == true) {
				LOGGER.debug("Returning 1.0 from zipcodea");
			}
			return 1;
		} else
			return 0;
	}

	/**
	 * Returns 1 when a city or region is near i, and -1 when a non-Italian country name is seen
	 * ahead or nothing is found.
	 */
	private double lookForCityName(FeatureFunctionParams ffparams) {
		int lowerLimitRange = 3;
		int upperLimitRange = 6;

		for (int index : cityNamesIndices) {
			if (index < ffparams.i && index > ffparams.i - lowerLimitRange) {
				return 1;
			}
			if (index > ffparams.i && index < ffparams.i + upperLimitRange) {
				return 1;
			}
		}
		// upperLimit is capped at the last index and used as an exclusive bound, so the forward
		// scans never read the final token.
		int lowerLimit = Math.max(0, ffparams.i - lowerLimitRange);
		int upperLimit = Math.min(ffparams.xbar.length - 1, ffparams.i
				+ upperLimitRange);

		for (int i = ffparams.i; i < upperLimit; i++) {
			if (CRFInference.countryNamesMap.get(ffparams.xbar[i].toUpperCase()) != null
					&& (!ffparams.xbar[i].equalsIgnoreCase(CountryNames.ITALY
							.toString())))
			{
			return -1;
			}
		}
		
		// Scans backward from i to i-3; the first city or region found is recorded in
		// cityNamesIndices for later tokens.
		for (int i = ffparams.i; i >= lowerLimit; i--) {
			if (iad.isItalianCityName(ffparams.xbar[i])||iad.isItalianRegion(ffparams.xbar[i])) {
				cityNamesIndices.add(i);
				return 1;
			}
		}
		
			FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
			// The forward scan stops at the first token matching the zip pattern, so a city is
			// only accepted if it comes before the zip code.
			for (int i = ffparams.i; i < upperLimit; i++) {
				if (CRFInference.countryNamesMap.get(ffparams.xbar[i].toUpperCase()) != null
						&& (!ffparams.xbar[i].equalsIgnoreCase(CountryNames.ITALY
								.toString())))
				{
				return -1;
				}
				ffparams1.i = i;
				ffparams1.xbar = ffparams.xbar;
				ffparams1.yi = ffparams.yi;
				ffparams1.yiminus1 = ffparams.yiminus1;
				if(pZipCode.matcher(ffparams.xbar[i]).find())
				break;
				if (iad.isItalianCityName(ffparams.xbar[i])||iad.isItalianRegion(ffparams.xbar[i])) {
					cityNamesIndices.add(i);
					ffparams1=null;
					return 1;
				}
			}
			ffparams1=null;
			return -1;
	}
	
	
	/**
	 * Works like lookForCityName but with wider windows, 16 back and 18 ahead, and province names
	 * only.
	 */
	private double lookForProvinceName(FeatureFunctionParams ffparams) {
		int lowerLimitRange = 16;
		int upperLimitRange = 18;

		// Reuses earlier finds. For example, with a province recorded at 30, a token at 20 returns
		// 1 since 20 < 30 < 38. The token's own position never matches here.
		for (int index : cityNamesIndices) {
			if (index < ffparams.i && index > ffparams.i - lowerLimitRange) {
				return 1;
			}
			if (index > ffparams.i && index < ffparams.i + upperLimitRange) {
				return 1;
			}
		}
		int lowerLimit = Math.max(0, ffparams.i - lowerLimitRange);
		int upperLimit = Math.min(ffparams.xbar.length - 1, ffparams.i
				+ upperLimitRange);

		// A country other than Italy from i onward blocks the address with -1 before any province
		// lookup.
		for (int i = ffparams.i; i < upperLimit; i++) {
			if (CRFInference.countryNamesMap.get(ffparams.xbar[i].toUpperCase()) != null
					&& (!ffparams.xbar[i].equalsIgnoreCase(CountryNames.ITALY
							.toString())))
			{
			return -1;
			}
		}
		
		for (int i = ffparams.i; i >= lowerLimit; i--) {
			if (iad.isProvince(ffparams.xbar[i])) {
				cityNamesIndices.add(i);
				return 1;
			}
		}
		
			FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
			for (int i = ffparams.i; i < upperLimit; i++) {
				if (CRFInference.countryNamesMap.get(ffparams.xbar[i].toUpperCase()) != null
						&& (!ffparams.xbar[i].equalsIgnoreCase(CountryNames.ITALY
								.toString())))
				{
				return -1;
				}
				ffparams1.i = i;
				ffparams1.xbar = ffparams.xbar;
				ffparams1.yi = ffparams.yi;
				ffparams1.yiminus1 = ffparams.yiminus1;
				if (iad.isProvince(ffparams.xbar[i])) {
					cityNamesIndices.add(i);
					ffparams1=null;
					return 1;
				}
			}
			ffparams1=null;
			return -1;
	}


	/**
	 * Case-insensitive match on the single word "ITALY"; multi-word or translated names score 0.
	 */
	public double isCountryName(FeatureFunctionParams ffparams) {
		if(ffparams.xbar[ffparams.i].equalsIgnoreCase("ITALY"))
			return 1;
		return 0;
	}
	
	
	/**
	 * Resets every position-keyed cache and the word cache; run this between token arrays so stale
	 * positions are not reused.
	 */
	public void clearMaps() {
		hashStreetNoFind.clear();
		PAddressStNoMap.clear();
		pZipCodeMap.clear();
		cityNameMap.clear();
		cityNamesIndices.clear();
		streetTitlesIndices.clear();
	}

	/**
	 * Weight is stored for the model and not used inside f.
	 */
	public double getWeight() {
		return weight;
	}

	public void setWeight(double _weight) {
		weight = _weight;

	}

	/**
	 * Always returns null; this feature keeps no context word list.
	 */
	public List<String> getContextWordsArrayList() {
		return null;
	}

	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {

	}

	/**
	 * Always the ADDRESS tag name, set in the constructor.
	 */
	public String getSensitiveType() {
		return this.sensitiveType;
	}
}
