/*
 * Fires on a state-name token inside an address, returning priorityValue instead of 1. The token
 * must be a known US, Canadian or UK state name and start with a letter. Past position 2 it also
 * needs a street title within four tokens before it. It must be followed by a US zip code or end
 * the sequence. In training mode every scored token is first added to the shared stateNames set,
 * so the membership test always passes while training.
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

public class F5AddressStateName implements IFeatureFunction{
	
	private double weight = 0;
	private String sensitiveType = "";
		
	Pattern p = Pattern.compile("^[A-Za-z].*$");
	Pattern p1USZip = Regexes.addressUSZipCode;
	private final transient Map<Integer, Boolean> isAlphaFound = new HashMap<Integer, Boolean>();
	
	/**
	 * Value returned when the feature fires, in place of the 1 used by the other address features.
	 */
	double priorityValue = 5;
	
	public F5AddressStateName(){
		
		sensitiveType = TagNames.ADDRESS.toString();
	}
		
	
	@Override
	public double f(FeatureFunctionParams ffparams) {		
		
		if (!(ffparams.yi.startsWith(TagNames.ADDRESS.toString()) && ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString()))) {
			return 0;
		}
		
		String xi = ffparams.xbar[ffparams.i].toUpperCase();						

		// Passed position i and p, which requires a leading ASCII letter; the map is keyed by
		// index only and emptied by clearMaps.
		Boolean isAlphaFound = Utils.isPresentInMapElseAdd(this.isAlphaFound, ffparams.i,p,ffparams);
		
		if (ffparams.training) {
			if (!CRFInference.getInstance().stateNames.contains(xi))						
				CRFInference.getInstance().stateNames.add(xi);
			
		}
		
		

		// The Canadian and UK maps are only checked for a non-null value and are never added to
		// here; only stateNames grows.
		if (!CRFInference.getInstance().stateNames.contains(xi)
				&& !(CRFInference.getInstance().stateNamesMapCanada
						.get(xi) != null)
				&& !(CRFInference.getInstance().stateNamesMapUK
						.get(xi) != null)) {
			return 0;
		}
			
		
		if(isAlphaFound){
			
			int titlelengthlimit = 5;
			boolean firetitle = false;
			// Tokens at positions 0 to 2 skip the title look-back entirely; from i=3 on, positions
			// i-1 down to i-4 are checked, e.g. i=6 checks 5, 4, 3 and 2.
			if(ffparams.i>2){
				for (int iter = ffparams.i - 1; iter > ffparams.i
						- titlelengthlimit && iter >= 0; iter--) {

					String xiter = ffparams.xbar[iter];
					if (CRFInference.getInstance().streettitles.contains(xiter
							.toUpperCase())) {
						firetitle = true;
					}
				}


				if (!firetitle) {
					return 0;
				}
			}
			
			// a following token must be a US zip code, unless the state name is last
			if (ffparams.i+1 < ffparams.xbar.length){
				Matcher m1zip = this.p1USZip.matcher(ffparams.xbar[ffparams.i+1]);
				if(m1zip.find()){
					return priorityValue;
				}
				else {
					return 0; 
				}
			}			
			else {
				return priorityValue;
			}
		}
		else {
		return 0;
		}
				
	}

	@Override
	public void clearMaps() {
	
		this.isAlphaFound.clear();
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
