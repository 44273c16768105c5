/*
 * Scores a token as a social security number candidate for the SSN tag: f returns 1.0 when
 * Regexes.ssDigitsNumber finds a match in token i, and 0.0 otherwise, including for every other
 * tag. Match results are cached per token text in hashDigitsFind until clearMaps runs.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F26SSNumberForABAComparison implements IFeatureFunction
{

	private HashMap<String,Boolean> hashDigitsFind = new HashMap<String,Boolean>();
	private HashMap<String,Boolean> hashDashFind = new HashMap<String,Boolean>();
	private double weight = 0.0;

	
	public F26SSNumberForABAComparison()
	{
		
	}

	public double f(FeatureFunctionParams ffparams) {
		if(ffparams.yi.equals(TagNames.SSN.toString()))
		{
			
			Pattern pDigits=Regexes.ssDigitsNumber;
			
			String xi = ffparams.xbar[ffparams.i];
			
				
			// The cache is keyed by token text, so a repeated token, in this sentence or a later
			// one, reuses the stored find result instead of running the pattern again.
			Boolean digitsFind = hashDigitsFind.get(ffparams.xbar[ffparams.i]);
			if (digitsFind == null)
			{
				Matcher mDigits = pDigits.matcher(xi);
				digitsFind= mDigits.find();
				hashDigitsFind.put(ffparams.xbar[ffparams.i], digitsFind);			
			}
			
			if(digitsFind)	
			{
				return 1.0;
			}
			else
			{
	
				return 0.0;
			}
			
		}	
	return 0.0;
	}

	public void clearMaps() {
		hashDashFind.clear();
		hashDigitsFind.clear();
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double _weight) {
		weight=_weight;
	}

	public List<String> getContextWordsArrayList() {
		return null;
	}

	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
	}
	public String getSensitiveType() {
		return null;
	}


}
