/*
 * Scores a digit token as a German apartment number when the label is APTNUMBER. The token must
 * match the digits pattern, and the token before it, if any, must be a known German street name;
 * either failure returns 0. A state-name word within the next three tokens then decides between 2
 * and 0.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F38AddressGermanAptNumber implements IFeatureFunction {
  	
	private HashMap<String,Boolean> hashStreetNoFind= new HashMap<String,Boolean>();
    private String sensitiveType="";
    private String expression="";
    private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	
	private double weight;
	
	
    private boolean debug=false;
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public F38AddressGermanAptNumber()
	{
		
		this.sensitiveType = TagNames.APTNUMBER.toString();
		
	}
	
	@Override
	public double f(FeatureFunctionParams ffparams) {
		
		if(ffparams.yi.equals(TagNames.APTNUMBER.toString()))
		{
    		Pattern pDigits=Regexes.isDigitsOnly;
    		Matcher mDigits=pDigits.matcher(ffparams.xbar[ffparams.i]);
    		if(!mDigits.find()) //Only digit words qualify
    		{
    			return 0;
    		}
			Pattern p=Regexes.germanaptno;
			String xi=ffparams.xbar[ffparams.i].toUpperCase();
			
			// Skipped at the first token, so a digit word at position 0 is judged by the
			// look-ahead alone.
			if(ffparams.i-1>=0 && (!GermanAddressesData.getInstance().isGermanStreetName(ffparams.xbar[ffparams.i-1].toUpperCase()))	)
				return 0;
			
			
			
    		if(debug)
    		{
                LOGGER.debug("xbar["+ffparams.i+"] is "+ffparams.xbar[ffparams.i]);
                LOGGER.debug(" i is "+ffparams.i+" yi "+ffparams.yi+" yi-1"+ffparams.yiminus1);    			
                LOGGER.debug("Returning 1");
    		}
    		int lengthlimit=4;
    		boolean fire=false;
    		// With i=5 the loop checks positions 6, 7 and 8, cut short at the end of xbar; it does
    		// not break, but any hit leaves fire true.
    		for(int iter=ffparams.i+1;iter<ffparams.i+lengthlimit && iter<ffparams.xbar.length;iter++)
    		{
    			 String inputTemp=ffparams.xbar[iter];
    			 if(GermanAddressesData.getInstance().isWordInStateNamesWords(inputTemp))
    				 fire=true;
    		}
    		if(fire)
    			return 2;
    		else
    			return 0;
			
		}
		else
		{
			return 0;
		}
	}
	
	/**
	 * No caches are kept, so there is nothing to reset.
	 */
	@Override
	public void clearMaps() {
		
	}

	@Override
	public double getWeight() {
		return weight;
	}

	@Override
	public void setWeight(double _weight) {
		weight=_weight;
	}

	@Override
	public List<String> getContextWordsArrayList() {
		// No context words are held, so null is returned.
		return null;
	}

	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
	}

	@Override
	public String getSensitiveType() {
		return this.sensitiveType;
	}

	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}

}
