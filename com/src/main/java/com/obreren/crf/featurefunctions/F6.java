/*
 * Penalises the AddressStateName tag with -1.0 on a token that starts with a lowercase ASCII
 * letter and is not in the CRFInference singleton's stateNames set; all other cases return 0.0. It
 * keeps no cache, and it reports null as its sensitive type.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F6 implements IFeatureFunction{

	private double weight = 0.0;
	
	public F6()
	{
		
	}
	
	@Override
	public double f(FeatureFunctionParams ffparams) {
		
		// The pattern is compiled again on every call, since no field holds it.
		Pattern p = Pattern.compile("^[a-z].*$");
		Matcher m = p.matcher(ffparams.xbar[ffparams.i]);

		if(m.find())
		{
			if(!CRFInference.getInstance().stateNames.contains(ffparams.xbar[ffparams.i]))
			{
				if(ffparams.yi.equals("AddressStateName"))
				{					
					return -1.0;
				}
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
		return null;
	}

}
