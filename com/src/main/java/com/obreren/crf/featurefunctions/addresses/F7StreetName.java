/*
 * Fires on a street-name token only when the current label is exactly "AddressStreetName" and the
 * previous label is exactly the address tag. The token must also match the alphabet pattern, and a
 * known street title must follow within three tokens. Within three tokens before it there must be
 * a street number or a period-bearing token that matches the period pattern. Both pattern checks
 * go through Utils.isPresentInMapElseAdd with maps keyed by token position. Street titles come
 * from the shared CRFInference singleton.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F7StreetName implements IFeatureFunction{
	
	private double weight = 0;
	private String sensitiveType = "";
	Pattern p = Regexes.alphabets; 

	
	/**
	 * Keys are plain indices, not tied to a particular xbar, and both maps are emptied only by
	 * clearMaps.
	 */
	private final transient Map<Integer, Boolean> isAlphabetsFound = new HashMap<Integer, Boolean>();
	private final transient Map<Integer, Boolean> isStreetNoFound = new HashMap<Integer, Boolean>();	
	
	
	
	public F7StreetName() {
			sensitiveType = TagNames.ADDRESS.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {

		if ((ffparams.yi.equals("AddressStreetName") && (ffparams.yiminus1.equals(TagNames.ADDRESS.toString()) || ffparams.yiminus1
				.equals(TagNames.ADDRESS.toString())))) {			
			
			Boolean isAlphabets = Utils.isPresentInMapElseAdd(isAlphabetsFound, ffparams.i, p, ffparams);
			
			String xi = ffparams.xbar[ffparams.i];						

			
			if (isAlphabets){
	        
	        int lengthlimit = 4;
	        				
			// Clamps the look-ahead to the end of xbar: with length 7 and i=5 the limit becomes 2
			// and only position 6 is checked; for the last token the loop does not run.
			if (ffparams.xbar.length - ffparams.i < lengthlimit) {
				lengthlimit = ffparams.xbar.length - ffparams.i;
			}

			boolean fire = false;
			
	        for (int iter = ffparams.i + 1; iter < ffparams.i  + lengthlimit; iter++) {

				String xiter = ffparams.xbar[iter];	
				
				if ((CRFInference.getInstance().streettitles.contains(xiter.toUpperCase()))) {
					fire = true;
				}
			}
		
			
			boolean streetnumberfire = false;
			
			
				if (fire) {					
					
					
					Pattern p1 = Regexes.addressStreetNumber;
					
								
					Pattern pPeriod =  Regexes.periodInStreetNumbers;
	
					Matcher mPeriod = null;
					
					int stnolengthlimit = 4;				
					
					// Looks back from i-1 to i-3, stopping at 0; this scan only runs when a title
					// was found ahead, so a title miss never touches isStreetNoFound.
					for (int index = ffparams.i - 1; index > (ffparams.i - stnolengthlimit)
							&& index >= 0; index--) {

						String xindex = ffparams.xbar[index];	
						
						Boolean isStreetNumberPresent = Utils.isPresentInMapElseAdd(isStreetNoFound, index, p1, ffparams);
						if (isStreetNumberPresent) {
							streetnumberfire = true;
						}
						
						// The period test runs on the upper-cased token and is a second way to set
						// streetnumberfire, independent of the number pattern.
						if(xindex.contains(".")){
							mPeriod = pPeriod.matcher(xindex.toUpperCase());
							if(mPeriod.find())
								streetnumberfire=true;
						}
					}
				}	
			
				if(fire && streetnumberfire){					
					return 1;
				}
				else{					
					return 0;
				}
			}
		else{
			
			return 0;
		}
			
		}
		
		else{			
			
			return 0;
		}				
	}

	@Override
	public void clearMaps() {

		this.isAlphabetsFound.clear();
		this.isStreetNoFound.clear();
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
	public String getSensitiveType() {

		return sensitiveType;
	}

	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
	}

	@Override
	public List<String> getContextWordsArrayList() {

		return null;
	}

}
