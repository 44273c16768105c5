/*
 * Scores the STTITLE label for token i when the previous label is STNO or STNAME. It returns 1.0
 * if the token is one of ItalianAddressesData's street prefix words and some token among i and the
 * five before it matches Regexes.addressEuropeanStreetNumber; otherwise it returns 0.0. No state
 * is kept between calls.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.ItalianAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F4aAddressItalianStreetTitle implements IFeatureFunction {
	private double weight = 0.0;
	private String sensitiveType = "";
	/**
	 * Debug flag Change
	 */
	private boolean debug = false;

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public F4aAddressItalianStreetTitle() {
		sensitiveType = TagNames.STTITLE.toString();
	}

	public double f(FeatureFunctionParams ffparams) 
	{
		ItalianAddressesData iad = ItalianAddressesData.getInstance();
		// The || sits inside its own parentheses, so the label must be STTITLE and the previous
		// label either STNO or STNAME.
		if (ffparams.yi.equals(TagNames.STTITLE.toString()) && (ffparams.yiminus1.equals(TagNames.STNO.toString()) 
				|| ffparams.yiminus1.equals(TagNames.STNAME.toString()) )) 
		{
			String xi = ffparams.xbar[ffparams.i];

			// The prefix-word lookup receives the raw token, with no case conversion.
			if(iad.isWordInStreetPrefixWords(ffparams.xbar[ffparams.i]))
			{
				if (debug) 
				{
					LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
					LOGGER.debug("Firing F4");
				}
				Pattern p = Regexes.addressEuropeanStreetNumber;
				int lengthlimit = 6;
				boolean streetnumberfire = false;
				// The window covers index i down to i - 5 and stops at 0. For example, i = 4
				// checks indices 4 through 0, and i = 9 checks indices 9 through 4.
				for (int index = ffparams.i; index > (ffparams.i - lengthlimit) && index >= 0; index--) 
				{
					String xindex = ffparams.xbar[index];
					Matcher m =p.matcher(xindex);
					if(m.find())
					{
						streetnumberfire = true;
					}
				}
				if(streetnumberfire)
					return 1.0;
				else
					return 0.0;
			}
			else {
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
