/*
 * Scores the STATENAME tag for one word of a token sequence, using Belgian address data. A word
 * found in CRFInference's state-name set is penalised by priorityValue. A word whose surrounding
 * candidates match a Belgian state name earns priorityValue. Words containing a digit get -1, and
 * every other word scores 0 unless the optional street-number and zip-code lookaround is switched
 * on. f reads xbar, i and yi from FeatureFunctionParams, and the public isCurrentWordStateName
 * overloads let other feature functions, such as the Belgian street-name one, run the same test on
 * other positions.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.BelgianAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;
import com.obreren.crf.util.WordPointer;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F36AddressBelgianStateName implements IFeatureFunction{

    private String sensitiveType = "";                           // Name of the Sensitive Attribute. Set it - eg Name, Address
    private double weight = 0.0;                           // Weight of this feature function. No need to change it as this will be set during training
    /**
     * Length bound that f hands to isCurrentWordStateName, which passes it on to the Utils
     * candidate builder.
     */
    private int maxLengthOfStateName = 2;
    /**
     * Both patterns come from Regexes and are shared by f's digit test and by
     * lookforStNoNameAndZipCode.
     */
    private final Pattern pDigits = Regexes.addressEuropeanZipCode;
    private final Pattern pStreetNumber = Regexes.addressEuropeanStreetNumber;
    
    /**
     * False by default, so f returns 0 for plain non-digit words unless the boolean constructor
     * turned this on.
     */
    private boolean isLookForStNoNameAndZipCode = false;
    
	/**
	 * Magnitude of both the reward and the penalty returned by f, so a match moves the score by 15
	 * either way.
	 */
	private final double priorityValue = 15.0;

    private final transient BelgianAddressesData bad = BelgianAddressesData.getInstance();

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
    
    @Override
    public double f(FeatureFunctionParams ffparams)
    {
    	String xi = ffparams.xbar[ffparams.i];
    	
		// This check runs first, so any word in the CRFInference set gets -15 under STATENAME even
		// if the Belgian data would also match it; the lookup uses the upper-cased word.
		if(ffparams.yi.equals(TagNames.STATENAME.toString()) && CRFInference.stateNames.contains(xi.toUpperCase())) 
		{	
			return (-1.0 * priorityValue);
		}else if(ffparams.yi.equals(TagNames.STATENAME.toString()))
		{
			// Reached only for words outside that set; a Belgian candidate match earns
			// +priorityValue.
			if(isCurrentWordStateName(ffparams, maxLengthOfStateName))
			{
				return (priorityValue);
			}
			else if(CRFInference.stateNames.contains(xi.toUpperCase())) {
				if(xi.equalsIgnoreCase("Virginia"))
					System.out.println("Returning in F36AddBelgian for state name -15.0 for word " + xi);
				return (-1.0 * priorityValue);
			}else if(pDigits.matcher(ffparams.xbar[ffparams.i]).find() || ffparams.xbar[ffparams.i].matches(".*\\d.*"))
			{
				return (-1.0);
			}else if (isLookForStNoNameAndZipCode)
			{
				return (lookforStNoNameAndZipCode(ffparams));
			}
			return(0.0); 
		}
		else return(0.0);
    	
    }

    public F36AddressBelgianStateName()
    {
    	this.sensitiveType = TagNames.STATENAME.toString();
    }
    
    public F36AddressBelgianStateName(boolean _isLookForStNoNameAndZipCode)
    {
    	this.isLookForStNoNameAndZipCode = _isLookForStNoNameAndZipCode;
    }

    
    //DO NOT DELETE
    @Override
    public void clearMaps()
    {
    	
    }
 
    @Override
    public double getWeight() 
    {
		return this.weight;
	}
    @Override
    public void setWeight(double _weight) 
    {
		this.weight = _weight;
	}
    
    //DO NOT DELETE. 
    @Override
    public List<String> getContextWordsArrayList()
    {
    	return null;
    }
    //DO NOT DELETE
    @Override
    public void setContextWordsArrayList(List<String> _contextWordsArrayList)
    {
        return;
    }
    
    @Override
    public String getSensitiveType()
	{
		return(this.sensitiveType);
	}


	/**
	 * Returns true as soon as one non-empty candidate from Utils, upper-cased, is a Belgian state
	 * name, and false when the candidate list is empty or nothing in it matches.
	 */
	public boolean isCurrentWordStateName (FeatureFunctionParams ffparams, int maxLength)
	{
		List<String> stateNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(ffparams, maxLength);
		for(String stateNameCandidate : stateNamesCandidates)
		{
			if(stateNameCandidate.equals("")) continue;
			if(bad.isStateName(stateNameCandidate.toUpperCase()))
			{
				return true;
			}
		}
		return false;
	}


	/**
	 * Runs the same candidate test over a WordPointer list addressed by wpsIndex, for callers that
	 * have no FeatureFunctionParams.
	 */
	public boolean isCurrentWordStateName (List<WordPointer> wps, int maxLength, int wpsIndex)
	{
		List<String> stateNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(wps, maxLength, wpsIndex);
		for(String stateNameCandidate : stateNamesCandidates)
		{
			if(stateNameCandidate.equals("")) continue;
			if(bad.isStateName(stateNameCandidate.toUpperCase()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Looks for a zip-code match in the next three words and a street-number match in up to
	 * fourteen earlier words, and returns priorityValue only when all three flags are set.
	 */
	private double lookforStNoNameAndZipCode(FeatureFunctionParams ffparams) {
		int zipcodelengthlimit = 4;
		int streetnumberlengthlimit = 15;
		
		
		
		// A word that directly follows a zip-code match is rejected with 0 before any scanning.
		if (ffparams.i > 0 && pDigits.matcher(ffparams.xbar[ffparams.i - 1]).find()) return 0.0;
		
		// Clamps the forward window near the end: for i = len-2 the limit becomes 2, so only
		// xbar[i+1] is checked.
		if ((ffparams.xbar.length - ffparams.i) <zipcodelengthlimit) zipcodelengthlimit = ffparams.xbar.length - ffparams.i;
		
		boolean firezipcode = false;
		boolean firestreetname = false;
		boolean firestreetnumber = false;
		
		for (int iter=ffparams.i+1; iter < (ffparams.i + zipcodelengthlimit); iter++)
		{
			if (iter < ffparams.xbar.length)
			{
				Matcher mDigits = pDigits.matcher(ffparams.xbar[iter]);
					if(mDigits.find() ) { firezipcode = true; 
							}
			}
		}
		
		
		// Walks backwards from i-1 while the index is above i-15 and not below 0.
		for (int iter = ffparams.i - 1; iter > (ffparams.i - streetnumberlengthlimit) && iter >= 0; iter--)
		{
			String xiter = ffparams.xbar[iter];
			
			if (pStreetNumber.matcher(ffparams.xbar[iter]).find())
			{
				firestreetnumber = true;
			}
		}
		
		// firestreetname is never set here, so this condition does not fire
		if (firezipcode && firestreetname && firestreetnumber) return priorityValue;
		else return 0.0 ;
	}


}
