/*
 * Scores a FirstName label 1 for a token whose upper-cased form has an entry in CRFInference's
 * personFirstNamesMap. It also needs the previous label not to be FirstName and a last-name entry
 * to appear nearby. Any other case scores 0.0.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.List;
import java.util.regex.Pattern;

public class F21HashFirstNames implements IFeatureFunction{
    private double weight = 0.0;
    public F21HashFirstNames(){

    }
    public double f(FeatureFunctionParams ffparams) {
	if (!ffparams.yi.equals(TagNames.FIRSTName.toString())){
	    return 0.0;
	}
	Pattern p = Regexes.alphabets;
	p.matcher(ffparams.xbar[ffparams.i]);
	if ((CRFInference.getInstance().personFirstNamesMap.get(ffparams.xbar[ffparams.i].toUpperCase())!=null) && ffparams.yi.equals("FirstName")){
 	    if ((CRFInference.getInstance().personFirstNamesMap.get(ffparams.xbar[ffparams.i].toUpperCase()) != null)){
			// A FirstName label that follows another FirstName scores 0, so in a run of first
			// names only the first one fires.
			if (!ffparams.yiminus1.equals("FirstName")){
				// Returns 0 only when the next two tokens and the previous one all exist and none
				// is in personLastNamesMap. For ["Mr","Anna","went","home"] at i=1 all three miss,
				// giving 0. A two-token sentence ["Anna","Lee"] returns 1 whatever the map holds.
				if ((ffparams.i+1<ffparams.xbar.length) && (CRFInference.getInstance().personLastNamesMap.get(ffparams.xbar[ffparams.i+1].toUpperCase())==null)){
					if ((ffparams.i+2<ffparams.xbar.length) && (CRFInference.getInstance().personLastNamesMap.get(ffparams.xbar[ffparams.i+2].toUpperCase())==null)){
						if ((ffparams.i>0) && (CRFInference.getInstance().personLastNamesMap.get(ffparams.xbar[ffparams.i-1].toUpperCase())==null)  ){
							return 0.0;
						}
					}
				}
				return 1;
			}
			else{
				return 0.0;
			}
	    }
	    else{
		return 0.0;
	    }
	}
	else{
	    return 0.0;
	}
    }

    public void clearMaps() {
    }
    public double getWeight(){
	return weight;
    }
    public void setWeight(double _weight){
	weight = _weight;
    }    

    public List<String> getContextWordsArrayList(){
	return null;
    }
    public void setContextWordsArrayList(List<String> _contextWordsArrayList){
	
    }
    public String getSensitiveType() {
	return null;
    }


}
