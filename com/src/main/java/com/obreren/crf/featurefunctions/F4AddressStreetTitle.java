/*
 * Scores the STTITLE label for token i after an STNAME label. In training mode each such token,
 * upper-cased, is added to the shared streettitles collection of the CRFInference singleton, so
 * that vocabulary grows from labelled data. In every mode the token must be in that collection. It
 * then fires 1.0 when some token among i and the five before it matches the street-number pattern,
 * or contains a period and matches Regexes.periodInStreetNumbers, and token i itself does not
 * match Regexes.isDigitsOnly.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * 
 * <p>
 * Description: Class for Addresses Feature Function Implementation
 * </p>
 *  
 */
public class F4AddressStreetTitle implements IFeatureFunction {
    private double weight = 0.0;
    private String sensitiveType = "";
    
    /**
     * Debug Flag change
     */
    private boolean debug = false;
    
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
    private Pattern pStreetNumber = Regexes.addressStreetNumber;
    private Pattern pIsDigitsOnly = Regexes.isDigitsOnly;
    /**
     * Per-token-text caches for the street-number and digits-only patterns, handed to
     * Utils.regexMatchWithCache and emptied by clearMaps.
     */
    private Map<String, Boolean> hashStreetNumberFind = new HashMap<String, Boolean>();
    private Map<String, Boolean> hashDigitsOnlyFind = new HashMap<String, Boolean>();
    
    public F4AddressStreetTitle() {
        sensitiveType = TagNames.STTITLE.toString();
    }
    
    public double f(FeatureFunctionParams ffparams) {
        if (ffparams.yi.equals(TagNames.STTITLE.toString()) && (ffparams.yiminus1.equals(TagNames.STNAME.toString()))) {
            String xi = ffparams.xbar[ffparams.i];
            // In training the token is recorded before the membership test, so in that mode the
            // test below always passes for it.
            if (ffparams.training) {
                if (!CRFInference.getInstance().streettitles.contains(xi.toUpperCase())) {
                    CRFInference.getInstance().streettitles.add(ffparams.xbar[ffparams.i].toUpperCase());
                }
            }
            if (CRFInference.getInstance().streettitles.contains(xi.toUpperCase())) {
                if (debug) {
                    LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
                    LOGGER.debug("Firing F4");
                }
                Pattern pPeriod = Regexes.periodInStreetNumbers;
                int lengthlimit = 6;
                boolean streetnumberfire = false;
                // The window covers index i down to i - 5, because index > i - 6, and stops at 0.
                // For example, i = 2 checks indices 2, 1 and 0. Token i itself is included in the
                // window.
                for (int index = ffparams.i; index > (ffparams.i - lengthlimit) && index >= 0; index--) 
                {
                    String xindex = ffparams.xbar[index];
                	Boolean isStreetNumber = Utils.regexMatchWithCache(hashStreetNumberFind,xindex,pStreetNumber);
                	if (isStreetNumber)
                	{
                    	streetnumberfire = true;
                	}
                	// The period pattern is tried only on tokens that actually contain a dot.
                	if(ffparams.xbar[index].contains("."))
                	{
                		Matcher mPeriod = pPeriod.matcher(xindex);
                		if(mPeriod.find())
                		{
                        	streetnumberfire = true;
                		}
                	}
                }
                	
            	// Even with a number nearby, the function does not fire if token i matches the
            	// digits-only pattern.
            	Boolean isDigits = Utils.regexMatchWithCache(hashDigitsOnlyFind,ffparams.xbar[ffparams.i],pIsDigitsOnly);
                
                if (	streetnumberfire && !isDigits)	
                {
                	
                    return 1.0;
                }
              
                else {
                    return 0;
                }
            }
            else {
                return 0.0;
            }
        }
        else {
            return 0.0;
        }
    }
    
    /**
     * Empties both regex caches so they do not keep growing across inputs.
     */
    public void clearMaps() {
        hashDigitsOnlyFind.clear();
        hashStreetNumberFind.clear();
        
    }

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public List<String> getContextWordsArrayList() {
		return null;
	}

	public void setContextWordsArrayList(List<String> contextWordsArrayList) {
	}

	public String getSensitiveType() {
		return sensitiveType;
	}

	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}

	
}// Feature function class
