/*
 * Scores a token as an apartment title for the AddressAptTitle label, using the apttitles set held
 * on the CRFInference singleton. In training mode the upper-cased token is added to that set
 * before the lookup, so the set grows across training calls and later inference matches against
 * every title collected there. A match scores 2.0 and anything else scores 0.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.TagNames;

import java.util.List;

import org.apache.log4j.Logger;

public class F16AddressAptTitle implements IFeatureFunction{
    private double weight = 0.0;
    private String sensitiveType = "";
    private boolean debug = false;
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
    
    public F16AddressAptTitle(){
	sensitiveType = TagNames.APTTITE.toString();
    }

    public double f(FeatureFunctionParams ffparams) {
	// Fires only when the label is AddressAptTitle and either the previous label is the STTITLE
	// tag or the token is at position 1. Any other position or predecessor returns 0 without
	// touching the set.
	if ((ffparams.yi.equals("AddressAptTitle")) &&  ((ffparams.yiminus1.equals(TagNames.STTITLE.toString())) || (ffparams.i==1)  ) ){
	    String xi = ffparams.xbar[ffparams.i];
	    // Because the add comes before the check, a training call always scores 2.0 for a new
	    // title. Inserts and lookups are both upper-cased, so "Apt" and "APT" share one entry.
	    if (ffparams.training){
		if ((ffparams.yi.equals("AddressAptTitle")) && (!CRFInference.getInstance().apttitles.contains(xi.toUpperCase()))){
		    CRFInference.getInstance().apttitles.add(xi.toUpperCase());
		}
	    }
	    if (CRFInference.getInstance().apttitles.contains(xi.toUpperCase())){
		if (debug) {
		    LOGGER.debug(" i is "+ffparams.i+" yi "+ffparams.yi+" yi-1"+ffparams.yiminus1);
		    LOGGER.debug("Firing F5 for "+ffparams.xbar[ffparams.i]);
		    LOGGER.debug("Firing F16AptTitle for xi "+xi);
		}
		return 2.0;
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
	return sensitiveType;
    }
    private void setSensitiveType(String sensitiveType) {
	this.sensitiveType = sensitiveType;
    }
}
