/*
 * Scores the AddressStreetNumber label for token i of xbar when the previous label is neither
 * STNAME nor STNO, returning 1.0 or 0. The token must match Regexes.addressStreetNumber and must
 * not end in a period. After that it fires in one of three cases: it is a single letter and the
 * token before it also matches the street-number pattern; a street title or German street name
 * from gad appears among the next three tokens; or a German state name appears among the next
 * nine. Match results are cached by token text in hashStreetNoFind until clearMaps empties it.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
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
public class F3aAddressGermanStreetNumberNoZip implements IFeatureFunction {
    /**
     * Maps raw token text to whether it matched pAddressStNo. It grows across calls to f until
     * clearMaps is called.
     */
    private HashMap<String, Boolean> hashStreetNoFind = new HashMap<String, Boolean>();
    /**
     * The weight is held only for callers through getWeight and setWeight; f never reads it.
     */
    private double weight = 0.0;
    private String sensitiveType = "";
    
    Pattern pAddressStNo = Regexes.addressStreetNumber;
    /**
     * Singleton lookup data for street titles, German street names and German state names, used by
     * the look-ahead loops below.
     */
    GermanAddressesData gad = GermanAddressesData.getInstance();
    private boolean debug = false;
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
    
    public F3aAddressGermanStreetNumberNoZip() {
        sensitiveType = TagNames.STNO.toString();
    }
    
    public double f(FeatureFunctionParams ffparams) {
        // Only AddressStreetNumber after a non-STNAME label is scored here; the STNAME-then-number
        // case is handled by F3aAddressGermanStreetNumber_StreetNoZipCity.
        if (ffparams.yi.equals("AddressStreetNumber") && (!ffparams.yiminus1.equals(TagNames.STNAME.toString()))) {
            String xi = ffparams.xbar[ffparams.i];
            // The upper-cased, trimmed copy is used for the period and single-letter checks, while
            // every regex test runs on the raw token.
            xi = xi.toUpperCase().trim();
            Matcher m = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
            if(!m.find()) 
            {
            	if(debug)
            	{
            		LOGGER.debug("Returning 0 from f3a for no pAddressStNo match " +  ffparams.xbar[ffparams.i]);
            	}
            	return 0;
            }
            
            // A token ending in a period returns 0 before any context is checked, even though it
            // matched the street-number pattern.
            if (xi.endsWith(".")) //south west.
            	{
            	if(debug)
            	{
            		LOGGER.debug("Returning 0 from f3a for found ends with . " +  ffparams.xbar[ffparams.i]);
            	}
            	return 0;
            	}
           
            // A one-character alphabetic token fires 1.0 when the previous token matches the
            // street-number pattern. The i > 0 test guards the read of xbar[i - 1]. If either test
            // fails, evaluation falls through to the general checks.
            if (xi.length() == 1) {
                Matcher mSingleLetter = Regexes.alphabets.matcher(xi);
                if(mSingleLetter.find() && (ffparams.i>0))
                {
                	Matcher mxim1 =pAddressStNo.matcher(ffparams.xbar[ffparams.i - 1]);
                	if(mxim1.find())
                		return 1.0;
                }
            }
            
            if ((ffparams.i + 1) < ffparams.xbar.length) {
                String inputTemp = Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i + 1]);
                Regexes.alphabetsincludingeuropean.matcher(inputTemp);
            }
            
            // The token's match result is computed and stored the first time its exact text is
            // seen; later calls with the same text reuse the stored value.
            Boolean streetNoFind = hashStreetNoFind.get(ffparams.xbar[ffparams.i]);
            if (streetNoFind == null) {
            	Matcher mmpAddressStNo = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
                streetNoFind = mmpAddressStNo.find();
                hashStreetNoFind.put(ffparams.xbar[ffparams.i], streetNoFind);
            }
            if (debug) LOGGER.debug("xbar[" + ffparams.i + "] is "+ ffparams.xbar[ffparams.i]);
            if (streetNoFind ) {
                // A number right after another STNO label scores 0, so within a run of number
                // tokens only the first can fire.
                if((!ffparams.yiminus1.equals(TagNames.STNO.toString())))
                {
                if (debug) {
                    LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
                    LOGGER.debug("Returning 1");
                }
                // The window runs over indices i+1 through i+3, because iter < i + lengthlimit,
                // and is cut off at the end of xbar. For example, i = 2 in a five-token xbar
                // checks indices 3 and 4. Each token is converted and upper-cased before both
                // lookups.
                int lengthlimit = 4;
                boolean fire = false;
                for (int iter = ffparams.i + 1; iter < (ffparams.i + lengthlimit) && iter < ffparams.xbar.length; iter++) 
                {
                    String inputTemp = Utils.convertToUTF8Charset(ffparams.xbar[iter]);
                    if (gad.isWordInStreetTitles(inputTemp.toUpperCase()) || gad.isGermanStreetName(inputTemp.toUpperCase())) {
                    	if (debug) LOGGER.debug("There is an alpha match#############" + " for " + ffparams.xbar[ffparams.i+1]+ " streetnofind is " + streetNoFind + "fire is " + fire);
                        fire = true;
                    }
                }
                // Looks ahead over indices i+1 through i+9 for a German state name and returns 1.0
                // on the first hit. A state name alone is therefore enough, even with no street
                // word nearby. These tokens are passed raw, without conversion or upper-casing.
                int statenamelengthlimit = 10;
                boolean isStateNameFound = false;
                for(int j = ffparams.i + 1; j < (ffparams.i + statenamelengthlimit) && j < ffparams.xbar.length; j++)
                {
                	if(gad.isGermanStateName(ffparams.xbar[j]))
                	{
                		isStateNameFound = true;
                		return 1.0;
                	}
                }
                // Otherwise the result depends only on whether a street title or street name
                // appeared in the three-token window.
                if(fire) return 1.0;
                return 0.0;
                
            } // end for yiminus1 check
            else {
                return 0;
            }
            }// end if matched  
            else
            {
                return 0.0;
            }
        }
        else {
            return 0.0;
        }
    }// function f
    
    /**
     * Empties the per-token match cache, which would otherwise keep every distinct token text
     * seen.
     */
    public void clearMaps() {
        hashStreetNoFind.clear();
    }
    
	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	/**
	 * This function uses no context words: the getter returns null and the setter ignores its
	 * argument.
	 */
	@Override
	public List<String> getContextWordsArrayList() {
		return null;
	}

	@Override
	public void setContextWordsArrayList(List<String> contextWordsArrayList) {
		
	}

	public String getSensitiveType() {
		return sensitiveType;
	}

	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}

}// Feature function class
