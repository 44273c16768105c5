package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This feature function checks whether the token xi is a city name. City names
 * can be a single word, such as Philadelphia , or multiple (2 or more) words,
 * such as Los Angeles, Salt Lake City, San Francisco, etc.
 * 
 */
public class F8CityName1Opt implements IFeatureFunction
{
	private double weight = 0.0;
	private String sensitiveType ="";

	/**
	 * Per-token cache, emptied by clearMaps().
	 */
	private final transient Map<Integer, Boolean> isCityName = new HashMap<Integer, Boolean>();

	/**
	 * Constructor for feature function F8CityName1Opt
	 */
	public F8CityName1Opt()
	{
		sensitiveType = TagNames.CITYNAME.toString(); 
	}
	
	/**
	 * Return specific value for this feature function.
	 * 
	 * Returns 1.0 for an alphabetic address token that is followed by a state name
	 * within the next few tokens and is either part of a PO box record or preceded
	 * by a street title; otherwise 0.0.
	 * 
	 */
	public double f(FeatureFunctionParams ffparams)
	{
    	// Both the current and the previous label must be address labels, so a token that starts
    	// an address never fires.
    	if(ffparams.yi.startsWith(TagNames.ADDRESS.toString()) && ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString()))
    	{
    		boolean isPOBOX=false;
    		// The whole record is joined and uppercased, so any token containing BOX anywhere sets
    		// the PO box flag, even far from the current token.
    		String record = Arrays.toString(ffparams.xbar).toUpperCase();
    		if(record.contains("POBOX") || record.contains("PO BOX")  || record.contains("P.O.") ||  record.contains("BOX"))
    		isPOBOX=true;
    			
    		Pattern p = Regexes.alphabets;		
    		Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
    		// xbar[i]  - current token
    		if(m.find())
    	    {
    			// Look back at most 3 tokens for a street title and ahead at most 5 tokens for a
    			// state.
    			int titlelengthlimit=4;
    			int statelengthlimit=6;
    			// Clamp the state window at the end of the record. For example, with 10 tokens and
    			// i=7 the limit becomes 3, so only tokens 8 and 9 are checked.
    			if(ffparams.xbar.length-ffparams.i < statelengthlimit)
    				statelengthlimit=ffparams.xbar.length-ffparams.i;
    			
    			boolean firestate=false;
    			boolean firetitle=false;
    			String xiter;
    			
    			for(int iter = ffparams.i + 1; iter < ffparams.i + statelengthlimit; iter++)
    	    	{
    	    	if(iter<ffparams.xbar.length)
    	    	{
    	    		// The token is uppercased once and used for the US set and for the Canada and
    	    		// UK maps alone.
    	    		xiter = ffparams.xbar[iter].toUpperCase();
 	    			if(CRFInference.getInstance().stateNames.contains(xiter)) // US states only
 	    			{
 	    				firestate=true;
 	    				break;
 	    			}
    				 else if(CRFInference.getInstance().stateNamesMapCanada.get(xiter) != null)
    				{	    				
    					firestate=true;
    					break;
    				}
    				 else if(CRFInference.getInstance().stateNamesMapUK.get(xiter) != null)
    				 {
    					 firestate=true;
    					 break;
    				 }
    	    	}
    	    	}
    			
    			// Scans i-1 down to i-3 and stops at index 0. It does not break on a hit.
    			for(int iter = ffparams.i - 1; iter > ffparams.i - titlelengthlimit && iter >=0 ; iter--)
    	    	{
    	    		xiter = ffparams.xbar[iter];
 	    			if(CRFInference.getInstance().streettitles.contains(xiter.toUpperCase()))
 	    			{
 	    				firetitle=true;
 	    			}
    	    	}
    			
       			// A following state is not enough on its own. It must be paired with PO box
       			// context or a preceding street title.
       			if(isPOBOX && firestate) 
    				return 1.0;
    			
    			if(firetitle && firestate)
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
	 * Clear the cached city lookups
	 */
	public void clearMaps()
	{
		isCityName.clear();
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
	 * Unused currently.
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
