/*
 * Fires on an address token that follows another address token when three things hold: it is a
 * known street title, a digits-only token appears within five tokens before it, and a state name
 * appears within four tokens after it. In training mode it adds each scored token to the
 * street-title set held by the CRFInference singleton. The state-name, street-name and city
 * features read that set, so what training adds here changes their results.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F4AddressStreetTitleOpt implements IFeatureFunction {

	private double weight = 0;
	private String sensitiveType = "";

	Pattern p = Regexes.isDigitsOnly;
	private final transient Map<Integer, Boolean> isStreetNoFound = new HashMap<Integer, Boolean>();
	

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance()
			.getLogger();

	public F4AddressStreetTitleOpt() {

		sensitiveType = TagNames.ADDRESS.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {

		if (!(ffparams.yi.startsWith(TagNames.ADDRESS.toString()) && ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString()))) {
			return 0;
		}
		String xi = ffparams.xbar[ffparams.i];

		// while training, every labelled token is learnt as a street title
		if (ffparams.training) {				
			// Because the token is added before the final check, the street-title test always
			// passes during training, and only the number and state scans decide.
			if (!CRFInference.getInstance().streettitles.contains(xi.toUpperCase()))
				CRFInference.getInstance().streettitles
						.add(ffparams.xbar[ffparams.i].toUpperCase());
		}

		

		int streetnumberrange = 6;
		boolean foundStreetNumber = false;

		int limit = Math.max(0, ffparams.i - streetnumberrange);
		// Looks back from i-1 to i-5, stopping at 0; e.g. i=3 checks positions 2, 1 and 0.
		for (int iter = ffparams.i - 1; iter > ffparams.i - streetnumberrange
				&& iter >= 0; iter--) {

			Matcher m = p.matcher(ffparams.xbar[iter]);

			if (m.find()) {
				foundStreetNumber = true;
				break;
			}

		}

		if (!foundStreetNumber)
			return 0;
		
		boolean isStateNameFound = false;
		// The bound excludes the last index of xbar, so the final token is never checked; e.g.
		// length 10 and i=7 give a bound of 9, and only position 8 is examined.
		int statenamerange = Math.min(ffparams.xbar.length-1, (ffparams.i + 5));
		for (int iter = ffparams.i +1; iter < statenamerange; iter++) {
			if(CRFInference.stateNames.contains(ffparams.xbar[iter].toUpperCase())){
				isStateNameFound = true;
				break;				
			}
		}

		// Both conditions must hold; a state name without the token being a known title still
		// yields 0.
		if (!CRFInference.getInstance().streettitles.contains(xi.toUpperCase())
				|| !isStateNameFound) {
			return 0;
		} else {
			return 1;
		}

	}

	@Override
	public void clearMaps() {

		isStreetNoFound.clear();
		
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
	public String getSensitiveType() {

		return sensitiveType;
	}

	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
		

	}

	@Override
	public List<String> getContextWordsArrayList() {
		return null;
	}
}
