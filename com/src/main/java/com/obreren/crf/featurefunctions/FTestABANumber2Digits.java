/*
 * Scores the ABA tag on a token matched by Regexes.twoDigitNumber, using its numeric value. A
 * value above 70 scores 1.0. A value from 30 to 70 scores 1.0 only when a previous token exists
 * and is not "SSN" in any case. Every other value, including anything below 30, scores 0.0.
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

public class FTestABANumber2Digits implements IFeatureFunction {
	
	private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
	private HashMap<String, Boolean> hashDashFind = new HashMap<String, Boolean>();
	private double weight = 0.0;
	
	public FTestABANumber2Digits() {
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		if (ffparams.yi.equals(TagNames.ABA.toString()))
		{
			Pattern pDigits = Regexes.twoDigitNumber;
			String xi = ffparams.xbar[ffparams.i];
			
			Matcher mDigits = pDigits.matcher(xi);										
			boolean digitsFind = mDigits.find();
			
			if(digitsFind)
			{						
				// The whole token is parsed, not just the matched text, so a token that the
				// pattern matches inside but that is not a plain integer would throw
				// NumberFormatException. For example, "85" scores 1.0, and "45" after "ssn" scores
				// 0.0.
				int numeralValue = new Integer(ffparams.xbar[ffparams.i]);
				if(numeralValue > 70)
				{
					return 1.0;
				}
				else if(numeralValue >=30 && numeralValue <=70)
				{
					// The index guard means a value from 30 to 70 at position 0 scores 0.0.
					if (ffparams.i > 0)
					{
						if(ffparams.xbar[ffparams.i-1].equalsIgnoreCase("SSN") == false)
						{
							return 1.0;
						}						
					}
				}
			}			    
			return 0.0;
		}
		
		return 0.0;
	}

	@Override
    public void clearMaps(){
        hashDashFind.clear();
        hashDigitsFind.clear();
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
		// Returns the tag name directly rather than from a field, unlike the sibling functions.
		return TagNames.ABA.toString();
	}
}
