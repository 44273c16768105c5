/*
 * Applies the same street-name test as F7StreetName, but with looser labels and no caching. It
 * fires when both the current and previous labels start with the address tag and the token matches
 * the alphabet pattern. A street title from the shared CRFInference set must follow within three
 * tokens. A street number, or a token with a period that matches the period pattern, must appear
 * within three tokens before it. Patterns are matched afresh on each call, so no result is carried
 * from one call to the next.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F7StreetNameOpt implements IFeatureFunction{

	
	private double weight = 0;
	private String sensitiveType = "";
	Pattern p = Regexes.alphabets; 

	
	private final transient Map<Integer, Boolean> isAlphabetsFound = new HashMap<Integer, Boolean>();
	private final transient Map<Integer, Boolean> isStreetNoFound = new HashMap<Integer, Boolean>();	
	
	
	
	public F7StreetNameOpt() {
			sensitiveType = TagNames.ADDRESS.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {

		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& (ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString()) || ffparams.yiminus1
						.startsWith(TagNames.ADDRESS.toString()))) {

			Pattern p = Regexes.alphabets;
			String xi = ffparams.xbar[ffparams.i];
			// Matched directly on every call rather than through a position-keyed cache.
			Matcher m = p.matcher(xi);
			if (m.find()) {

	        
	        int lengthlimit = 4;
	        				
			// Caps the look-ahead at the end of xbar; e.g. length 6 and i=4 give a limit of 2, so
			// only position 5 is examined.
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
					
					// Scans i-1 down to i-3, never below 0, and keeps going after a hit; either
					// the street-number pattern on the raw token or the period pattern on its
					// upper-cased form sets streetnumberfire.
					for (int index = ffparams.i - 1; index > (ffparams.i - stnolengthlimit)
							&& index >= 0; index--) {

						String xindex = ffparams.xbar[index];	
						
						Matcher m1 = p1.matcher(xindex);
						if (m1.find()) {
							streetnumberfire = true;
						}
						
						if(xindex.contains(".")){
							mPeriod = pPeriod.matcher(xindex.toUpperCase());
							if(mPeriod.find())
								streetnumberfire=true;
						}	
						
					}
					
				}				
			
				// Only reaches 1 when both scans hit; a title miss skips the look-back and returns
				// 0.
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
