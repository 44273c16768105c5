/*
 * Fires 1.0 when the current word, tagged AddressZipCode after a STATENAME tag, matches the German
 * zip code pattern and is preceded by a German state name. That name is built from the one to four
 * words just before the zip code, joined by single spaces, and GermanAddressesData must accept it.
 * The spans are tried shortest first, and the first accepted one returns. If no span is accepted,
 * or the tags or the pattern do not fit, f returns 0. The function reports ZIPCODE as its
 * sensitive type and keeps the weight only for callers.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * @description Feature function to check for a German address zip code
 *              pattern preceded by a German state name
 */
public class F34AddressGermanZipCode implements IFeatureFunction {
	private String sensitiveType = "";
	private String expression = "";
	private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	private double weight;
	private boolean debug = false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public F34AddressGermanZipCode() {
		// The sensitive type is fixed at construction.
		this.sensitiveType = TagNames.ZIPCODE.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		// The tag literal "AddressZipCode" is compared exactly as written, so it must match the
		// tag string the caller passes in yi.
		if (ffparams.yi.equals("AddressZipCode") && ffparams.yiminus1.equals(TagNames.STATENAME.toString())) {
			Pattern p = Regexes.addressGermanZipCode;
			Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
			if (debug) {
				LOGGER.debug("xbar[" + ffparams.i + "] is " + ffparams.xbar[ffparams.i]);
				LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1 + " X is "
						+ ffparams.xbar[ffparams.i]);
			}
			GermanAddressesData gad = GermanAddressesData.getInstance();
			if (m.find()) {
				String stateName = "";
				// Each span is built only when enough words precede i, so i = 1 tries just the
				// single previous word.
				if (ffparams.i - 1 >= 0) {
					stateName = ffparams.xbar[ffparams.i - 1];
					if (gad.isGermanStateName(stateName)) {
						return 1.0;
					}
				}

				stateName = "";
				if (ffparams.i - 2 >= 0) {
					// For i = 5 this joins xbar[3] and xbar[4], which covers two-word state names.
					stateName += ffparams.xbar[ffparams.i - 2] + " " + ffparams.xbar[ffparams.i - 1];
					if (gad.isGermanStateName(stateName)) {
						return 1.0;
					}
				}

				stateName = "";
				if (ffparams.i - 3 >= 0) {
					stateName += ffparams.xbar[ffparams.i - 3] + " " + ffparams.xbar[ffparams.i - 2] + " "
							+ ffparams.xbar[ffparams.i - 1];
					if (gad.isGermanStateName(stateName)) {
						return 1.0;
					}
				}

				stateName = "";
				if (ffparams.i - 4 >= 0) {
					// Four words is the longest span checked, so a longer state name never fires.
					stateName += ffparams.xbar[ffparams.i - 4] + " " + ffparams.xbar[ffparams.i - 3] + " "
							+ ffparams.xbar[ffparams.i - 2] + " " + ffparams.xbar[ffparams.i - 1];
					if (gad.isGermanStateName(stateName)) {
						return 1.0;
					}
				}
			}
		}
		return 0;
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

	@Override
	public void clearMaps() {

	}

	@Override
	public double getWeight() {
		return weight;
	}

	@Override
	public void setWeight(double _weight) {
		weight = _weight;
	}

	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}
}
