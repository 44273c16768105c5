/*
 * Scores a token for the ADDRESS tag in a German address without a postal code, as a CRF feature
 * value of 0, 1 or 3. f first drops ADDRESS tokens without letters, and tokens followed by a
 * letterless non-zip token unless they are street titles or names. It then scores by context:
 * after a street-number token it looks for a title or name nearby; otherwise it needs a street
 * name, a following title or an earlier street number. Street lookups come from the
 * GermanAddressesData singleton, and the instance keeps no per-call state.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * to find German street name words annotated as address
 */
public class F37aAddressGermanStreetNameNoZip implements IFeatureFunction {
	private String sensitiveType ="";
	private String expression = "";
	private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	private double weight;
	Pattern pDigits = Regexes.isDigitsOnly;
	Pattern pZipCode = Regexes.addressGermanZipCode;
	Pattern pStreetNo = Regexes.addressStreetNumber;
	Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
	Pattern pOnetoThreeDigits = Regexes.onetothreedigits;

	private static Logger LOGGER =GetAndSetLoggerClass.getInstance().getLogger();

	public F37aAddressGermanStreetNameNoZip() {
		sensitiveType = TagNames.ADDRESS.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		String utf8xi = Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i]);
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())) {
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("Processing " + ffparams.xbar[ffparams.i]);
			
			// A token matching the one-to-three-digit pattern, after a one-character token tagged
			// ADDRESS, scores 1 when that character is a letter; a non-letter only logs and falls
			// through.
			if(pOnetoThreeDigits.matcher(ffparams.xbar[ffparams.i])
					.find() && ffparams.i > 0 
					&& ffparams.xbar[ffparams.i - 1].length() == 1 
					&& ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {

				if(Character.isAlphabetic(ffparams.xbar[ffparams.i - 1].charAt(0)))
					return 1.0;
				else
					if (LOGGER.isDebugEnabled())
						LOGGER.debug("Returning 0 for alpha-num " + ffparams.xbar[ffparams.i] + " yi " + 
								ffparams.yi + " yiminus1 " + ffparams.yiminus1);
			}

			Matcher mAlphabets = pAlphabets
					.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i]));
			// An ADDRESS token with no match for the letter pattern scores 0, including digit
			// tokens that fell through above.
			if (!mAlphabets.find()) {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("Returning 00 in F37a for no alpha match " + ffparams.xbar[ffparams.i]);
				return 0.0;
			}
			
			// At the last token this check is skipped; otherwise a letterless, non-zip next token
			// means the current token must itself be a street title or German street name.
			if(ffparams.i+1 < ffparams.xbar.length) {
				boolean isStreetTitlePresent = false;
				String utf8xiplus1 = Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i+1]);
				mAlphabets = pAlphabets.matcher(utf8xiplus1);
				if(!mAlphabets.find()) {
					Matcher zipCode = pZipCode.matcher(utf8xiplus1);
					if(!zipCode.find()) {
						if(GermanAddressesData.getInstance().isWordInStreetTitles(utf8xi))
							isStreetTitlePresent = true;
						if(GermanAddressesData.getInstance().isGermanStreetName(utf8xi))
							isStreetTitlePresent = true;
						if(!isStreetTitlePresent){
							if (LOGGER.isDebugEnabled())
								LOGGER.debug("Returning 0! in F37a for no alpha match " + ffparams.xbar[ffparams.i]);
							return 0.0;
						}
					}
				}
			}
		}

		// Needs both tags ADDRESS and a previous token that matches the street-number pattern
		// without ending in a period.
		if ((ffparams.yi.startsWith(TagNames.ADDRESS.toString()))
				&& (ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString()))
				&& ffparams.i > 0
				&& pStreetNo.matcher(ffparams.xbar[ffparams.i - 1]).find() 
				&& !(ffparams.i > 0 && ffparams.xbar[ffparams.i - 1].endsWith("."))) {
			
			if(GermanAddressesData.getInstance().isGermanStreetName(utf8xi.toUpperCase()))
				return 1.0;
			
			// Scans back from i-1 over at most 14 tokens, stopping at index 0; for i = 20 it
			// checks 19 down to 6. Token i-1 already matched pStreetNo above, so the scan succeeds
			// at once and this branch ends in 1 or 3.
			int streetnolength = 15;
			boolean isStreetNoPresent = false;
			for (int i = ffparams.i - 1; i > ffparams.i - streetnolength && i >= 0; i--) {
				Matcher m = pStreetNo.matcher(ffparams.xbar[i]);
				if (m.find()) {
					isStreetNoPresent = true;
					break;
				}

			}

			// Checks the current token and the next two, uppercased, stopping at the end of xbar;
			// a street title or name there raises the score to 3.
			int streettitlelength = 3;
			boolean isStreetTitlePresent = false;
			for (int i = ffparams.i + 0; i < ffparams.i + streettitlelength && ffparams.xbar.length > i; i++) {
				utf8xi = Utils.convertToUTF8Charset(ffparams.xbar[i]).toUpperCase();
				if (GermanAddressesData.getInstance().isWordInStreetTitles(utf8xi)) {
					isStreetTitlePresent = true;
					break;
				}
				if(GermanAddressesData.getInstance().isGermanStreetName(utf8xi)) {
					isStreetTitlePresent = true;
					break;
				}
				
			}
			
			if (LOGGER.isDebugEnabled())
				LOGGER.debug(" isStreetNo " + isStreetNoPresent + " xi " + ffparams.xbar[ffparams.i]);
		
			
			if (isStreetNoPresent || isStreetTitlePresent	) {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("Returning 1 for " + ffparams.xbar[ffparams.i] + " for tags " +
							ffparams.yiminus1 + " " + ffparams.yi);
				if(isStreetTitlePresent) {
					if (LOGGER.isDebugEnabled())
						LOGGER.debug("Returning 3 for " + ffparams.xbar[ffparams.i] + " for tags " +
								ffparams.yiminus1 + " " + ffparams.yi);
					return 3.0;
				}
				return 1.0;
			}

		} else if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {
			
			// Reached when both tags are ADDRESS but the previous token is absent, not a street
			// number, or ends with a period.
			if(GermanAddressesData.getInstance().isGermanStreetName(utf8xi.toUpperCase()))
				return 1.0;
			
			if(ffparams.i > 0 && 
					!pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i - 1])).find())
				return 0.0;
			
			// Unlike the branch above, this window starts after the current token, at i+1 and i+2;
			// a title or name there, or a street number up to 14 tokens back, gives 1.
			int streettitlelength = 3;
			boolean isStreetTitlePresent = false;
			for (int i = ffparams.i + 1; i < ffparams.i + streettitlelength && ffparams.xbar.length > i; i++) {
				utf8xi = Utils.convertToUTF8Charset(ffparams.xbar[i]).toUpperCase();
				if (GermanAddressesData.getInstance().isWordInStreetTitles(utf8xi)) {
					isStreetTitlePresent = true;
					break;
				}
				if(GermanAddressesData.getInstance().isGermanStreetName(utf8xi)) {
					isStreetTitlePresent = true;
					break;
				}
			}
			
			int streetnolength = 15;
			boolean isStreetNoPresent = false;
			for (int i = ffparams.i - 1; i > ffparams.i - streetnolength && i >= 0; i--) {
				Matcher m = pStreetNo.matcher(ffparams.xbar[i]);
				if (m.find()) {
					isStreetNoPresent = true;
					break;
				}

			}

			if (isStreetTitlePresent || isStreetNoPresent) {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("Returning 1 for xi " + ffparams.xbar[ffparams.i]);
				return 1.0;
			}
		}
		// Other tags, and ADDRESS cases no rule rewards, score 0.
		return 0.0;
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
		this.weight = _weight;
	}

	@Override
	public List<String> getContextWordsArrayList() {
		return null;
	}

	@Override
	public void setContextWordsArrayList(
			List<String> _contextWordsArrayList) {
	}

	@Override
	public String getSensitiveType() {
		return sensitiveType;
	}
}
