/*
 * Scores a token as part of a French address city. It returns 3.0 when both the current and
 * previous labels are ADDRESS and a candidate built around the current word is in the French city
 * list held by FrenchAddressesData. For other words that do not match the zip-code pattern, an
 * optional fallback, switched on by the constructor flag, returns 1.0 only when a zip code follows
 * within three words and a street number and street prefix or name precede within fourteen.
 * F37aAddressFrenchStreetName reuses isCurrentWordCityName with a narrower window.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.addressesdata.FrenchAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F35aAddressFrenchCityName1 implements IFeatureFunction {
	private String sensitiveType = "";
	private String expression = "";
	private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	private double weight;
	/**
	 * Window size handed to the candidate builder when f checks for a city;
	 * F37aAddressFrenchStreetName passes 2 instead.
	 */
	private int maxLengthOfCityName = 4;
	/**
	 * Holds the candidate list only for the length of one isCurrentWordCityName call, so one
	 * instance should not run two such calls at once.
	 */
	private List<String> cityNamesCandidates;

	Pattern pDigits = Regexes.addressEuropeanZipCode;
	Pattern pStreetNumber = Regexes.addressEuropeanStreetNumber;

	private final transient Map<Integer, Boolean> isDigitsMap = new HashMap<Integer, Boolean>();
	private final transient Map<Integer, Boolean> isStreetNumberMap = new HashMap<Integer, Boolean>();
	private final transient Map<Integer, Boolean> isCityNameMap = new HashMap<Integer, Boolean>();

	/**
	 * Set only through the one-argument constructor; when false, f never reaches
	 * lookforStNoNameAndZipCode and non-city words score 0.
	 */
	private boolean isLookForStNoNameAndZipCode = false;
	private boolean debug = false;
	/**
	 * Score for a city-list hit, higher than the 1.0 the fallback path can return.
	 */
	private final double priorityValue = 3.0;

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public F35aAddressFrenchCityName1() {
		sensitiveType = TagNames.ADDRESS.toString();
	}

	public F35aAddressFrenchCityName1(boolean _isLookForStNoNameAndZipCode) {
		sensitiveType = TagNames.ADDRESS.toString();
		isLookForStNoNameAndZipCode = _isLookForStNoNameAndZipCode;
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		// Both labels must start with the ADDRESS tag; any other label pair scores 0.
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString()) && ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {
			Boolean isCityName = isCurrentWordCityName(ffparams, maxLengthOfCityName);
			if (isCityName) {
				return priorityValue;
			} else {
				// A word matching the European zip-code pattern is never scored as a city, and the
				// fallback is skipped for it.
				if (pDigits.matcher(ffparams.xbar[ffparams.i]).find()) {
					return 0.0;
				} else {
					if (isLookForStNoNameAndZipCode) {
						return lookforStNoNameAndZipCode(ffparams);
					} else {
						return 0.0;
					}
				}
			}
		}
		return 0.0;
	}

	public void clearMaps() {
		isDigitsMap.clear();
		isStreetNumberMap.clear();
		isCityNameMap.clear();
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

	public boolean isCurrentWordCityName(FeatureFunctionParams ffparams, int maxLength) {
		FrenchAddressesData fad = FrenchAddressesData.getInstance();
		// Candidates are built by Utils from the words around position i, bounded by maxLength.
		cityNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(ffparams, maxLength);
		if (debug) {
			LOGGER.debug("The CityName Candidates in F35a are " + cityNamesCandidates + " word " + ffparams.xbar[ffparams.i]);
		}
		for (String cityNameCandidate : cityNamesCandidates) {

			if (cityNameCandidate.equals("")) {
				continue;
			}
			// Guards xbar[i + 1] so the Panigale check cannot read past the last word.
			if (ffparams.i < ffparams.xbar.length - 1) {
				// if next word for borgo is panigale it is not a French city
				// name
				if ((cityNameCandidate.equalsIgnoreCase("Borgo")) && (ffparams.xbar[ffparams.i + 1].equalsIgnoreCase("Panigale"))) {
					// A Borgo followed by Panigale ends the whole search with false, even if a
					// later candidate would have matched.
					return !true;
				}
			}
			// Uppercase for the look-up
			cityNameCandidate = cityNameCandidate.toUpperCase();
			if (debug) {
				LOGGER.debug("Checking for candidate " + cityNameCandidate);
			}
			if (fad.isFrenchCityName(cityNameCandidate)) {
				cityNamesCandidates = null;
				return true;
			}
		}
		cityNamesCandidates = null;
		return false;
	}

	/**
	 * Looks ahead for a zip code and back for a street number and a street name. Returns 1.0 only
	 * when all three flags are set.
	 */
	private double lookforStNoNameAndZipCode(FeatureFunctionParams ffparams) {
		// A zip limit of 4 scans at most three following words, i+1 to i+3; the limit of 15 allows
		// at most fourteen preceding words.
		int zipcodelengthlimit = 4;
		int streetnumberlengthlimit = 15;
		// if previous word is a zip code, then city name should not be
		// calculated for current word.
		if (ffparams.i > 0 && pDigits.matcher(ffparams.xbar[ffparams.i - 1]).find()) {
			return 0.0;
		}

		// Clamps the forward window to the words left: with 10 words and i = 8 the limit becomes
		// 2, so only index 9 is tested.
		if (ffparams.xbar.length - ffparams.i < zipcodelengthlimit)
			zipcodelengthlimit = ffparams.xbar.length - ffparams.i;

		boolean firezipcode = false;
		boolean firestreetname = false;
		boolean firestreetnumber = false;
		for (int iter = ffparams.i + 1; iter < ffparams.i + zipcodelengthlimit; iter++) {
			if (iter < ffparams.xbar.length) {
				Matcher mDigits = pDigits.matcher(ffparams.xbar[iter]);
				if (mDigits.find()) {
					firezipcode = true;
				}
			}
		}

		// Reads back from i-1 to i-14 at most, stopping at index 0, for a street number and a
		// street prefix or name.
		FrenchAddressesData fad = FrenchAddressesData.getInstance();
		for (int iter = ffparams.i - 1; iter > ffparams.i - streetnumberlengthlimit && iter >= 0; iter--) {
			if (pStreetNumber.matcher(ffparams.xbar[iter]).find()) {
				firestreetnumber = true;
			}
			// Street prefix and street name lookups use the word as it stands, without the
			// uppercasing applied to city candidates.
			if (fad.isStreetPrefix(ffparams.xbar[iter]) || fad.isStreetName(ffparams.xbar[iter])) {
				firestreetname = true;
			}
		}

		// A zip code alone, or a street number without a street word, still scores 0.
		if (firezipcode && firestreetname && firestreetnumber) {
			return 1.0;
		} else
			return 0.0;
	}
}
