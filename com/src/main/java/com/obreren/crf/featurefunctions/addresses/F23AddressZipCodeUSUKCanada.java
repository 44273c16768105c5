/*
 * Scores a token as a postal code inside an Address span, trying country rules in a fixed order. A
 * US code next to a name in crfInference.stateNames returns priorityValue. Otherwise, a Canadian
 * or UK code split over two tokens, found from a region name one or two tokens back in
 * stateNamesMapCanada or stateNamesMapUK, returns 1.0. Every pattern test goes through
 * Utils.isPresentInMapElseAdd with one map per pattern, keyed by token position, and clearMaps
 * empties them all.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * 
 * This feature fires when the target string matches a US, UK or Canadian zip
 * code pattern next to a state name stored in CRFInference.
 * 
 */

public class F23AddressZipCodeUSUKCanada implements IFeatureFunction {
	private double weight = 0;
	private String sensitiveType = "";
	Pattern p1US = Regexes.addressUSZipCode;
	Pattern p1Canada = Regexes.addressZipCodeCanada1;
	Pattern p2Canada = Regexes.addressZipCodeCanada2;
	Pattern p1UK = Regexes.addressZipCodeUK1;
	Pattern p2UK = Regexes.addressZipCodeUK2;

	/**
	 * Each map is used with a single pattern. So an entry at position k means the same thing
	 * whether branch 1 or branch 2 of a country wrote it.
	 */
	private final transient Map<Integer, Boolean> isUSZipCodeFound = new HashMap();
	private final transient Map<Integer, Boolean> isCanadaZipCode1Found = new HashMap();
	private final transient Map<Integer, Boolean> isCanadaZipCode2Found = new HashMap();
	private final transient Map<Integer, Boolean> isUKZipCode1Found = new HashMap();
	private final transient Map<Integer, Boolean> isUKZipCode2Found = new HashMap();
	private final transient CRFInference crfInference;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance()
			.getLogger();
	/**
	 * Returned for a US match; the Canada and UK branches return 1.0.
	 */
	double priorityValue = 5.0;

	public F23AddressZipCodeUSUKCanada() {
		crfInference = CRFInference.getInstance();
		sensitiveType = TagNames.ADDRESS.toString();
	}

	public double f(FeatureFunctionParams ffparams) {
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {
			// Fire only when the first two labels start with Address
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("xbar[" + ffparams.i + "] is "
						+ ffparams.xbar[ffparams.i]);
				LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1"
						+ ffparams.yiminus1 + " X is " + ffparams.xbar[ffparams.i]);
				LOGGER.debug("calling matcher for " + ffparams.xbar[ffparams.i]);
			}

			/** Start of US Zip Code **/
			if ((ffparams.i - 1) > 0
					&& crfInference.stateNames.contains(ffparams.xbar[ffparams.i - 1]
							.toUpperCase())
					|| (ffparams.i + 1 < ffparams.xbar.length && crfInference.stateNames
							.contains(ffparams.xbar[ffparams.i + 1].toUpperCase()))) {

				Boolean isUSZipCode = Utils.isPresentInMapElseAdd(isUSZipCodeFound, ffparams.i,
						p1US, ffparams);
				if (isUSZipCode) {
					return priorityValue;
				} else {
					return 0;
				}

			}

			/** Start of Canada Zip Code - Pattern 1 **/
			else if ((ffparams.i - 1) > 0
					&& crfInference.stateNamesMapCanada.get(ffparams.xbar[ffparams.i - 1]) != null) {
				// Reached when xbar[i-1] is a key of stateNamesMapCanada. The key is looked up as
				// given, not upper-cased as in the US check. This token must match pattern 1 and
				// the next token pattern 2.
				Boolean ism1CanadaZip1;

				ism1CanadaZip1 = Utils.isPresentInMapElseAdd(
						isCanadaZipCode1Found, ffparams.i, p1Canada, ffparams);

				Boolean ism2CanadaZip2 = false;

				if (ffparams.i + 1 < ffparams.xbar.length) {

					ism2CanadaZip2 = Utils.isPresentInMapElseAdd(
							isCanadaZipCode2Found, ffparams.i + 1, p2Canada, ffparams);

				}

				if (ffparams.i + 1 < ffparams.xbar.length && ism1CanadaZip1
						&& ism2CanadaZip2) {
					return 1.0;
				}
				return 0;

			}

			/** Start of Canada Zip Code - Pattern 2 **/
			else if ((ffparams.i - 2) > 0
					&& crfInference.stateNamesMapCanada.get(ffparams.xbar[ffparams.i - 2]) != null) {
				// Example: region at 3 and code tokens at 4 and 5. At i = 4, the branch above
				// checks 4 against pattern 1 and 5 against pattern 2. At i = 5, if xbar[4] is not
				// a region key, this branch checks the same pair from the other side. So both
				// tokens return 1.0.
				Boolean ism3CanadaZip2;

				ism3CanadaZip2 = Utils.isPresentInMapElseAdd(
						isCanadaZipCode2Found, ffparams.i, p2Canada, ffparams);

				Boolean ism4CanadaZip1 = false;

				if (ffparams.i - 1 > 0) {

					ism4CanadaZip1 = Utils.isPresentInMapElseAdd(
							isCanadaZipCode1Found, ffparams.i - 1, p1Canada, ffparams);
				}

				if (ffparams.i - 1 > 0 && ism3CanadaZip2 && ism4CanadaZip1) {
					return 1.0;
				}

				return 0;

			}

			/** Start of UK Zip Code - Pattern 1 **/

			else if ((ffparams.i - 1) > 0
					&& crfInference.stateNamesMapUK.get(ffparams.xbar[ffparams.i - 1]) != null) {

				// The UK branches mirror the Canada pair with stateNamesMapUK and the UK patterns.
				// They are reached only when no US or Canada rule applied.
				Boolean ism1UKZip = Utils.isPresentInMapElseAdd(isUKZipCode1Found,
						ffparams.i, p1UK, ffparams);

				Boolean ism2UKZip = false;

				if (ffparams.i + 1 < ffparams.xbar.length) {
					ism2UKZip = Utils.isPresentInMapElseAdd(isUKZipCode2Found,
							ffparams.i + 1, p2UK, ffparams);
				}

				if (ffparams.i + 1 < ffparams.xbar.length && ism1UKZip && ism2UKZip) {
					return 1.0;
				}

				return 0;

			}

			/** Start of UK Zip Code - Pattern 2 **/

			else if ((ffparams.i - 2) > 0
					&& crfInference.stateNamesMapUK.get(ffparams.xbar[ffparams.i - 2]) != null) {
				Boolean ism3UKZip;

				ism3UKZip = Utils.isPresentInMapElseAdd(isUKZipCode2Found, ffparams.i,
						p2UK, ffparams);

				Boolean ism4UKZip = false;

				if (ffparams.i - 1 > 0) {
					ism4UKZip = Utils.isPresentInMapElseAdd(isUKZipCode1Found,
							ffparams.i - 1, p1UK, ffparams);
				}

				if (ffparams.i - 1 > 0 && ism3UKZip && ism4UKZip) {
					return 1.0;
				}

				return 0;

			}

			else {
				// No neighbouring name was found in any lookup.
				return 0;

			}
		} else
			return 0;

	}

	/**
	 * Clears the cached pattern matches
	 */
	public void clearMaps() {
		// Keys are positions only, so clearing keeps the entries of one token sequence apart from
		// the next.
		isUSZipCodeFound.clear();
		isCanadaZipCode1Found.clear();
		isCanadaZipCode2Found.clear();
		isUKZipCode1Found.clear();
		isUKZipCode2Found.clear();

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
