/*
 * Scores the country-name tag. A token equal to "Germany" scores 5.0 in any context. Otherwise the
 * previous tag must be country name or zip code, or the token must be at position 1. A token
 * containing a period is first matched against Regexes.periodCountryNames, and a captured group
 * that is a countryNamesMap key, "States" or "Kingdom" gives 1.0. Otherwise a token matching
 * Regexes.alphabets scores 1.0 for US, UK, France, the United States/Kingdom pair or a
 * countryNamesMap key, and 0.0 if none applies.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F9CountryName implements IFeatureFunction {
	
	private double weight = 0.0;
	private String sensitiveType = "";
	
	public F9CountryName()
	{
		sensitiveType = TagNames.COUNTRYNAME.toString();
	}
	
	
	@Override
	public double f(FeatureFunctionParams ffparams) {

		if(ffparams.yi.equals(TagNames.COUNTRYNAME.toString()) && ffparams.xbar[ffparams.i].equals("Germany"))
        {
			return 5.0;
		}		
		if(ffparams.yi.equals("AddressCountryName") && (ffparams.yiminus1.equals(TagNames.COUNTRYNAME.toString()) || ffparams.yiminus1.equals(TagNames.ZIPCODE.toString())|| ffparams.i==1 ))
		{
			Pattern p = Regexes.alphabets;            			
			// The matcher runs on the original token, while xi is the uppercased copy used for all
			// comparisons.
			Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
            String xi = ffparams.xbar[ffparams.i].toUpperCase();			
			if(xi.contains("."))
			{
			    Pattern pPeriod = Regexes.periodCountryNames;
			    Matcher mPeriod = pPeriod.matcher(xi);			
			    
			    boolean foundCountry = false;
			    // Only the first match's groups are checked; if none qualifies, control falls
			    // through to the plain-token checks below.
			    if(mPeriod.find())
			    {
			    	int groupCount = mPeriod.groupCount();			    	
			    	for(int index=1;index<=groupCount;index++)
			    	{
			    		// Groups come from the uppercased token, so map lookups use uppercase
			    		// keys, while "States" and "Kingdom" are compared ignoring case.
			    		if(CRFInference.getInstance().countryNamesMap.get(mPeriod.group(index))!=null || mPeriod.group(index).equalsIgnoreCase("States") || mPeriod.group(index).equalsIgnoreCase("Kingdom"))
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
			
			// xi stays the uppercased token, with any trailing period stripped.
			// So "us" and "us." both match US below.
			if(ffparams.xbar[ffparams.i].endsWith("."))
				xi = xi.substring(0, xi.length()-1);
			
			if(m.find())
			{
				// The bounds check keeps "United" as the last token from reading past the array.
				if(xi.equalsIgnoreCase("United") && ffparams.i + 1 < ffparams.xbar.length && (ffparams.xbar[ffparams.i + 1].equalsIgnoreCase("States") || ffparams.xbar[ffparams.i + 1].equalsIgnoreCase("Kingdom")))
				{
					return 1.0;
				}
				if(xi.equals("US"))
				{
					return 1.0;
				}
				if(xi.equals("UK"))
				{
					return 1.0;
				}
				if(xi.equalsIgnoreCase("France"))
				{
					return 1.0;
				}
				//second word of "United States" or "United Kingdom"
				if(xi.equalsIgnoreCase("States") && ffparams.xbar[ffparams.i-1].equalsIgnoreCase("United") || (xi.equalsIgnoreCase("Kingdom") && ffparams.xbar[ffparams.i-1].equalsIgnoreCase("United")))
				{
					return 1.0;
				}				
				// Keys are looked up in uppercase.
				if (CRFInference.getInstance().countryNamesMap.get(xi) != null)
				{
					return 1.0;
				}

				// A token that matches the pattern but none of the cases above scores 0.0; a token
				// that does not match falls through to the same result.
				return 0.0;
			}
		}	
		return 0.0;
	}
    
	@Override
    public void clearMaps(){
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

	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}
}
