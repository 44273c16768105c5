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
 * 
 * The main intent is we want the crf to detect addresses containing German zip
 * codes. 1) Zip Code should be preceded by alphabets 2) Zip Code should be
 * preceded by street number 3) Zip code alone won't be fired
 * 
 */

public class F34aAddressGermanZipCode implements IFeatureFunction {
	private String sensitiveType = "";
	private String expression = "";
	private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	private double weight = 0;
	private boolean debug = false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance()
			.getLogger();
	/**
	 * This uses the general street number pattern, not the European one used by
	 * F34aAddressEuropeanZipCode.
	 */
	Pattern pStNo = Regexes.addressStreetNumber;

	public F34aAddressGermanZipCode() {
		sensitiveType = TagNames.ADDRESS.toString();
	}

	public double f(FeatureFunctionParams ffparams) {

		if (debug) {
			LOGGER.debug("yi " + ffparams.yi + " " + ffparams.yiminus1);
		}
		// Both the current and previous labels must start with Address.
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {

			Pattern p = Regexes.addressGermanZipCode;
			Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
			boolean isZipCode = m.find();

			if (!isZipCode) {
				return 0;
			}
			if (debug) {
				LOGGER.debug("xbar[" + ffparams.i + "] is "
						+ ffparams.xbar[ffparams.i]);
				LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi
						+ " yi-1" + ffparams.yiminus1 + " X is "
						+ ffparams.xbar[ffparams.i]);
			}

			/**
			 * We will be firing if the zipcode is preceded by alphabets
			 **/

			Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
			
			
			// Guards the xbar[i - 1] read below, so the first token never fires.
			if (ffparams.i == 0)
				return 0;

			// support characters like é,ï
			Matcher mAlphabets = pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i - 1]));
			boolean isAlphabets = mAlphabets.find();

			// look back for a street number

			GermanAddressesData.getInstance();

			boolean isStreetNumberFound = false;

			// Number of preceding tokens searched for a street number
			int streetnolength = 15;

			// Despite the value 15, j > i - 15 stops at i - 14. For i = 20, j runs from 19 to 6,
			// which is 14 tokens; for i = 3, j runs from 2 to 0.
			for (int j = (ffparams.i - 1); j > ffparams.i - streetnolength
					&& j >= 0; j--) {

				// Nothing is cached, so each call reruns the pattern over the window and clearMaps
				// has nothing to clear.
				Matcher mStNo = pStNo.matcher(ffparams.xbar[j]);

				if (mStNo.find()) {
					isStreetNumberFound = true;
					if (debug) {
						LOGGER.debug("pstNo match for " + ffparams.xbar[j]
								+ " for target " + ffparams.xbar[ffparams.i]);
					}
					break;
				} else {
					if (debug) {
						LOGGER.debug("no pstNo match for " + ffparams.xbar[j]
								+ " for target " + ffparams.xbar[ffparams.i]);
					}
				}

			}

			// Returns 1.0 only when the token before the zip contains letters and a street number
			// lies in the window.
			if (isZipCode && isAlphabets && isStreetNumberFound) {
				if (debug) {
					LOGGER.debug("Returning 1.0 from zipcodea");
				}
				return (1.0);
			} else {
				return (0);
			}

		} else
			return (0);

	}

	public void clearMaps() {

	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double _weight) {
		this.weight = _weight;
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
