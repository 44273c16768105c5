/*
 * Scores a CRF feature for labelling a token as a street number (STNO) in French addresses. f
 * reuses the common street-number early exits, then searches the following tokens for a French
 * city name and returns 2 on the first hit. Other cases continue to a branch that checks for a
 * European zip code, or fall through to 0. Per-token regex results are cached in instance state
 * that clearMaps empties.
 */
package com.obreren.crf.featurefunctions;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F3aAddressFrenchStreetNumber implements IFeatureFunction {
	/**
	 * Cache of street-number regex results keyed by raw token text, kept across calls to f until
	 * clearMaps.
	 */
	private HashMap<String, Boolean> hashStreetNoFind = new HashMap<String, Boolean>();
	private double weight = 0.0;
	private String sensitiveType = "";
	private Pattern pZipCode = Regexes.addressEuropeanZipCode;
	Pattern pAddressStNo = Regexes.addressEuropeanStreetNumber;
	GermanAddressesData gad = GermanAddressesData.getInstance();
	ItalianAddressesData iad = ItalianAddressesData.getInstance();
	/**
	 * The French address data supplies the city-name lookup in f.
	 */
	FrenchAddressesData fad = FrenchAddressesData.getInstance();
	private boolean debug = false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public F3aAddressFrenchStreetNumber() {

		sensitiveType = TagNames.STNO.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		if (debug) {
		}

		// Only STNO candidates are scored, and only when the previous label is neither STNAME nor
		// CITYNAME.
		if (ffparams.yi.equals(TagNames.STNO.toString()) && !ffparams.yiminus1.equals(TagNames.STNAME.toString())
				&& !ffparams.yiminus1.equals(TagNames.CITYNAME.toString())) {

			// A following token that also matches the street-number pattern gives 0, so only the
			// last number in a run is scored.
			if (ffparams.i + 1 < ffparams.xbar.length) {
				Matcher matcher = pAddressStNo.matcher(ffparams.xbar[ffparams.i + 1]);
				if (matcher.find())
					return 0;
			}

			String xi = ffparams.xbar[ffparams.i].toUpperCase().trim();

			if (!pAddressStNo.matcher(ffparams.xbar[ffparams.i]).find()) {
				if (debug) {
				}
				return 0;
			}

			// A token ending in a period gives 0, tested after trimming and uppercasing.
			if (xi.endsWith(".")) {
				if (debug) {
				}
				return 0;
			}
			// A lone letter after a street-number token, as in 8 B, returns 1 directly; at i = 0
			// the check is skipped.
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
			// On a cache miss the match result is stored under the untrimmed token.
			Boolean streetNoFind = hashStreetNoFind.get(ffparams.xbar[ffparams.i]);
			if (streetNoFind == null) {
				Matcher m = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
				streetNoFind = m.find();
				hashStreetNoFind.put(ffparams.xbar[ffparams.i], streetNoFind);
			}

			if (debug && ffparams.xbar[ffparams.i].equals("565-6546")) {
			}

			boolean cityNameFind = false;
			int citynamelengthlimit = 8;
			// The city search runs from i+1 up to but not including min(last index, i+8), so it
			// sees at most i+1 through i+7 and never the last token. For example, with 10 tokens
			// and i = 5, it checks indices 6, 7 and 8.
			int maxIndex = Math.min(ffparams.xbar.length - 1, ffparams.i + citynamelengthlimit);
			for (int j = ffparams.i + 1; j < maxIndex; j++) {
				// The first French city name found returns 2, before the cached street-number
				// result is consulted.
				if (fad.isFrenchCityName(ffparams.xbar[j]))
					return 2;

			}
			if (streetNoFind && cityNameFind && !ffparams.yiminus1.equals(TagNames.STNO.toString())) {
				LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
				LOGGER.debug("Returning 1");
				int lengthlimit = 4;
				int zipcodelengthlimit = 10;
				boolean isZipCodeFound = false;

				// The zip scan covers i+1 through i+9, returns 2 on the first match, and returns
				// -2 when none is found.
				for (int j = ffparams.i + 1; j < ffparams.i + zipcodelengthlimit && j < ffparams.xbar.length; j++) {
					if (pZipCode.matcher(ffparams.xbar[j]).find()) {
						isZipCodeFound = true;
						return 2;
					}
				}

				// No zip code
				if (!isZipCodeFound)
					return -2;

				return 2;

			}

			return 0;
		} // if

		return 0;
	}// func

	@Override
	public void clearMaps() {
		// Empties the token cache so that entries from earlier input are dropped.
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
		return null;
	}

	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {

	}

	@Override
	public String getSensitiveType() {
		return sensitiveType;
	}// func

	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}// func

}// class
