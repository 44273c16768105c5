/*
 * Scores the AddressStreetNumber label for token i when the previous label is STNAME, returning
 * 1.0 or 0. Three tests must all pass: token i matches Regexes.addressStreetNumber, the next token
 * matches Regexes.addressGermanZipCode, and the token just before is a street title or German
 * street name from gad. It therefore fires on a street, number, zip sequence, while
 * F3aAddressGermanStreetNumberNoZip covers the other previous labels. Match results are stored in
 * hashStreetNoFind until clearMaps empties it.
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

public class F3aAddressGermanStreetNumber_StreetNoZipCity implements IFeatureFunction {
    /**
     * Maps raw token text to its street-number match result. Entries are added only after a
     * successful match, so every stored value is true.
     */
    private HashMap<String, Boolean> hashStreetNoFind = new HashMap<String, Boolean>();
    private double weight = 0.0;
    private String sensitiveType = "";
    
    Pattern pAddressStNo = Regexes.addressStreetNumber;
    /**
     * Singleton lookup data for street titles and German street names, used on the token before
     * the number.
     */
    GermanAddressesData gad = GermanAddressesData.getInstance();
    private boolean debug = false;
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
    
    public F3aAddressGermanStreetNumber_StreetNoZipCity() {
        sensitiveType = TagNames.STNO.toString();
    }
    
    public double f(FeatureFunctionParams ffparams) {
        // Label gate: only AddressStreetNumber directly after STNAME is scored; every other pair
        // returns 0.0.
        if (ffparams.yi.equals("AddressStreetNumber") && (ffparams.yiminus1.equals(TagNames.STNAME.toString()))) {
            String xi = ffparams.xbar[ffparams.i];
            xi = xi.toUpperCase().trim();
            boolean isStreetNumberFound = false;
            Matcher m = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
            // A failed street-number match returns 0 at once. On success, isStreetNumberFound is
            // set and later feeds the cache.
            if(!m.find()) 
            {
            	if(debug)
            	{
            		System.out.println("Returning 0 from f3a for no pAddressStNo match " +  ffparams.xbar[ffparams.i]);
            	}
            	return 0;
            }
            else
            {
            	isStreetNumberFound = true;
            }
            
            boolean isZipCodeFound = false;
            // A next token that fails the zip pattern returns 0.0 immediately. When i is the last
            // index this block is skipped, isZipCodeFound stays false, and the final check returns
            // 0.0.
            if ((ffparams.i + 1) < ffparams.xbar.length) {
                String inputTemp = Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i + 1]);
            	Matcher mNext = Regexes.addressGermanZipCode.matcher(inputTemp);
                if(!mNext.find())
            	{
            		return 0.0;
            	}
            	else
            	{
            		isZipCodeFound = true;
            	}
            }
            // This line is reached only after the match succeeded, so both a newly stored value
            // and a cached one are true.
            Boolean streetNoFind = hashStreetNoFind.get(ffparams.xbar[ffparams.i]);
            if (streetNoFind == null) {
            	streetNoFind = isStreetNumberFound;
                hashStreetNoFind.put(ffparams.xbar[ffparams.i], streetNoFind);
            }
            if (debug) LOGGER.info("xbar[" + ffparams.i + "] is "+ ffparams.xbar[ffparams.i]);
            if (streetNoFind) {
                if((!ffparams.yiminus1.equals(TagNames.STNO.toString())))
                {
                if (debug) {
                    LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
                    LOGGER.debug("Returning 1");
                }
                // With lengthlimit 2 the loop visits only index i - 1, because iter > i - 2, and
                // it never goes below 0. For example, i = 3 checks xbar[2] alone, while i = 0
                // checks nothing and so leads to 0.0.
                int lengthlimit = 2;
                boolean fireStreetName = false;
                for (int iter = ffparams.i - 1; iter > (ffparams.i - lengthlimit) && iter >= 0; iter--) 
                {
                    String inputTemp1 = Utils.convertToUTF8Charset(ffparams.xbar[iter]);
                    if (gad.isWordInStreetTitles(inputTemp1.toUpperCase()) || gad.isGermanStreetName(inputTemp1.toUpperCase())) {
                    	if (debug) LOGGER.debug("There is an alpha match#############" + " for " + ffparams.xbar[ffparams.i+1]+ " streetnofind is " + streetNoFind);
                        fireStreetName = true;
                    }
                }
               	
                // Both the preceding street word and the following zip code are required for the
                // function to fire.
                if(fireStreetName && isZipCodeFound) return 1.0;
                return 0.0;
                
            } // end for yiminus1 check
            else 
            {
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
     * Empties the per-token cache so it does not keep growing across inputs.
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

	@Override
	public String getSensitiveType() {
		return sensitiveType;
	}

	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}

}// Feature function class
