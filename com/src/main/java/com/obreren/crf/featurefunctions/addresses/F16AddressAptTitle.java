/*
 * Scores a token as an apartment title. During training, tokens labelled exactly AddressAptTitle
 * are added in upper case to the apttitles set on the CRFInference singleton, which F15AptNumber
 * also reads. f returns 3 only when the token is in that set and the token after it starts with #
 * or matches Regexes.isDigitsOnly.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * 
 * This feature fires whether the target string matches one of the apt titles,
 * which are stored in CRFInference
 * 
 */

public class F16AddressAptTitle implements IFeatureFunction {
	/**
	 * Only stored and returned by the accessors; f's return value does not use it.
	 */
	private double weight = 0;
	private String sensitiveType = "";
	private boolean debug = false;
	private Pattern pDigitsOnly = Regexes.isDigitsOnly;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance()
			.getLogger();

	public F16AddressAptTitle() {

		sensitiveType = TagNames.ADDRESS.toString();

	}

	public double f(FeatureFunctionParams ffparams) {
		// The i == 1 case lets the second token pass even when the label before it is not Address.
		// At any other position, both yi and yiminus1 must start with Address.
		if (!ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				|| !(ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString()) || ffparams.i == 1)) {
			// Fire only when the first two labels start with Address
			return 0;
		}
		String xi = ffparams.xbar[ffparams.i];

		// Example: "Suite" labelled AddressAptTitle adds "SUITE". Both sides are compared
		// upper-cased, so "suite" also matches later. The contains check keeps the title from
		// being added twice.
		if (ffparams.training && ffparams.yi.equals("AddressAptTitle")) {
			if (!CRFInference.getInstance().apttitles.contains(xi.toUpperCase()))
				CRFInference.getInstance().apttitles.add(xi.toUpperCase());
		}
		if (!CRFInference.getInstance().apttitles.contains(xi.toUpperCase()))
			return 0;
		else {
			if (debug) {
				LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1"
						+ ffparams.yiminus1);
				LOGGER.debug("Firing F5 for " + ffparams.xbar[ffparams.i]);
				LOGGER.debug("Firing F16AptTitle for xi " + xi);
			}
		}

		// Fire only if next String starts with # or digits.
		if ((ffparams.i + 1) < ffparams.xbar.length) {
			// Example: xbar = ["at", "Suite", "#5"] with i = 1 and "SUITE" known. The next token
			// starts with #, so f returns 3.
			if (ffparams.xbar[ffparams.i + 1].startsWith("#")
					|| pDigitsOnly.matcher(ffparams.xbar[ffparams.i + 1]).find())
				return (3);
			else
				return (0);
		}
		// The last token has no following token to check, so it never fires.
		return (0);

	}

	public void clearMaps() {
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
