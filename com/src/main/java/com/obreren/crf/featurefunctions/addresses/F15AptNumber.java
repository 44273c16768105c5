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
 * This feature fires when the target string is an apt number that follows one
 * of the apt titles (or a street title when it starts with #), which are
 * stored in CRFInference
 * 
 */

public class F15AptNumber implements IFeatureFunction {
	private double weight = 0;
	private String sensitiveType = "";
	Pattern p = Regexes.aptNumber;
	Pattern pIsDigitsOnly = Regexes.isDigitsOnly;
	/**
	 * Per-token pattern results keyed by token index alone, so entries hold only for one token
	 * sequence; clearMaps must run before the next one.
	 */
	private final transient Map<Integer, Boolean> isAptNoFound = new HashMap();
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance()
			.getLogger();

	public F15AptNumber() {
		sensitiveType = TagNames.ADDRESS.toString();
	}

	public double f(FeatureFunctionParams ffparams) {
		if (!ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& !(ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString()) && ffparams.xbar[ffparams.i]
						.startsWith("#"))) {
			// Fire only when the current label starts with Address, or the
			// previous one does and xi starts with #
			return 0;
		}
		String xi = ffparams.xbar[ffparams.i];

		Boolean isAptNumber = Utils.isPresentInMapElseAdd(isAptNoFound, ffparams.i, p, ffparams);

		// Returns 0 unless the previous token is an apt title, or it is a street title and xi both
		// starts with # and matches the apt number pattern. The i <= 0 tests guard the xbar[i - 1]
		// reads, and titles are looked up upper-cased.
		if ((!isAptNumber || ffparams.i <= 0 || !(CRFInference.getInstance().streettitles
				.contains(ffparams.xbar[ffparams.i - 1].toUpperCase()) && ffparams.xbar[ffparams.i]
					.startsWith("#")))
				&& (ffparams.i <= 0 || !CRFInference.getInstance().apttitles
						.contains(ffparams.xbar[ffparams.i - 1].toUpperCase()))) {
			return 0;
		}

		// xi starting with # is the trigger string of interest or it
		// explicitly comes after aptnos
		if (ffparams.xbar[ffparams.i].startsWith("#")
				|| pIsDigitsOnly.matcher(ffparams.xbar[ffparams.i]).find()) {
			// Example: an apt title followed by "#5" returns 2; a token without # must match the
			// digits pattern instead.
			return (2);
		}

		return (0);
	}


	/**
	 * Clears the cached pattern matches
	 */
	public void clearMaps() {
		isAptNoFound.clear();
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
