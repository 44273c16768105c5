/*
 * Regex counterpart of F18LastNames: a LastName label scores only when the token matches
 * CRFInference.lastNameRegex and its neighbours match firstNameRegex. At position 1 the next token
 * must match the first-name regex; elsewhere a token is rejected when the previous, next and
 * second-previous tokens all exist and none matches. Tokens that pass score 1, or 2 with an "ed"
 * neighbour or a preceding "of" that does not follow "month" or "months".
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F20RegexLastNames implements IFeatureFunction{
    private double weight = 0.0;
    public F20RegexLastNames(){

    }
    public double f(FeatureFunctionParams ffparams) {
	Pattern p = Pattern.compile(CRFInference.lastNameRegex);
	Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
	if ((m.find()) && ffparams.yi.equals("LastName") ){
	    Pattern p1 = Pattern.compile(CRFInference.firstNameRegex);
	    if ((ffparams.i==1) && (ffparams.i+1<ffparams.xbar.length)){
		Matcher m1 = p1.matcher(ffparams.xbar[ffparams.i+1]);
		if (!m1.find()){
		    return 0;
		}
	    }
	    // A matcher stays null when its neighbour is outside the sentence, and a null matcher
	    // stops the rejection below. Tokens at positions 0 and 1, and the last token, therefore
	    // pass this gate.
	    Matcher m2 = null;
	    Matcher m3 = null;
	    Matcher m4 = null;
	    if (ffparams.i>0){
		m2 = p1.matcher(ffparams.xbar[ffparams.i-1]);
	    }
	    if ((ffparams.i+1<ffparams.xbar.length)){
		m3 = p1.matcher(ffparams.xbar[ffparams.i+1]);
	    }
	    if ((ffparams.i>1)) {
		m4 = p1.matcher(ffparams.xbar[ffparams.i-2]);
	    }
	    if ((m2!=null) && (!m2.find()) && (m3!=null) && !m3.find() && (m4!=null) && !m4.find() ){
		return 0;
	    }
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
