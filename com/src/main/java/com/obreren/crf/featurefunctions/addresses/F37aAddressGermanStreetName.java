/*
 * Scores a German street-name token by a chain of rules, all applied only when the current and
 * previous labels start with ADDRESS. A short digit group after a single letter returns 1.0, a
 * word with no letters returns 0, and a word followed by a token with neither letters nor a zip
 * code must itself be a street title or name. After a street number not ending in a dot, a
 * street-name hit, a nearby title, or a zip code scores 1.0 or 3.0. Otherwise a lighter
 * street-name, title or street-number check decides.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F37aAddressGermanStreetName implements IFeatureFunction {
	private String sensitiveType = "";
	private String expression = "";
	private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	private double weight;

	Pattern pDigits = Regexes.isDigitsOnly;
	Pattern pZipCode = Regexes.addressGermanZipCode;
	Pattern pStreetNo = Regexes.addressStreetNumber;
	Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
	Pattern pOnetoThreeDigits = Regexes.onetothreedigits;

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public F37aAddressGermanStreetName() {
		sensitiveType = TagNames.ADDRESS.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		// will be fired if
		// Next words contain a Zip or a street title
		// Previous words contain a Street Number
	    boolean isStreetTitlePresent = false;
	    // Converted once here, but the title loops below reassign utf8xi to later words, so after
	    // them it no longer holds the current word.
	    String utf8xi = Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i]);
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString()) && ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {
			if (LOGGER.isDebugEnabled()) {
				System.out.println("Processing " + ffparams.xbar[ffparams.i]);
			}
			// One to three digits preceded by a single letter
			if (pOnetoThreeDigits.matcher(ffparams.xbar[ffparams.i]).find() && ffparams.i > 0 && ffparams.xbar[ffparams.i - 1].length() == 1 && ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {
				if (Character.isAlphabetic(ffparams.xbar[ffparams.i - 1].charAt(0))) {
					return 1.0;
				} else {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Returning 0 for alpha-num " + ffparams.xbar[ffparams.i] + " yi " + ffparams.yi + " yiminus1 " + ffparams.yiminus1);
					}
				}
			}
			// Any current word with no letter match scores 0, so the branches below only see words
			// with letters.
			if (!pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i])).find()) {
				return 0.0;
			}
			if (ffparams.i + 1 < ffparams.xbar.length) {
				isStreetTitlePresent = false;
				String utf8xiplus1 = Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i + 1]);

				// When the next word has neither letters nor a zip match, the current word must be
				// a street title or street name, looked up without uppercasing, or the score is 0.
				if (!pAlphabets.matcher(utf8xiplus1).find() && !pZipCode.matcher(utf8xiplus1).find()) {
					if (GermanAddressesData.getInstance().isWordInStreetTitles(utf8xi)) {
						isStreetTitlePresent = true;
					}
					if (GermanAddressesData.getInstance().isGermanStreetName(utf8xi)) {
						isStreetTitlePresent = true;
					}
					if (!isStreetTitlePresent) {
						return 0.0;
					}
				}
			}
		}
		// Entered when the previous word matches the street-number pattern and does not end with a
		// dot; i > 0 is tested first, so xbar[i - 1] is never read at index -1.
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString()) && ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString()) && ffparams.i > 0 && pStreetNo.matcher(ffparams.xbar[ffparams.i - 1]).find()
				&& (ffparams.i > 0 && !ffparams.xbar[ffparams.i - 1].endsWith("."))) {
			// Check if word in streetNames
			if (GermanAddressesData.getInstance().isGermanStreetName(utf8xi.toUpperCase())) {
				return 1.0;
			}

			int zipcodelength = 15;
			boolean isZipPresent = false;
			isStreetTitlePresent = false;
			// Scans for a zip code from i+1 to i+14, bounded by the end of xbar.
			for (int i = ffparams.i + 1; i < (ffparams.i + zipcodelength) && ffparams.xbar.length > i; i++) {
				if (pZipCode.matcher(ffparams.xbar[i]).find()) {
					isZipPresent = true;
					break;
				}
			}
			int streetnolength = 15;
			boolean isStreetNoPresent = false;
			// This branch already requires xbar[i - 1] to match pStreetNo, so the flag is set on
			// the first step and the outcome rests on isZipPresent or isStreetTitlePresent.
			for (int i = ffparams.i - 1; i > (ffparams.i - streetnolength) && i >= 0; i--) {
				if (pStreetNo.matcher(ffparams.xbar[i]).find()) {
					isStreetNoPresent = true;
					break;
				}
			}
			// Look for a street title or street name in the following words
			int streettitlelength = 3;
			isStreetTitlePresent = false;
			// Unlike the other title scan this one starts at the current word, covering i to i+2.
			for (int i = ffparams.i + 0; i < (ffparams.i + streettitlelength) && ffparams.xbar.length > i; i++) {


				utf8xi = Utils.convertToUTF8Charset(ffparams.xbar[i]).toUpperCase();
				if (GermanAddressesData.getInstance().isWordInStreetTitles(utf8xi)) {
					isStreetTitlePresent = true;
					break;
				}
				if (GermanAddressesData.getInstance().isGermanStreetName(utf8xi)) {
					isStreetTitlePresent = true;
					break;
				}
			}
			// A title or street-name hit returns 3.0, the strongest score here; zip code plus
			// street number alone returns 1.0.
			if ((isZipPresent && isStreetNoPresent) || isStreetTitlePresent) {
				if (isStreetTitlePresent) {
					return 3.0;
				}
				return 1.0;
			} else {
				return 0;
			}
		} else if (ffparams.yi.startsWith(TagNames.ADDRESS.toString()) && ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {
			if (GermanAddressesData.getInstance().isGermanStreetName(utf8xi.toUpperCase())) {
				return 1.0;
			}
			if (ffparams.i > 0) {
				// Reached when the previous word is not a usable street number; if it also has no
				// letters, scoring ends with 0.
				if (!pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i - 1])).find()) {
					return 0;
				}
			}
			int streettitlelength = 3;
			isStreetTitlePresent = false;
			// Titles are searched in i+1 and i+2 and street numbers in i-1 down to i-5; either one
			// alone is enough for 1.0.
			for (int i = ffparams.i + 1; i < (ffparams.i + streettitlelength) && ffparams.xbar.length > i; i++) {
				utf8xi = Utils.convertToUTF8Charset(ffparams.xbar[i]).toUpperCase();
				if (GermanAddressesData.getInstance().isWordInStreetTitles(utf8xi)) {
					isStreetTitlePresent = true;
					break;
				}
				if (GermanAddressesData.getInstance().isGermanStreetName(utf8xi)) {
					isStreetTitlePresent = true;
					break;
				}
			}
			boolean isStreetNoPresent = false;
			int streetnolength = 6;
			for (int i = ffparams.i - 1; i > (ffparams.i - streetnolength) && i >= 0; i--) {
				if (pStreetNo.matcher(ffparams.xbar[i]).find()) {
					isStreetNoPresent = true;
					break;
				}
			}
			if (isStreetTitlePresent || isStreetNoPresent) {
				return 1.0;
			}
		}
		return 0.0;
	}

	public void clearMaps() {
	}

	public double getWeight() {
		return weight;
	}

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
}
