/*
 * Scores the street-name tag on a token matching Regexes.alphabets when the previous tag is street
 * name or street number. The score is 1.0 only if a street title appears among the next three
 * tokens and the street-number pattern matches one of the previous three. Both windows are clipped
 * to the array bounds. Regex results are memoised per token in two maps that clearMaps empties.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class F7StreetName implements IFeatureFunction {
	
	private double weight = 0.0;
	private String sensitiveType = "";
	private Map<String, Boolean> hashAlphabetsFind = new HashMap<String, Boolean>();
    private Map<String, Boolean>hashStreetNumberFind = new HashMap<String, Boolean>();
	private Pattern p = Regexes.alphabets;		
	private Pattern pStreetNumber = Regexes.addressStreetNumber;
	
	public F7StreetName()
	{
		sensitiveType = TagNames.STNAME.toString();
	}
	
	
	@Override
	public double f(FeatureFunctionParams ffparams) {
				
		// The current tag is compared against a literal string, while the previous tag is compared
		// against TagNames values.
		if(ffparams.yi.equals("AddressStreetName") && (ffparams.yiminus1.equals(TagNames.STNAME.toString()) || ffparams.yiminus1.equals(TagNames.STNO.toString())))
		{
		    String xi = ffparams.xbar[ffparams.i];
            Boolean isAlphabets = Utils.regexMatchWithCache(hashAlphabetsFind, xi, p);
            if(isAlphabets)
            {
                // The forward loop runs to i + lengthlimit - 1, so it covers at most three tokens,
                // and the clamp keeps the index below xbar.length; with 5 tokens and i = 3, only
                // index 4 is checked.
                int lengthlimit = 4;
                if(ffparams.xbar.length - ffparams.i < lengthlimit)
                {
                    lengthlimit = ffparams.xbar.length - ffparams.i;
                }
                boolean fire = false;
                for(int iter=ffparams.i+1; iter < (ffparams.i + lengthlimit); iter++)
                {
                    String xiter = ffparams.xbar[iter];
                    // Lookups use the uppercased token, and the first hit ends the search.
                    if (CRFInference.getInstance().streettitles.contains(xiter.toUpperCase()))
                    {
                        fire=true;
                        break;
                    }
                }
                
                //check whether a street number appears among the preceding tokens
                boolean streetnumberfire = false;
                // The backward search only runs once a following street title has been found.
                if(fire)
                {
                    Pattern pPeriod = Regexes.periodInStreetNumbers;
                    int stnolengthlimit=4;
                    // Checks up to three tokens before i, stopping at 0; for i = 2 it checks
                    // indices 1 and 0.
                    for(int index=ffparams.i - 1;index > (ffparams.i-stnolengthlimit) && index>=0; index--)
                    {
                        String xindex = ffparams.xbar[index];
                        Boolean isStreetNumber = Utils.regexMatchWithCache(hashStreetNumberFind, xindex, pStreetNumber);
                        
                        if(isStreetNumber)
                        {
                            streetnumberfire=true;
                            break;
                        }
                    }
                }
                
                               
                if (fire)
                {
                    if (streetnumberfire)
                    {
                        return 1.0;
                    }
                }
            
            }
		}
		
		return 0.0;
	}

    @Override
    public void clearMaps(){
        hashAlphabetsFind.clear();
        hashStreetNumberFind.clear();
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
