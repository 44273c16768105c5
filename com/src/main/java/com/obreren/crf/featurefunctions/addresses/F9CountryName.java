package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This feature function checks whether the token xi is a country name. Country
 * names can be a single word country name such as Canada, multiple-word country
 * names such as Saudi Arabia. Unique country names such as United States and
 * United Kingdom will be typically spelt out, but sometimes in the data the
 * United States and United Kingdoms maybe abbreviated as US and UK respectively.
 * 
 * 
 */
public class F9CountryName implements IFeatureFunction
{
	/**
	 * weight associated with f(x) for this feature function
	 */
	private double weight = 0.0;
	private String sensitiveType ="";

	/**
	 * United
	 */
	private final String UNITED = "United";
	
	/**
	 * States
	 */
	private final String STATES = "States";
	
	/**
	 * Kingdom
	 */
	private final String KINGDOM = "Kingdom";
	
	/**
	 * US
	 */
	private final String US = "US";
	
	/**
	 * UK
	 */
	private final String UK = "UK";
	
	/**
	 * A cached copy of the CRFInference singleton
	 */
	private final transient CRFInference crfInference = CRFInference.getInstance();

	/**
	 * Constructor for feature function
	 */
	public F9CountryName()
	{
		// Country tokens are reported under the general address type.
		sensitiveType = TagNames.ADDRESS.toString(); 
	}
	
	/**
	 * If the token xi is a country name, then a value of 1.0 is returned else 0.0 .
	 * Germany, France, Italy and Belgium tagged as address return 5.0.
	 */
	public double f(FeatureFunctionParams ffparams)
	{
		String xi = ffparams.xbar[ffparams.i];
		// This is tested before the label-pair check, so these four names fire on the current
		// label alone. They ignore the previous label and the alphabet test, and their 5.0
		// outweighs the 1.0 of other matches.
		if(ffparams.yi.startsWith(TagNames.ADDRESS.toString()) && (xi.equalsIgnoreCase("Germany") || xi.equalsIgnoreCase("France") || xi.equalsIgnoreCase("Italy") || xi.equalsIgnoreCase("Belgium")))
			return 5.0;
		
    	// With i==1 the second token can qualify whatever the previous label is.
    	if(ffparams.yi.startsWith(TagNames.ADDRESS.toString()) && ( ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString()) || ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString()) || ffparams.i==1))
    	{
    		Pattern p = Regexes.alphabets;		
    		Matcher m = p.matcher(ffparams.xbar[ffparams.i]);

    		// xbar[i]  - current token
    		xi = ffparams.xbar[ffparams.i].toUpperCase();
    		// Dotted tokens such as US.IN are split by the pattern. Any captured part that is a
    		// country key, States or Kingdom returns 1.0 before the plain-word checks run.
    		if(xi.contains("."))
    		{
    			Pattern pPeriod = Regexes.periodCountryNames;
    			Matcher mPeriod = pPeriod.matcher(xi);
    			boolean foundCountry = false;
    			if(mPeriod.find())
    			{
    				int groupCount = mPeriod.groupCount(); 
    				for (int index = 1; index <= groupCount; index++)
					{
    					// US.IN    					
						if (crfInference.countryNamesMap.get(mPeriod.group(index)) != null
								|| (mPeriod.group(index).equalsIgnoreCase(STATES))
								|| (mPeriod.group(index).equalsIgnoreCase(KINGDOM))) 
						{
							foundCountry = true;
							break;
						}
					}
    			}
				if(foundCountry)
				{
					return 1.0;
				}
    		}
    		// A trailing period is stripped so that forms like "Canada." match. In that case xi
    		// keeps the uppercased form, like other tokens.
    		if(ffparams.xbar[ffparams.i].endsWith("."))
    		{
    			xi = ffparams.xbar[ffparams.i].substring(0, ffparams.xbar[ffparams.i].length()-1).toUpperCase();
    		}

    		// The matcher was built on the raw token before the period was stripped.
    		if(m.find())
    		{
    			// Look ahead for "United States" or "United Kingdom", bounds-checked against the
    			// record length.
    			if((xi.equalsIgnoreCase(UNITED)) && ffparams.i + 1 < ffparams.xbar.length
    					&& (ffparams.xbar[ffparams.i+1].equalsIgnoreCase(STATES)
    					|| ffparams.xbar[ffparams.i+1].equalsIgnoreCase(KINGDOM)))
    				return 1.0;
    				
    			if(xi.equals(US))
					return 1.0;
    			if(xi.equals(UK))
    				return 1.0;

				// This is the second word of the same pairs, checked against the token before it.
				if((xi.equalsIgnoreCase(STATES) && ffparams.xbar[ffparams.i-1].equalsIgnoreCase(UNITED)) || 
						(xi.equalsIgnoreCase(KINGDOM) && ffparams.xbar[ffparams.i-1].equalsIgnoreCase(UNITED)))
    				return 1.0;

				if(crfInference.countryNamesMap.get(xi) != null)
    					return 1.0;
				
				return 0.0;
    		}
    		else
    			return 0.0;
    	}
    	else
    		return 0.0;
	}

	/**
	 * This class keeps no per-token state to clear.
	 */
	public void clearMaps()
	{
		// do nothing
	}
	
	/**
	 * @return the weight
	 */
	public double getWeight()
	{
		return weight;
	}

	/**
	 * @param _weight the weight to set
	 */
	public void setWeight(double _weight)
	{
		this.weight = _weight;
	}

	/**
	 * Unused currently
	 * Returns the contextWordsArrayList for this feature function.
	 */
	public List<String> getContextWordsArrayList()
	{
		return null;
	}

	/**
	 * Unused currently.
	 * 
	 * @param _contextWordsArrayList
	 *            ignored
	 */
	public void setContextWordsArrayList(List<String> _contextWordsArrayList)
	{
	}

	public String getSensitiveType(){
		return sensitiveType;
	}
}
