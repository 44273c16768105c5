/*
 * Scores the city-name tag on a token matching Regexes.alphabets. The previous tag must be street
 * title, apartment number, city name or street number, or the token must sit at position 1. A name
 * from the shared stateNames set must appear among the next five tokens. The score is then 1.0 if
 * the record mentions a box or if a street title appears among the three preceding tokens. The
 * sets are references to the CRFInference singleton's sets, so state names added there during
 * training are seen here too.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class F8CityName1 implements IFeatureFunction {
	private double weight = 0.0;
	private String sensitiveType = "";
	
	Pattern pAlphabets = Regexes.alphabets;
	private Map<String, Boolean>hashAlphabetsFind = new HashMap<String, Boolean>();	
	private Set<String> validyiminus1 = new HashSet<String>();
	
	private Set<String> stateNames;
	private Set<String> streettitles;	
	
	public F8CityName1()
	{
		stateNames = CRFInference.getInstance().stateNames;
		streettitles = CRFInference.getInstance().streettitles;		
		sensitiveType = TagNames.CITYNAME.toString();
		// The constructor fills the set through the getter, so the allowed previous tags live in
		// the same object that f consults.
		getValidyiminus1().add(TagNames.STTITLE.toString());
		getValidyiminus1().add(TagNames.APTNUMBER.toString());
		getValidyiminus1().add(TagNames.CITYNAME.toString());
		getValidyiminus1().add(TagNames.STNO.toString());
	}
	
	@Override
	public double f(FeatureFunctionParams ffparams) {
		
		// Position 1 bypasses the previous-tag check.
		if(ffparams.yi.equals(TagNames.CITYNAME.toString()) && (getValidyiminus1().contains(ffparams.yiminus1) || ffparams.i==1))
		{
			
		     boolean isPOBOX = false;
		     // The record is the joined, uppercased token list, for example "[PO, BOX, 12]".
		     // Because "BOX" is one of the substrings tested, any token containing it, even inside
		     // a longer word, sets the flag.
		     String record = Arrays.toString(ffparams.xbar).toUpperCase();
		     if (record.contains("POBOX") || record.contains("PO BOX") || record.contains("P.O.") || record.contains("BOX"))
		         isPOBOX = true;
             
             Boolean isAlphabets = Utils.regexMatchWithCache(hashAlphabetsFind, ffparams.xbar[ffparams.i], pAlphabets);
             
             if(isAlphabets)
             {
            	 
            	 int titlelengthlimit=4;
            	 
            	 int statelengthlimit=6;
            	 // Near the end of the array the limit shrinks; with 8 tokens and i = 5 only
            	 // indices 6 and 7 are searched.
            	 if(ffparams.xbar.length - ffparams.i < statelengthlimit)
            	 {
            		 statelengthlimit=ffparams.xbar.length - ffparams.i;
            	 }
            	 
            	 boolean firestate=false;
            	 boolean firetitle=false;
            	 //look for a known state name among the following tokens
            	 for(int iter=ffparams.i+1; iter < (ffparams.i+statelengthlimit); iter++)
            	 {
            		 if(iter < ffparams.xbar.length)
            		 {
            			 // State names are looked up in uppercase.
            			 String xiter = ffparams.xbar[iter].toUpperCase();
            			     if(stateNames.contains(xiter))
            			     {
            				     firestate=true;
            				     break;
            			     }
            		 }
            	 }
            	 
            	 //look for a street title among the preceding tokens
            	 for(int iter=ffparams.i-1 ; iter > (ffparams.i-titlelengthlimit) && iter>=0; iter--)
            	 {
            		    String xiter = ffparams.xbar[iter];
            		        if(streettitles.contains(xiter.toUpperCase()))
            		        {
            			        firetitle=true;
            			        break;
            		        }
            	 }
            	 
            	 // A box mention replaces the street-title requirement, but a following state name
            	 // is still needed.
            	 if(isPOBOX && firestate)
         	     {
         		     return 1.0;
         	     }
            	 if (firetitle && firestate)
            	 {
            	     return 1.0;
             	 }
            	 
            	 // A token that matches the pattern but meets neither condition scores 0.0 here; a
            	 // token that does not match falls through to the same 0.0 result.
            	 return 0.0;
             }             
		}
		
		return 0.0;
	}

    @Override
    public void clearMaps()
    {
        hashAlphabetsFind.clear();            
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

	/**
	 * The getter returns the live set, and f reads it through this getter, so a set passed to
	 * setValidyiminus1 takes effect on the next call.
	 */
	public Set<String> getValidyiminus1() {
		return validyiminus1;
	}

	public void setValidyiminus1(Set<String> validyiminus1) {
		this.validyiminus1 = validyiminus1;
	}
}
