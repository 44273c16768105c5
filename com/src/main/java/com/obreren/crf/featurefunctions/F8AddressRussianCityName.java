/*
 * Scores the city-name tag in Russian addresses. A token matched anywhere by
 * Regexes.isContainNumber gets -1.0. A token that RussianAddressesData reports as a Russian state
 * name gets 0.0. Any other token gets 1.0 only if a region-title word appears within the next four
 * tokens and either an apartment title appears within the previous four or a building title within
 * the previous seven. The stateNames and streettitles fields hold references to the CRFInference
 * singleton's sets, taken at construction.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.RussianAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class F8AddressRussianCityName implements IFeatureFunction {
	private double weight = 0.0;
	private String sensitiveType = "";
	
	Pattern pAlphabets = Regexes.alphabets;
	Pattern pIsContainNumber = Regexes.isContainNumber;
	private Map<String, Boolean>hashAlphabetsFind = new HashMap<String, Boolean>();	
	private Set<String> validyiminus1 = new HashSet<String>();
	
	private Set<String> stateNames;
	private Set<String> streettitles;	
	
	public F8AddressRussianCityName()
	{
		stateNames = CRFInference.getInstance().stateNames;
		streettitles = CRFInference.getInstance().streettitles;		
		sensitiveType = TagNames.CITYNAME.toString();
		validyiminus1.add(TagNames.APTNUMBER.toString());
		validyiminus1.add(TagNames.CITYNAME.toString());
		validyiminus1.add(TagNames.BUILDINGNUMBER.toString());
	}
	
	@Override
	public double f(FeatureFunctionParams ffparams) {
		
		if(ffparams.yi.equals(TagNames.CITYNAME.toString()))
		{
			int finalAptTitleIndex = 0;
			int finalBuildingTitleIndex = 0;
			int finalStateTitleIndex = 0;
			boolean isPOBOX = false;
		     String record = Arrays.toString(ffparams.xbar).toUpperCase();
		     if (record.contains("POBOX") || record.contains("PO BOX") || record.contains("P.O.") || record.contains("BOX"))
		         isPOBOX = true;
			// The digit check runs before any window search, so any token matched by this pattern
			// is penalised whatever its neighbours are.
			if(pIsContainNumber.matcher(ffparams.xbar[ffparams.i]).find())
			{
				return -1.0;
			}
			
			// Window bounds are clipped to the array: for i = 2 both backward windows start at
			// index 0, and with 12 tokens and i = 10 the forward window ends at index 11.
			finalAptTitleIndex = Math.max(0, ffparams.i - 4);
			finalBuildingTitleIndex = Math.max(0, ffparams.i - 7);
			finalStateTitleIndex = Math.min(ffparams.xbar.length - 1, ffparams.i + 4);
			
		   boolean isAptTitleFound = false;
			boolean isBuildingTitleFound = false;
			boolean isStateTitleFound = false;
			//donot look for any title if it's a statename 
			 if (!RussianAddressesData.getInstance().isRussianStateName(ffparams.xbar[ffparams.i]))
			 {				
				for (int index = ffparams.i + 1; index <= finalStateTitleIndex; index++) {
				    // Uses substring matching against the two Russian region-title words, so a
				    // token that merely contains either word also counts.
				    if (ffparams.xbar[index].contains(Utils.convertToUTF8Charset1("область")) ||
  				        ffparams.xbar[index].contains(Utils.convertToUTF8Charset1("край"))) {
             			isStateTitleFound = true;
             			break;
	  				}
 				}
            	for (int index = ffparams.i - 1; index >= finalAptTitleIndex; index--) {
 			      if (RussianAddressesData.getInstance().isRussianAptTitle(ffparams.xbar[index])) {
 			        isAptTitleFound = true;
 			        break;
		        }
	        }
	
		  for (int index = ffparams.i - 1; index >= finalBuildingTitleIndex; index--) {
			      if (RussianAddressesData.getInstance().isRussianBuildingTitle(ffparams.xbar[index])) {
                      isBuildingTitleFound = true;
		          break;
		        }
	        }
	      // Either an apartment title or a building title is enough, but a following region title
	      // is also required before 1.0 is returned.
	      if (!isAptTitleFound && !isBuildingTitleFound)
	              return 0.0;
	
					if(isStateTitleFound == false)
					   return 0.0;
	    return 1.0;
  }
  return 0.0;
	}

		return 0.0;
	}

    @Override
    public void clearMaps()
    {
        hashAlphabetsFind.clear();            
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
