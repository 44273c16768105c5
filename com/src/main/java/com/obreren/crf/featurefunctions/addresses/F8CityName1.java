/*
 * Checked at an address position, or at position 1 whatever the previous label, and only for
 * tokens that match the US street-name pattern. It reads state names and street titles from the
 * CRFInference singleton without changing them. It returns 1 only when both the forward state scan
 * and the backward title scan hit, otherwise 0. It keeps no per-sequence state, so clearMaps has
 * nothing to do.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Fires for a city name preceded by a street title and followed by
 * a US, Canadian or UK state name.
 */
public class F8CityName1 implements IFeatureFunction{

	
	private double weight = 0;
	private String sensitiveType = "";		
	
	public F8CityName1() {
		sensitiveType = TagNames.ADDRESS.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
						
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())
				&& (ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString()) || ffparams.yiminus1
						.startsWith(TagNames.ADDRESS.toString()) || ffparams.i ==1)) {
			// The token itself must match usstreetnames before either scan runs.
			Pattern p = Regexes.usstreetnames;			
			Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
			if (m.find()) {			
				
						
				int titlelengthlimit = 4;
				int statelengthlimit = 6;
				
				// Limits the forward scan to i+1 through i+5 and to the end of xbar; e.g. length 8
				// and i=4 give a limit of 4, so positions 5, 6 and 7 are checked.
				if (ffparams.xbar.length - ffparams.i < statelengthlimit) {
					statelengthlimit = ffparams.xbar.length - ffparams.i;
				}
				
				boolean firestate = false;				
								
								
				boolean firetitle = false;
				
				for (int iter = ffparams.i + 1; iter < ffparams.i + statelengthlimit; iter++) {
					if(iter < ffparams.xbar.length){
						String xiter = ffparams.xbar[iter];
						// Tokens are compared exactly as written, while the title check below
						// upper-cases them; the first hit in any of the three state collections
						// stops the scan.
						if (CRFInference.getInstance().stateNames.contains(xiter)) {
							firestate = true;
							break;
						}
						else if ((CRFInference.getInstance().stateNamesMapCanada.get(xiter) != null)) {
							firestate = true;
							break;
						}
						else if ((CRFInference.getInstance().stateNamesMapUK.get(xiter) != null)) {
							firestate = true;
							break;
						}
					}
				}
				
				// Looks back at most three tokens, i-1 to i-3, stopping at index 0.
				for (int iter = ffparams.i - 1; iter > ffparams.i - titlelengthlimit && iter >= 0; iter--) {

					String xiter = ffparams.xbar[iter];
					if (CRFInference.getInstance().streettitles.contains(xiter
							.toUpperCase())) {
						firetitle = true;
						break;
					}
				}
				
				if(firetitle && firestate){
					return 1;
				}
				
				else return 0;
				
			} else {
				return 0;
			}
		} else {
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
