/*
 * Scores token i for the FirstName tag by running the shared first-names trie from CRFInference
 * over the token: the result is 1.0 when parseText reports at least one emit, and 0.0 when it
 * reports none or the tag differs.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;

import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F29TriePartFirstNames implements IFeatureFunction
{
	public F29TriePartFirstNames()
	{
		
	}

	public double f(FeatureFunctionParams ffparams) {
		if(ffparams.yi.equals("FirstName"))
		{
			Pattern p=Regexes.alphabets;
			Matcher m= p.matcher(ffparams.xbar[ffparams.i]);
			String xi = ffparams.xbar[ffparams.i].toUpperCase();
			
		
			Collection<?> emits =CRFInference.getInstance().firstNamesTrie.parseText(ffparams.xbar[ffparams.i]);
			if(emits.size()>0)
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

	/**
	 * No cache is held, so clearMaps has nothing to clear.
	 */
	public void clearMaps() {
		
	}

	/**
	 * Weight is not kept: getWeight always returns 0.0 and setWeight discards its argument.
	 */
	public double getWeight() {
		return 0.0;
	}

	public void setWeight(double _weight) {
		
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
