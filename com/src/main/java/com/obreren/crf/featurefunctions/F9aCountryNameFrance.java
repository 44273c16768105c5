/*
 * Gives the country-name tag a fixed 5.0 when the token equals "France" in any letter case, with
 * no check of the neighbouring tokens or the previous tag; every other case returns 0.0. The same
 * token can also score 1.0 from F9CountryName's context checks. There is no cache, so clearMaps
 * does nothing.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.TagNames;

import java.util.List;

public class F9aCountryNameFrance implements IFeatureFunction {

	private double weight = 0.0;
	private String sensitiveType = "";
	
	public F9aCountryNameFrance()
	{
		sensitiveType = TagNames.COUNTRYNAME.toString();
	}
	
	@Override
	public double f(FeatureFunctionParams ffparams) {

		if(ffparams.yi.equals(TagNames.COUNTRYNAME.toString()))
		{
			if(ffparams.xbar[ffparams.i].equalsIgnoreCase("France"))
			{
				return 5.0;
			}
			
			return 0.0;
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
