/*
 * Scores the BUILDINGNUMBER label for token i. It returns 1.0 when the token matches
 * Regexes.russianBuildingNumber and the token before it is a Russian building title according to
 * RussianAddressesData; otherwise it returns 0.0. The previous label is never consulted, and no
 * per-call state is kept, so clearMaps does nothing.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.ItalianAddressesData;
import com.obreren.crf.addressesdata.RussianAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F40AddressRussianBuildingNumber implements IFeatureFunction {
	
	private double weight = 0.0;
	private String sensitiveType = "";
	/**
	 * Debug flag Change
	 */
	private boolean debug = false;
	
	 /**
	  * Shared compiled pattern from Regexes; it is applied to the raw token with find, so a match
	  * anywhere in the token counts.
	  */
	 private Pattern pBuildingNumber = Regexes.russianBuildingNumber; 
	
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	public F40AddressRussianBuildingNumber()
	{
		sensitiveType = TagNames.BUILDINGNUMBER.toString();
	}

	public double f(FeatureFunctionParams ffparams) 
	{
		ItalianAddressesData iad = ItalianAddressesData.getInstance();
		// The i > 0 test is required because the decision reads xbar[i - 1]; the first token of
		// any sequence always scores 0.0.
		if (ffparams.yi.equals(TagNames.BUILDINGNUMBER.toString()) && (ffparams.i>0)) 
		{
			Matcher m = pBuildingNumber.matcher(ffparams.xbar[ffparams.i]);
			if(m.find())
			{
				String xPrevious = ffparams.xbar[ffparams.i-1];
				if(RussianAddressesData.getInstance().isRussianBuildingTitle(xPrevious))
				{
					return 1.0;
				}
				else
				{
					return 0.0;
				}
			}
			else
			{
				return 0.0;
			}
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
