/*
 * Scores the STATENAME label for token i when the previous label is CITYNAME or STATENAME, so
 * consecutive tokens can all score as STATENAME. A token that matches Regexes.isContainNumber
 * returns 0.0. Otherwise the function fires 1.0 when RussianAddressesData recognizes the converted
 * token as a state name, or when the raw token equals one of two literal words, ignoring case.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.RussianAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F5AddressRussianStateName implements IFeatureFunction {
	private double weight = 0.0;
	private String sensitiveType = "";
	private Pattern pCity = Pattern.compile("^[A-Za-z].*$");
	private Pattern pUSZIP = Regexes.addressUSZipCode;
	private Pattern pIsContainNumber = Regexes.isContainNumber;
	private Map<String, Boolean> hashZipFind = new HashMap<String, Boolean>();
	private Map<String, Boolean> hashCityFind = new HashMap<String, Boolean>();

	public F5AddressRussianStateName() {
		sensitiveType = TagNames.STATENAME.toString();
	}

	public double f(FeatureFunctionParams ffparams) 
	{
		// Label gate: STATENAME after either CITYNAME or STATENAME; any other pair returns 0.0.
		if (ffparams.yi.equals(TagNames.STATENAME.toString())
				&& (ffparams.yiminus1.equals(TagNames.CITYNAME.toString()) || ffparams.yiminus1
						.equals(TagNames.STATENAME.toString()))) 
		{
			String xi = ffparams.xbar[ffparams.i];

			Matcher mpIsContainNumber = pIsContainNumber.matcher(xi);
			// Any token containing a number is rejected before the name lookups run.
			if (mpIsContainNumber.find()) 
			{
				return 0.0;
			}
			else
			{
				// The dictionary lookup receives the token after Utils.convertToUTF8Charset1,
				// while the two literal comparisons use the raw xi.
				if(RussianAddressesData.getInstance().isRussianStateName(Utils.convertToUTF8Charset1(xi)) ||
						xi.equalsIgnoreCase("область") ||
						xi.equalsIgnoreCase("край"))
				{
					return 1.0;
				}
				else
					return 0.0;
			}
		}
		else {
			return 0.0;
		}
	}

	/**
	 * Empties both maps, which f never fills, so they stay empty between calls.
	 */
	public void clearMaps() {
		hashCityFind.clear();
		hashZipFind.clear();
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public List<String> getContextWordsArrayList() {
		return null;
	}

	public void setContextWordsArrayList(List<String> contextWordsArrayList) {
	}

	public String getSensitiveType() {
		return sensitiveType;
	}

	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}

}
