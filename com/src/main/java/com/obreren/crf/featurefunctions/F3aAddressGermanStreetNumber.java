/*
 * Scores a CRF feature for labelling a token as a street number in German addresses, using the
 * general street-number pattern and the German zip code pattern. f exits early for tokens that
 * fail the pattern or end in a period, and returns 1 for a single letter after a number. It then
 * scans up to three following tokens for German street titles or names, and up to fourteen for a
 * zip code. A zip code or a street word gives 1 and anything else gives 0, so this feature never
 * scores negative.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.GermanAddressesData;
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

public class F3aAddressGermanStreetNumber implements IFeatureFunction {
	/**
	 * Cache of street-number regex results keyed by raw token text, reused until clearMaps is
	 * called.
	 */
	private HashMap<String, Boolean> hashStreetNoFind = new HashMap<String, Boolean>();
	private double weight = 0.0;
	private String sensitiveType = "";
	/**
	 * Uses the German zip code pattern and the general street-number pattern, not the European
	 * ones used by the sibling street-number features.
	 */
	private Pattern pZipCode = Regexes.addressGermanZipCode;
	Pattern pAddressStNo = Regexes.addressStreetNumber;
	GermanAddressesData gad = GermanAddressesData.getInstance();

	private boolean debug = false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public F3aAddressGermanStreetNumber() {

		sensitiveType = TagNames.STNO.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		// yi must equal the literal AddressStreetNumber exactly; a previous STNAME label makes the
		// score 0.
		if (ffparams.yi.equals("AddressStreetNumber") && !ffparams.yiminus1.equals(TagNames.STNAME.toString())) {

			String xi = ffparams.xbar[ffparams.i].toUpperCase().trim();

			// Unlike the sibling features, this one does not check whether the next token is also
			// a street number.
			if (!pAddressStNo.matcher(ffparams.xbar[ffparams.i]).find()) {
				if (debug)
					System.out.println("Returning 0 from f3a for no pAddressStNo match " + ffparams.xbar[ffparams.i]);
				return 0;
			}

			if (xi.endsWith(".")) {
				if (debug)
					System.out.println("Returning 0 from f3a for found ends with . " + ffparams.xbar[ffparams.i]);
				return 0;
			}
			// A lone letter after a street-number token, as in 4 a, returns 1 before any scanning;
			// at i = 0 no earlier token exists.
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

			if (debug)
				LOGGER.debug("xbar[" + ffparams.i + "] is " + ffparams.xbar[ffparams.i]);

			// A number following a token already labelled STNO scores 0, so one number is not
			// scored twice.
			if (streetNoFind && !ffparams.yiminus1.equals(TagNames.STNO.toString())) {
				if (debug) {
					LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
					LOGGER.debug("Returning 1");
				}
				int lengthlimit = 4;
				int j = 0;
				boolean fire = false;
				String inputTemp = "";
				// Tests tokens i+1 through i+3, each alone, after UTF-8 conversion and
				// uppercasing. The loop does not break, so fire only records whether any of them
				// matched.
				for (int iter = ffparams.i + 1; iter < ffparams.i + lengthlimit && iter < ffparams.xbar.length; iter++) {
					inputTemp = Utils.convertToUTF8Charset(ffparams.xbar[iter]);
					if (gad.isWordInStreetTitles(inputTemp.toUpperCase())
							|| gad.isGermanStreetName(inputTemp.toUpperCase())) {
						{
							if (debug)
								LOGGER.debug("There is an alpha match############# for " + ffparams.xbar[ffparams.i + 1]
										+ " streetnofind is " + streetNoFind + "fire is " + fire);
							fire = true;
						}
					}
				}

				int zipcodelengthlimit = 15;
				boolean isZipCodeFound = false;
				// The zip search spans i+1 through i+14 and returns 1 on the first match, whether
				// or not fire was set.
				for (j = ffparams.i + 1; j < ffparams.i + zipcodelengthlimit && j < ffparams.xbar.length; j++) {
					if (pZipCode.matcher(ffparams.xbar[j]).find()) {
						isZipCodeFound = true;
						return 1;
					}
				}

				// Without a zip code, a street word still gives 1; otherwise the result is 0.
				if (fire)
					return 1.0;
				return 0;

			}

			return 0;
		} // if

		return 0;
	}// func

	@Override
	public void clearMaps() {
		// Empties the token cache so that results from earlier input are dropped.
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

	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}// func

}// class
