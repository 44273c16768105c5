/*
 * Scores the STNAME tag for Belgian addresses. f skips city-like words, words whose previous tag
 * is CITYNAME or ZIPCODE, and words near a Belgian state name. It then gives -1 to words after a
 * street number or words containing digits, and returns priorityValue for a street prefix up to
 * three words back or a suffix up to three ahead. Failing those, it returns 2 only when a street
 * number, a zip code, a Belgian state name and a prefix or suffix all appear in the following
 * words. To test those later words for state names, it points a fresh FeatureFunctionParams at
 * each one and passes it to the embedded F36AddressBelgianStateName.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.BelgianAddressesData;
import com.obreren.crf.addressesdata.USAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F37aAddressBelgianStreetName implements IFeatureFunction{

    //Name of the Sensitive Attribute
    private String sensitiveType = "";
    //Weight of this feature function. No need to change it as this will be set during training
    private double weight = 0.0;
    Pattern pDigits = Regexes.isDigitsOnly;
    Pattern pZipCode = Regexes.addressEuropeanZipCode;
	Pattern pStreetNo = Regexes.addressEuropeanStreetNumber;
    Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
    Pattern pOnetoThreeDigits = Regexes.onetothreedigits;
    
    /**
     * Guards the console print and the logger call in f.
     */
    private boolean debug = false;
    
    /**
     * Returned when a street prefix or suffix is found close to the word.
     */
    private double priorityValue = 3.0;
    /**
     * Candidate length for the state-name exclusion at the top of f.
     */
    private int stateNameMaxLength = 2;
    
    private final transient BelgianAddressesData bad = BelgianAddressesData.getInstance();
    private final transient USAddressesData uad  = USAddressesData.getInstance();

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

    /**
     * Built with the default constructor, and only its isCurrentWordStateName is called.
     */
    private final transient F36AddressBelgianStateName f35aBelgianStateName = new F36AddressBelgianStateName(); 


    public F37aAddressBelgianStreetName (){
    	this.sensitiveType = TagNames.STNAME.toString();
    }

    @Override
	public double f(FeatureFunctionParams ffparams) 
	{
		String xi = ffparams.xbar[ffparams.i];
		// City-like words, as judged by the US data with candidate length 5, never score.
		if (ffparams.yi.equals(TagNames.STNAME.toString()) && uad.isCurrentWordCityName(ffparams, 5)) 
		{
			return(0.0);

		} else if(ffparams.yi.equals(TagNames.STNAME.toString()) && !(ffparams.yiminus1.equals(TagNames.CITYNAME.toString())) && !(ffparams.yiminus1.equals(TagNames.ZIPCODE.toString())))
		{


			// A word whose surrounding candidates match a Belgian state name is not treated as a
			// street word.
			if (isCurrentWordStateName(ffparams, stateNameMaxLength)) 
				return(0.0);


			// Look up to 3 words back for street prefixes and 3 words ahead for street suffixes

			int indexstreetprefixmin = Math.max(0, ffparams.i - 3);
			// Both windows are clamped to the sequence: for i = 1 in a three-word sequence,
			// prefixes are searched at indices 1..0 and suffixes at indices 1..2.
			int indexstreetsuffixmax = Math.min(ffparams.xbar.length - 1, ffparams.i + 3);
			
			// A word right after a street-number match gets -1.
			if ((ffparams.i - 1) >= 0 && pStreetNo.matcher(ffparams.xbar[ffparams.i - 1]).find()) return -1.0;
			
			// Words containing a digit get -1, except forms such as "12a" or "A12" that are all
			// digits then ASCII letters, or all letters then digits.
			if (
					!(ffparams.xbar[ffparams.i].matches("[0-9]+[a-zA-Z]+")	) && 
					!(ffparams.xbar[ffparams.i].matches("[a-zA-Z]+[0-9]+")) &&	
					( (pDigits.matcher(ffparams.xbar[ffparams.i]).find()) || 
							ffparams.xbar[ffparams.i].matches(".*\\d.*") )
					) return -1.0;
			

			// A prefix in the current word or in up to three earlier words returns priorityValue.
			for(int index = ffparams.i; index >= indexstreetprefixmin; index--)
			{
				if(bad.isWordContainsStreetPrefixes(ffparams.xbar[index]) && !(ffparams.yi.equals(TagNames.ZIPCODE.toString())) && !(ffparams.yi.equals(TagNames.CITYNAME.toString()))) {

					return(priorityValue);
				}
			}
			// A suffix in the current word or in up to three later words returns priorityValue.
			for(int index = ffparams.i; index <= indexstreetsuffixmax; index++)
			{
				if(bad.isWordContainsStreetSuffixes(ffparams.xbar[index]) && !(ffparams.yi.equals(TagNames.ZIPCODE.toString())) && !(ffparams.yi.equals(TagNames.CITYNAME.toString()))) {

					return(priorityValue);
				}
				
				
				
			}
			
			
			
			
			// A word with no letter match scores -1.
			if (!(pAlphabets.matcher(ffparams.xbar[ffparams.i]).find())) return -1.0;

			int zipcodelength = 8;
			int statenamelengthlimit = 8;
			int streetnumberlengthlimit = 6;
			int maxLengthOfStateName = 2;
			boolean isZipPresent = false;
			boolean isStateNamePresent = false;
			boolean isStreetNumberPresent = false;
			boolean isStreetSuffixPresent = false;
			boolean isStreetPrefixPresent = false;

			int lengthlimit = Math.max(0, ffparams.i - 5);
			
			for(int index = ffparams.i; index >= (ffparams.i - lengthlimit); index--)
			{
				if((bad.isWordContainsStreetPrefixes(ffparams.xbar[index]) || bad.isWordContainsStreetSuffixes(ffparams.xbar[index]))) {

					isStreetPrefixPresent = true;
					return priorityValue;

				}
			}
			if (isStreetPrefixPresent == false)
			{
				lengthlimit = Math.min(ffparams.xbar.length - 1, ffparams.i + 5);
				// The forward pass covers up to five words ahead; a prefix or suffix there sets
				// isStreetSuffixPresent for the final test.
				for(int index = ffparams.i; index <= lengthlimit; index++)
				{
					if((bad.isWordContainsStreetPrefixes(ffparams.xbar[index]) || bad.isWordContainsStreetSuffixes(ffparams.xbar[index]))) {

						isStreetSuffixPresent = true;
						if(index == ffparams.i) return 2.0;
										
					}
				}
				
			}
			
			// Looks for a street number in the next six words; without one the score is 0.
			for(int i = ffparams.i + 1; i <= (ffparams.i + streetnumberlengthlimit) && i < ffparams.xbar.length; i++)
			{
				if(pStreetNo.matcher(ffparams.xbar[i]).find()) { isStreetNumberPresent = true; break;}

			}



			if(!isStreetNumberPresent) {

				if(debug) System.out.println("Is False for in F37aFrench " + ffparams.xbar[ffparams.i] );
				return (0.0);
			}

			// Looks for a zip code in the next seven words, stopping at the first match.
			for(int i = ffparams.i + 1;  i < (ffparams.i + zipcodelength) && (ffparams.xbar.length > i); i++)
			{
				if(pZipCode.matcher(ffparams.xbar[i]).find()) { isZipPresent = true; break;}


			}

			int newstatenamelimit = Math.min(ffparams.i + statenamelengthlimit, ffparams.xbar.length);




			// Tests each of the next seven words for a state name by copying xbar and training
			// into new params with i moved. For i = 2 in a six-word sequence, indices 3 to 5 are
			// tried.
			for(int iter = ffparams.i + 1; iter < (ffparams.i + statenamelengthlimit); iter++)
			{
				FeatureFunctionParams ffparams1 = new  FeatureFunctionParams();

				if(iter >= ffparams.xbar.length)
					break;

				ffparams1.i = iter;
				ffparams1.training = ffparams.training;
				ffparams1.xbar = ffparams.xbar;

				if(f35aBelgianStateName.isCurrentWordStateName(ffparams1, maxLengthOfStateName)) { isStateNamePresent = true;  break; }
										
			}


			if(debug) LOGGER.debug("For word " + ffparams.xbar[ffparams.i] + " Zip " + isZipPresent + " city " + isStateNamePresent + " stree no " + isStreetNumberPresent);
			// All three context signals plus a prefix or suffix give 2.0; any one missing gives 0.
			if(isZipPresent && isStateNamePresent && isStreetNumberPresent && (isStreetPrefixPresent || isStreetSuffixPresent)) return 2.0;
			else return 0.0;


		} 
		else 

			return(0.0);
	}

	/**
	 * Returns true on the first non-empty upper-cased candidate from Utils that is a Belgian state
	 * name, and false otherwise.
	 */
	public boolean isCurrentWordStateName (FeatureFunctionParams ffparams, int maxLength)
	{
		List<String> stateNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(ffparams, maxLength);
		for(String stateNameCandidate : stateNamesCandidates)
		{
			if(stateNameCandidate.equals("")) continue;
			if(bad.isStateName(stateNameCandidate.toUpperCase()))
			{
				return true;
			}
		}
		return false;
	}



    //DO NOT DELETE. 
    @Override
    public void clearMaps()
    {
    	
    }
    
    @Override
    public double getWeight() 
    {
		return (this.weight);
	}
    @Override
    public void setWeight(double _weight) 
    {
		this.weight = _weight;
	}
    
    //DO NOT DELETE
    @Override
    public List<String> getContextWordsArrayList()
    {
    	return(null);
    }
    //NOT DELETE
    @Override
    public void setContextWordsArrayList(List<String> _contextWordsArrayList)
    {
        return;
    }
    @Override
    public String getSensitiveType()
    {
    	return(this.sensitiveType);
    }
}
