/*
 * Scores the state-name tag on a token whose previous tag is city name, giving 2.0 when the next
 * token matches the US ZIP pattern, 1.0 when the token is a known state name and meets the letter
 * and street-title checks, and 0.0 otherwise. Known state names come from the stateNames set and
 * the Canada and UK maps on the CRFInference singleton. In training, f first adds each scored
 * token to that shared set. Regex results are memoised per token in two maps that clearMaps
 * empties.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class F5AddressStateName implements IFeatureFunction {
	
	private double weight = 0.0;
	private String sensitiveType = "";
	/**
	 * Matches any token starting with an ASCII letter; it is applied to the current token, not to
	 * the preceding city token.
	 */
	private Pattern pCity = Pattern.compile("^[A-Za-z].*$");
	private Pattern pUSZIP = Regexes.addressUSZipCode;

	private Map<String, Boolean>hashZipFind = new HashMap<String, Boolean>();
	private Map<String, Boolean>hashCityFind = new HashMap<String, Boolean>();
	
	public F5AddressStateName()
	{
		sensitiveType = TagNames.STATENAME.toString();
	}
	
	@Override
	public double f(FeatureFunctionParams ffparams) {
				
		// Both the current and the previous tag must match; every other tag pair scores 0.0.
		if(ffparams.yi.equals(TagNames.STATENAME.toString()) && ffparams.yiminus1.equals(TagNames.CITYNAME.toString()))
		{
            String xi = ffparams.xbar[ffparams.i];			
           Boolean isCity = Utils.regexMatchWithCache(hashCityFind, xi, pCity);
            
            // The token is added before the known-name check further down, so during training that
            // check always passes for the current token.
            if(ffparams.training)
            {
                 if(!CRFInference.getInstance().stateNames.contains(xi))
                 {
                     CRFInference.getInstance().stateNames.add(xi);
                 }
            }
            
            // The ZIP test runs before any state-name lookup, so a token followed by a ZIP match
            // scores 2.0 even when it is not a known state; the bounds check keeps the last token
            // from reading past the array.
            if(ffparams.i + 1 < ffparams.xbar.length)
            { 
               Boolean isUSZIP = Utils.regexMatchWithCache(hashZipFind, ffparams.xbar[ffparams.i + 1], pUSZIP);
               if(isUSZIP)
               {
                    return 2.0;
               }
            }
            
            if(!CRFInference.getInstance().stateNames.contains(xi) &&
                CRFInference.getInstance().stateNamesMapCanada.get(xi)==null &&
                CRFInference.getInstance().stateNamesMapUK.get(xi)==null)
            {
            	return 0.0;
            }
            if(isCity==true)
            {
            	//require a street title among the preceding tokens
        	    int titlelengthlimit=5;
        	    boolean firetitle = false;
        	    // For positions 0 to 2 the title search is skipped and a letter-initial known
        	    // state scores 1.0 directly.
        	    if(ffparams.i>2)
        	    {
        		    // The window is the four tokens before i, stopping at 0; for i = 6 it checks
        		    // indices 5, 4, 3 and 2.
        		    for(int iter = ffparams.i-1;iter>(ffparams.i-titlelengthlimit) && iter>=0; iter--)
        		    {
        		        String xiter = ffparams.xbar[iter];
        		        if(CRFInference.getInstance().streettitles.contains(xiter.toUpperCase()))
        		        {
        			        firetitle=true;
        		        }
        		    }
        		    
        		    if(firetitle==false)
        		    {
        		    	return 0.0;
        		    }
        		    
        	    }
            	return 1.0;
            }
		}
		return 0.0;
	}

    @Override
    public void clearMaps()
    {
        hashCityFind.clear();
        hashZipFind.clear();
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
