/*
 * Scores a LastName label 3 for a token that matches Regexes.alphabets somewhere and whose
 * upper-cased form has an entry in CRFInference's personLastNamesMap. The score is subject to
 * first-name gates on its neighbours, and any other case scores 0.0. The gates read
 * personFirstNamesMap and mirror those of F18LastNames.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F22HashLastNames implements IFeatureFunction{
    private double weight = 0.0;
    public F22HashLastNames(){

    }
    public double f(FeatureFunctionParams ffparams) {
	// The label is tested before the regex, so other labels return 0.0 without touching the maps.
	if (!ffparams.yi.equals("LastName")){
	    return 0.0;
	}
	Pattern p = Regexes.alphabets;
	Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
	if (m.find() && ffparams.yi.equals("LastName") ){
 	    // At position 1 with a following token, that token must be in personFirstNamesMap, so
 	    // ["Dr","Lee","Anna"] needs "ANNA" there.
 	    if ((ffparams.i==1) && (ffparams.i+1<ffparams.xbar.length)){
		if (CRFInference.getInstance().personFirstNamesMap.get(ffparams.xbar[ffparams.i+1].toUpperCase())==null){
		    return 0.0;
		}
	    }
	    if (ffparams.i>0){
		// Rejects only when the previous, next and second-previous tokens all exist and none is a
		// first-name entry. At position 1, or at the last token, this gate passes.
		if ((CRFInference.getInstance().personFirstNamesMap.get(ffparams.xbar[ffparams.i-1].toUpperCase())==null) && (ffparams.i+1<ffparams.xbar.length) && (CRFInference.getInstance().personFirstNamesMap.get(ffparams.xbar[ffparams.i+1].toUpperCase())==null) && (ffparams.i>1) && (CRFInference.getInstance().personFirstNamesMap.get(ffparams.xbar[ffparams.i-2].toUpperCase())==null)  ){
		    return 0.0;
		}
	    }
	    // A known last name scores 3 in every branch below. The neighbour reads skip a missing
	    // token at i-1 or at i+1.
	    if (CRFInference.getInstance().personLastNamesMap.get(ffparams.xbar[ffparams.i].toUpperCase()) != null){
		if (!((ffparams.i+1<ffparams.xbar.length) && ffparams.xbar[ffparams.i+1].endsWith("ed")) && !((ffparams.i>0) && ffparams.xbar[ffparams.i-1].endsWith("ed"))  ){
		    if ( (ffparams.i-2>=0) && !ffparams.xbar[ffparams.i-2].equalsIgnoreCase("month") && !ffparams.xbar[ffparams.i-2].equalsIgnoreCase("months") && ffparams.xbar[ffparams.i-1].equalsIgnoreCase("of")){
			return 3;
		    }
		    else{
			if (ffparams.yiminus1.equals("FirstName") && (ffparams.i>0) && (CRFInference.getInstance().personFirstNamesMap.get(ffparams.xbar[ffparams.i-1].toUpperCase())!=null)){
			    return 3;
			}
			return 3;
		    }
		}
		else{
		    return 3;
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
