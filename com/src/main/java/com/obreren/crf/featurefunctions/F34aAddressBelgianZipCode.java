/*
 * Fires 1.0 when the current word, tagged AddressZipCode after a STATENAME or STNAME tag, matches
 * the zip pattern and three cues in the preceding words hold. First, F36AddressBelgianStateName
 * must recognise the word just before it as a Belgian state name. Second, that same word must
 * contain letters. Third, a street number must appear within the previous fourteen words. All four
 * tests must pass, and any miss returns 0. The sensitive type is ZIPCODE, and the weight is only
 * stored for callers.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * @description Feature function to check for a Belgian address zip code
 */

public class F34aAddressBelgianZipCode implements IFeatureFunction {
	private String sensitiveType = "";
	private double weight = 0.0;
	private boolean debug = false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	private final Pattern pStNo = Regexes.addressStreetNumber;

	/**
	 * This one instance is reused on every call to test the word before the zip code.
	 */
	F36AddressBelgianStateName f36BelgianStateName = new F36AddressBelgianStateName();

	public F34aAddressBelgianZipCode() {
		this.sensitiveType = TagNames.ZIPCODE.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		if (debug) {
			LOGGER.debug("yi " + ffparams.yi + " " + ffparams.yiminus1);
		}
		if (ffparams.yi.equals("AddressZipCode") && (ffparams.yiminus1.equals(TagNames.STATENAME.toString())
				|| ffparams.yiminus1.equals(TagNames.STNAME.toString()))) {
			// The zip test uses the German zip code pattern. A non-match returns at once, before
			// any context is examined.
			Pattern p = Regexes.addressGermanZipCode;
			Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
			boolean isZipCode = m.find();
			if (!isZipCode)
				return 0;

			// Check for State name found
			boolean isStateNameFound = false;
			if (ffparams.i - 1 >= 0) {
				// A fresh params object points the state-name check at position i - 1. Only i,
				// training and xbar are copied into it.
				FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
				ffparams1.i = ffparams.i - 1;
				ffparams1.training = ffparams.training;
				ffparams1.xbar = ffparams.xbar;
				if (f36BelgianStateName.isCurrentWordStateName(ffparams1, 2)) {
					isStateNameFound = true;
				}
			}

			if (debug) {
				LOGGER.debug("xbar[" + ffparams.i + "] is " + ffparams.xbar[ffparams.i]);
				LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1 + " X is "
						+ ffparams.xbar[ffparams.i]);
			}
			Pattern pAlphabets = Regexes.alphabetsincludingeuropean;

			if (ffparams.i == 0)// The current word starts the sentence, so there is no previous word
				return 0.0;
			// The previous word is converted to UTF-8 before the letters test, so European letters
			// can match.
			Matcher mAlphabets = pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i - 1]));
			boolean isPreviousWordAlphabets = mAlphabets.find();

			boolean isStreetNumberFound = false;
			// The loop runs j from i - 1 downward while j > i - 15 and j >= 0, so at most 14 words
			// are scanned. For i = 20 that covers positions 19 to 6; for i = 3 it covers positions
			// 2 to 0.
			int streetnolength = 15;
			for (int j = ffparams.i - 1; j > ffparams.i - streetnolength && j >= 0; j--) {
				Matcher mStNo = pStNo.matcher(ffparams.xbar[j]);
				// The first street-number match ends the scan, and its position is not used.
				if (mStNo.find()) {
					isStreetNumberFound = true;
					if (debug)
						LOGGER.debug(
								"pstNo match for " + ffparams.xbar[j] + " for target " + ffparams.xbar[ffparams.i]);
					break;
				} else {
					if (debug)
						LOGGER.debug(
								"no pstNo match for " + ffparams.xbar[j] + " for target " + ffparams.xbar[ffparams.i]);
				}
			}
			if (isZipCode) {
				// The nested checks make every cue required. For example, letters and a street
				// number without a state name still give 0.
				if (isPreviousWordAlphabets) {
					if (isStreetNumberFound) {
						if (isStateNameFound) {
							if (debug)
								LOGGER.debug("Returning 1.0 from zipcodea");
							return 1.0;
						} else {
							return 0;
						}
					} else {
						return 0;
					}
				} else {
					return 0.0;
				}
			} else {
				return 0.0;
			}
		} else {
			return 0;
		}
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

	@Override
	public void clearMaps() {

	}

	@Override
	public double getWeight() {
		return weight;
	}

	@Override
	public void setWeight(double _weight) {
		weight = _weight;
	}

}
