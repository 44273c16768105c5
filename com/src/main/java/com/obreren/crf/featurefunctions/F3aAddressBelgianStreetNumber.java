/*
 * Scores a CRF feature for labelling the current token as a street number (TagNames.STNO) in
 * Belgian-style addresses. The entry point f reads the token array xbar, the position i and the
 * current and previous labels from FeatureFunctionParams. It runs a chain of early exits, then
 * looks back for street prefixes or suffixes and forward for a zip code. It returns 1 when it
 * finds support, -1 when a street number has neither a nearby street word nor a following zip
 * code, and 0 otherwise. The per-token regex cache is instance state that clearMaps empties.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.BelgianAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F3aAddressBelgianStreetNumber implements IFeatureFunction {
	/**
	 * Records, per raw token text, whether the street-number pattern matched; it grows across
	 * calls to f until clearMaps is called.
	 */
	private HashMap<String, Boolean> hashStreetNoFind = new HashMap<String, Boolean>();
	private double weight = 0.0;
	private String sensitiveType = "";
	private Pattern pZipCode = Regexes.addressEuropeanZipCode;
	private final Pattern pAddressStNo = Regexes.addressEuropeanStreetNumber;
	/**
	 * Shared address-data singleton that supplies the street prefix and suffix lookups for the
	 * backward scan.
	 */
	private final transient BelgianAddressesData bad = BelgianAddressesData.getInstance();

	private boolean debug = false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public F3aAddressBelgianStreetNumber() {

		sensitiveType = TagNames.STNO.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		if (debug) {
		}

		// Only an STNO candidate whose previous label is not CITYNAME is scored; every other label
		// pair gives 0.
		if (ffparams.yi.equals(TagNames.STNO.toString()) && !ffparams.yiminus1.equals(TagNames.CITYNAME.toString())) {

			// If the following token also matches the street-number pattern, this one scores 0, so
			// in a run such as 12 14 only the last number can get a nonzero value.
			if (ffparams.i + 1 < ffparams.xbar.length) {
				Matcher matcher = pAddressStNo.matcher(ffparams.xbar[ffparams.i + 1]);
				if (matcher.find())
					return 0;
			}

			// A token that matches the German zip code pattern is treated as a zip code rather
			// than a street number.
			Pattern p = Regexes.addressGermanZipCode;
			Matcher matcherzipcode = p.matcher(ffparams.xbar[ffparams.i]);

			boolean isZipCode = matcherzipcode.find();
			if (isZipCode) {
				return 0;
			}

			String xi = ffparams.xbar[ffparams.i].toUpperCase().trim();

			if (!pAddressStNo.matcher(ffparams.xbar[ffparams.i]).find()) {
				if (debug) {
				}
				return 0;
			}

			// The period test runs on the trimmed, uppercased copy.
			if (xi.endsWith(".")) {
				if (debug) {
				}
				return 0;
			}
			// A lone letter right after a street-number token, as in 12 B, returns 1 at once; at i
			// = 0 there is no earlier token, so this shortcut cannot fire.
			if (xi.length() == 1) {
				Matcher mSingleLetter = Regexes.alphabets.matcher(xi);
				if (mSingleLetter.find()) {
					if (ffparams.i > 0) {

						Matcher m = pAddressStNo.matcher(ffparams.xbar[ffparams.i - 1]);
						if (m.find()) {
							return 1;
						}
					}
				}
			}
			// the matcher for the next token is created but its result is not used
			if (ffparams.i + 1 < ffparams.xbar.length) {
				Regexes.alphabetsincludingeuropean.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i + 1]));
			}
			// On a cache miss the match result is stored under the untrimmed token text.
			Boolean streetNoFind = hashStreetNoFind.get(ffparams.xbar[ffparams.i]);
			if (streetNoFind == null) {
				Matcher m = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
				streetNoFind = m.find();
				hashStreetNoFind.put(ffparams.xbar[ffparams.i], streetNoFind);
			}

			if (debug && ffparams.xbar[ffparams.i].equals("565-6546")) {
			}

			// A number whose previous token is already labelled STNO is not scored again.
			if (streetNoFind && !ffparams.yiminus1.equals(TagNames.STNO.toString())) {
				LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
				LOGGER.debug("Returning 1");
				int zipcodelengthlimit = 10;
				boolean isZipCodeFound = false;
				// The backward window covers up to four tokens before i and is clamped at index 0;
				// for i = 2 it checks indices 1 and then 0.
				int lengthlowerlimit = Math.max(0, ffparams.i - 4);
				for (int index = ffparams.i - 1; index >= lengthlowerlimit; --index) {

					if (bad.isWordContainsStreetPrefixes(ffparams.xbar[index])) {
						return 1;
					}
					if (bad.isWordContainsStreetSuffixes(ffparams.xbar[index])) {
						return 1;
					}
				}

				// The forward zip search covers indices i+1 through i+9, stops at the end of xbar,
				// and returns 1 on the first match.
				for (int j = ffparams.i + 1; j < ffparams.i + zipcodelengthlimit && j < ffparams.xbar.length; j++) {
					if (pZipCode.matcher(ffparams.xbar[j]).find()) {
						isZipCodeFound = true;
						return 1;
					}
				}

				// No zip code
				if (!isZipCodeFound)
					return -1;

				return 1.0;
			}

			return 0;
		} // if

		return 0;
	}// func

	@Override
	public void clearMaps() {
		// Empties the token cache; without this call, entries from earlier input stay in it.
		hashStreetNoFind.clear();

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
		// No context words are used, and callers get null rather than an empty list.
		return null;
	}

	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {

	}

	@Override
	public String getSensitiveType() {
		return sensitiveType;
	}// func

}// class
