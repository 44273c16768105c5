/*
 * Scores a CRF feature for labelling a token as a street number (STNO) in European addresses. f
 * applies the same early exits as the other street-number features. A scan of up to three
 * following tokens then sets a fire flag when it finds German street titles or names or an Italian
 * street prefix. A second scan of up to nine tokens looks for a European zip code. A zip code
 * gives 2, a street word without a zip code gives 2, and neither gives -2. The regex result cache
 * is per instance and is emptied by clearMaps.
 */
package com.obreren.crf.featurefunctions;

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

public class F3aAddressEuropeanStreetNumber implements IFeatureFunction {
	/**
	 * Cache of street-number regex results keyed by raw token text, reused across calls to f until
	 * clearMaps.
	 */
	private HashMap<String, Boolean> hashStreetNoFind = new HashMap<String, Boolean>();
	private double weight = 0.0;
	private String sensitiveType = "";
	private Pattern pZipCode = Regexes.addressEuropeanZipCode;
	Pattern pAddressStNo = Regexes.addressEuropeanStreetNumber;
	/**
	 * German and Italian address-data singletons used by the forward street-word scan.
	 */
	GermanAddressesData gad = GermanAddressesData.getInstance();
	ItalianAddressesData iad = ItalianAddressesData.getInstance();

	private boolean debug = false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public F3aAddressEuropeanStreetNumber() {

		sensitiveType = TagNames.STNO.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		// Only STNO candidates whose previous label is neither STNAME nor CITYNAME are scored, so
		// a number right after a tagged street or city name gives 0 here.
		if (ffparams.yi.equals(TagNames.STNO.toString()) && !ffparams.yiminus1.equals(TagNames.STNAME.toString())
				&& !ffparams.yiminus1.equals(TagNames.CITYNAME.toString())) {

			// A following token that also matches the street-number pattern gives 0, so only the
			// last of consecutive numbers is scored.
			if (ffparams.i + 1 < ffparams.xbar.length) {
				Matcher matcher = pAddressStNo.matcher(ffparams.xbar[ffparams.i + 1]);
				if (matcher.find())
					return 0;
			}

			String xi = ffparams.xbar[ffparams.i].toUpperCase().trim();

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
			// A single letter after a street-number token, as in 12 A, returns 1 before the cache
			// and zip-code logic run.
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
			// The cache is keyed by the untrimmed token, so "12" and " 12" are stored separately.
			Boolean streetNoFind = hashStreetNoFind.get(ffparams.xbar[ffparams.i]);
			if (streetNoFind == null) {
				Matcher m = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
				streetNoFind = m.find();
				hashStreetNoFind.put(ffparams.xbar[ffparams.i], streetNoFind);
			}

			// Only a matching token reaches this point; a previous STNO label gives 0 so that one
			// number is not scored twice.
			if (streetNoFind && !ffparams.yiminus1.equals(TagNames.STNO.toString())) {
				if (debug) {
					LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
					LOGGER.debug("Returning 1");
				}
				int lengthlimit = 4;
				int j = 0;
				boolean fire = false;
				String inputTemp = "";
				String streetPrefixComposite = "";
				// Looks at tokens i+1 through i+3. Each token is tested alone against German
				// street titles and names. Only when that fails is the Italian prefix test run,
				// and it uses the words joined so far, so multiword prefixes can match: for
				// following tokens Via, del, Corso, it sees VIA, then VIA DEL, then VIA DEL CORSO.
				// The first hit sets fire and stops the scan.
				for (int iter = ffparams.i + 1; iter < ffparams.i + lengthlimit && iter < ffparams.xbar.length; iter++) {
					if (iter == ffparams.i + 1)
						streetPrefixComposite = ffparams.xbar[iter];
					else
						streetPrefixComposite += " " + ffparams.xbar[iter];
					inputTemp = Utils.convertToUTF8Charset(ffparams.xbar[iter]);
					if (gad.isWordInStreetTitles(inputTemp.toUpperCase())
							|| gad.isGermanStreetName(inputTemp.toUpperCase())) {
						{
							fire = true;
							break;
						}
					} else {
						inputTemp = Utils.convertToUTF8Charset(streetPrefixComposite).toUpperCase();
						if (iad.isStreetPrefix(inputTemp)) {
							{
								fire = true;
								break;
							}
						}

					}
				}

				int zipcodelengthlimit = 10;
				boolean isZipCodeFound = false;
				// A zip code within the next nine tokens returns 2. With none, the result is 2 if a
				// street word was found and -2 otherwise.
				for (j = ffparams.i + 1; j < ffparams.i + zipcodelengthlimit && j < ffparams.xbar.length; j++) {
					if (pZipCode.matcher(ffparams.xbar[j]).find()) {
						isZipCodeFound = true;
						return 2;
					}
				}

				// No zip code
				if (!isZipCodeFound && !fire)
					return -2;

				if (fire)
					return 2.0;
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
