/*
 * Scores a LastName label for a token that contains an ASCII letter and is in CRFInference's
 * personLastNames set, but only when nearby tokens look like first names. Two gates return 0
 * first: at position 1 the following token must be a known first name, and elsewhere the token is
 * rejected when the previous, next and second-previous tokens all exist and none is a known first
 * name. Tokens that pass score 1, or 2 with an "ed" neighbour or a preceding "of".
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F18LastNames implements IFeatureFunction{
    private double weight = 0.0;
    public F18LastNames(){

    }
    public double f(FeatureFunctionParams ffparams) {
	Pattern p = Pattern.compile("[a-zA-Z]+");
	Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
	if ((m.find()) && ffparams.yi.equals("LastName") ){
 	    // For ["Dr","Smith","John"] with i=1, "JOHN" must be in personFirstNames, or the score is
 	    // 0.
 	    if ((ffparams.i==1) && (ffparams.i+1<ffparams.xbar.length)){
		if (!CRFInference.getInstance().personFirstNames.contains(ffparams.xbar[ffparams.i+1].toUpperCase())){
		    return 0;
		}
	    }
	    if (ffparams.i>0){
		// If the next token or the token two back is missing, this gate cannot reject. Tokens at
		// position 1 and the last token of a sentence therefore skip it.
		if (!CRFInference.getInstance().personFirstNames.contains(ffparams.xbar[ffparams.i-1].toUpperCase()) && (ffparams.i+1<ffparams.xbar.length) && !CRFInference.getInstance().personFirstNames.contains(ffparams.xbar[ffparams.i+1].toUpperCase()) && (ffparams.i>1) && !CRFInference.getInstance().personFirstNames.contains(ffparams.xbar[ffparams.i-2].toUpperCase()) ){
		    return 0;
		}
	    }
	    if (CRFInference.getInstance().personLastNames.contains(ffparams.xbar[ffparams.i].toUpperCase())){
		if (!((ffparams.i+1<ffparams.xbar.length) && ffparams.xbar[ffparams.i+1].endsWith("ed")) && !((ffparams.i>0) && ffparams.xbar[ffparams.i-1].endsWith("ed"))  ){
		    if ( (ffparams.i-2>=0) && !ffparams.xbar[ffparams.i-2].equalsIgnoreCase("month") && !ffparams.xbar[ffparams.i-2].equalsIgnoreCase("months") && ffparams.xbar[ffparams.i-1].equalsIgnoreCase("of")){
			return 2;
		    }
		    else{
			return 1;
		    }
		}
		else{
		    return 2;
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
