package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.addressesdata.FrenchAddressesData;
import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.addressesdata.ItalianAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * 
 * The main intent is we want the crf to detect addresses containing European
 * zip codes. 1) Zip Code should be preceded by alphabets 2) Zip Code should be
 * preceded by street number 3) Zip code alone won't be fired
 * 
 */
public class F34aAddressEuropeanZipCode implements IFeatureFunction {
	private String sensitiveType = "";
	private double weight;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance()
			.getLogger();

	private final Pattern pStNo = Regexes.addressEuropeanStreetNumber;
	private final Pattern p = Regexes.addressEuropeanZipCode;
	private final Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
	/**
	 * Street number results keyed by token index, reused by later targets in the same sequence
	 * until clearMaps.
	 */
	private final transient Map<Integer, Boolean> isStreetNumberMap = new HashMap<Integer, Boolean>();
	private final transient Map<Integer, Boolean> isZipCodeMap = new HashMap<Integer, Boolean>();
	private final transient Map<String, Boolean> isAlphabetsMap = new HashMap<String, Boolean>();

	private final transient FrenchAddressesData fad = FrenchAddressesData
			.getInstance();
	private final transient ItalianAddressesData iad = ItalianAddressesData
			.getInstance();

	public F34aAddressEuropeanZipCode() {
		sensitiveType = TagNames.ADDRESS.toString();
	}

	public double f(FeatureFunctionParams ffparams) {

		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {
			// Fire only when the first two labels start with Address

			Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
			// find() is used, not matches(), so whether the whole token must match rests on the
			// pattern.
			boolean isZipCode = m.find();

			if (!isZipCode) {
				return 0.0;

			}
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("xbar[" + ffparams.i + "] is "
						+ ffparams.xbar[ffparams.i]);
				LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi
						+ " yi-1" + ffparams.yiminus1 + " X is "
						+ ffparams.xbar[ffparams.i]);
			}

			/**
			 * We will be firing if the zipcode is preceded by alphabets
			 **/

			if (ffparams.i == 0) {
				// The first token has no predecessor, and everything below reads xbar[i - 1].
				return 0.0;

			}

			/**
			 * We will be firing if the zipcode is preceded by an italian or
			 * french city name
			 */
			if (ffparams.i > 0) {

				// A known Italian or French city just before the zip returns 2.0 at once, skipping
				// the alphabet and street number checks.
				if (iad.isItalianCityName(ffparams.xbar[ffparams.i - 1])) {
					return 2.0;
				}

				if (fad.isFrenchCityName(ffparams.xbar[ffparams.i - 1])) {
					return 2.0;
				}
			}

			Boolean isAlphabets = false;

			if (ffparams.i > 0) {
				//We need to support utf-8 characters like : é,ï
				Matcher mAlphabets = pAlphabets.matcher(Utils
						.convertToUTF8Charset(ffparams.xbar[ffparams.i - 1]));
				// Only the immediately preceding token is tested for letters.
				isAlphabets = mAlphabets.find();
			}
			// look back for a street number

			GermanAddressesData.getInstance();

			boolean isStreetNumberFound = false;

			// The look-back covers i - 1 down to i - 14, clipped at 0. For i = 20, j runs from 19
			// to 6, which is 14 tokens.
			int streetnolength = 15;


			for (int j = (ffparams.i - 1); j > ffparams.i - streetnolength
					&& j >= 0; j--) {

				// Stops at the nearest street number, so tokens further back are not checked or
				// cached.
				isStreetNumberFound = Utils.isPresentInMapElseAdd(
						isStreetNumberMap, j, pStNo, ffparams);

				if (isStreetNumberFound) {
					break;
				}
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("no pstNo match for " + ffparams.xbar[j]
							+ " for target " + ffparams.xbar[ffparams.i]);
				}

			}

			if (LOGGER.isDebugEnabled()) {

				LOGGER.debug("isZipCode " + isZipCode + " is Alphabets "
						+ isAlphabets + " isStreetNoFound "
						+ isStreetNumberFound + " for "
						+ ffparams.xbar[ffparams.i]);
			}

			// isZipCode is always true here. 1.0 needs both a letter token before the zip and a
			// street number in the window.
			if (isZipCode && isAlphabets && isStreetNumberFound) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Returning 1.0 from zipcodea");
				}
				return (1.0);
			} else {
				return (0.0);
			}

		} else {
			return (0.0);
		}

	}

	public void clearMaps() {
		isStreetNumberMap.clear();
		isZipCodeMap.clear();
		isAlphabetsMap.clear();
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double _weight) {
		weight = _weight;
	}

	public List<String> getContextWordsArrayList() {
		return null;
	}

	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
	}

	public String getSensitiveType() {
		return (sensitiveType);
	}

}
