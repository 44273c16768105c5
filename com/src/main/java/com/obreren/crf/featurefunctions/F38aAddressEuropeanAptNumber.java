/*
 * Scores a token that matches the European street-number pattern under the STNAME label. If
 * another token follows, only whether that token is an Italian city name matters, giving 1 or 0.
 * Only for the last token of the sentence does it look back up to three tokens for another
 * street-number match, returning 2 if one is found.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.ItalianAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class F38aAddressEuropeanAptNumber implements IFeatureFunction {
  	
	private HashMap<String,Boolean> hashStreetNoFind= new HashMap<String,Boolean>();
    private String sensitiveType="";
    private String expression="";
    private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	
	private double weight;
	private Pattern pAddressStNo = Regexes.addressEuropeanStreetNumber;
	private Pattern pEuropeanAlphabets = Regexes.alphabetsincludingeuropean;



	public F38aAddressEuropeanAptNumber()
	{
		
		this.sensitiveType = TagNames.APTNUMBER.toString();
		
	}
	
	@Override
	public double f(FeatureFunctionParams ffparams) {
		
		if(ffparams.yi.equals(TagNames.STNAME.toString()))
		{
			if(pAddressStNo.matcher(ffparams.xbar[ffparams.i]).find()) {
				final ItalianAddressesData iad = ItalianAddressesData.getInstance();
				// This branch returns in both cases, so the backward search below is reached only
				// when the token is last in xbar.
				if(ffparams.i+1 < ffparams.xbar.length) {
					if(iad.isItalianCityName(ffparams.xbar[ffparams.i+1])) {
						return 1.0;
					}
					else {
						return 0;
					}
				}
				else {
					// A one-token sentence has nothing behind it to search.
					if(ffparams.i==0)
						return 0;
				}


				String xi=ffparams.xbar[ffparams.i].toUpperCase();
				int lengthlimit=4;
				boolean fire=false;
				// For a last token at i=4 the loop visits 3, 2 and 1, stopping at index 0 or after
				// three steps.
				for(int iter=ffparams.i-1;iter>ffparams.i - lengthlimit && iter>=0;iter--)
				{
					if(pAddressStNo.matcher(ffparams.xbar[iter]).find()) {
						fire=true;
						break;
					}
				}
				if(fire)
					return 2;
				else
					return 0;
			}
			else {
				return 0;
			}

		}
		else
		{
			return 0;
		}
	}
	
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
