/*
 * Scores the STTITLE label after an STNAME label. It returns 2.0 when token i is a Russian street
 * title according to RussianAddressesData, and 0.0 otherwise.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.RussianAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.TagNames;

import java.util.List;

import org.apache.log4j.Logger;

public class F4aAddressRussianStreetTitle implements IFeatureFunction {
	private double weight = 0.0;
	private String sensitiveType = "";
	/**
	 * Debug flag Change
	 */
	private boolean debug = false;

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public F4aAddressRussianStreetTitle() {
		sensitiveType = TagNames.STTITLE.toString();
	}

	public double f(FeatureFunctionParams ffparams) 
	{
		// Any other label pair, including STTITLE after STNO, scores 0.0 here.
		if (ffparams.yi.equals(TagNames.STTITLE.toString()) && (ffparams.yiminus1.equals(TagNames.STNAME.toString()))) 
		{
			String xi = ffparams.xbar[ffparams.i];
			if(RussianAddressesData.getInstance().isRussianStreetTitle(xi))
			{
				// A hit returns 2.0, twice the 1.0 that the other functions in this package return
				// when they fire.
				return 2.0;
			}
			else
				return 0.0;
		}
		else {
			return 0.0;
		}
	}

	/**
	 * Nothing is cached between calls, so there is nothing to clear.
	 */
	public void clearMaps() {
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	/**
	 * This function uses no context words: the getter returns null and the setter ignores its
	 * argument.
	 */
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
