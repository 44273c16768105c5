package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Social Security Number feature function that is activated when the token
 * matches two digits. In order to avoid finding part of other numbers
 * (like phone numbers) the following constraint is added:
 * <ol>
 * <li> the value of the digits must be between 00-29, or between 30-70 when
 * the token is not the first one
 * </ol>
 */
public class FTestSSNumber2Digits implements IFeatureFunction {

	private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
	private HashMap<String, Boolean> hashDashFind  = new HashMap<String, Boolean>();

	private double weight = 0.0;
	
	@Override
	public double f(FeatureFunctionParams ffparams) {

		// Only a token labelled SSN can fire; every other label scores 0.0.
		if (ffparams.yi.equals(TagNames.SSN.toString())) {

			Pattern pDigits = Regexes.twoDigitNumber;
			String xi = ffparams.xbar[ffparams.i];
			Matcher mDigits = pDigits.matcher(xi);
			boolean digitsFind = mDigits.find();
			if (digitsFind) {
				int numeralValue = new Integer(ffparams.xbar[ffparams.i]);
				// Values 00–29 fire at any position. Values 30–70 fire only after the first token,
				// so "45" scores 0.0 at i = 0 and 1.0 at i = 2. Anything above 70 scores 0.0.
				if (numeralValue < 30) {
					return 1.0;
				}
				// check also for prior match, it is unknown if there is a next
				// match, then check only the regex is at the begin of word
				else if ((numeralValue >= 30 && numeralValue <= 70)
						&& ffparams.i > 0) {
					return 1.0;
				} else {
					return 0.0;
				}
			} else {
				return 0.0;
			}
		}

		else {
			return 0.0;
		}
	}


	@Override
	public void clearMaps() {
		// Clearing both maps is how this class meets the interface's clearMaps contract.
		hashDashFind.clear();
		hashDigitsFind.clear();
	}


	/**
	 * @return the weight
	 */
	@Override
	public double getWeight() {
		return weight;
	}


	/**
	 * @param _weight the weight to set
	 */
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
		return TagNames.SSN.toString();
	}
}
