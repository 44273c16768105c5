/*
 * Scores a word as part of an Italian city name. f returns 2.0 when the word follows a STNAME or
 * CITYNAME tag and some run of up to four consecutive words containing it is an Italian city name;
 * otherwise it returns 0.0. A positive US city-name lookup on a CITYNAME-tagged word cancels the
 * score first. isCurrentWordCityName asks the shared Utils helper for the candidate runs and tests
 * each against the Italian data, logging them when debug is set.
 * getCityNamesCandidatesAroundCurrentWord builds such runs within this class.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.ItalianAddressesData;
import com.obreren.crf.addressesdata.USAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F35aAddressItalianCityName1 implements IFeatureFunction
{
	private String sensitiveType = "";
	private String expression = "";
	private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	private double weight;
	/**
	 * Longest run of words that f tries as a city name.
	 */
	private int maxLengthOfCityName=4;

	Pattern pDigits = Regexes.addressEuropeanZipCode;
	Pattern pStreetNumber = Regexes.addressEuropeanStreetNumber;
	
	private final transient USAddressesData uad =USAddressesData.getInstance(); 
    /**
     * Score returned on an Italian city match.
     */
    private final double priorityValue=2;
    /**
     * When true, candidate lists are logged at debug level.
     */
    private boolean debug=false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	
	/**
	 * Set in the constructor; isCurrentWordCityName takes its own local instance from getInstance.
	 */
	private ItalianAddressesData iad;

	public F35aAddressItalianCityName1()
	{
		this.iad = ItalianAddressesData.getInstance();
		this.sensitiveType = TagNames.CITYNAME.toString();
	}

	/**
	 * For a word tagged CITYNAME after a STNAME or CITYNAME tag: returns the priority value when the word is part of a
	 * known Italian city name, otherwise 0.
	 **/
	@Override
	public double f(FeatureFunctionParams ffparams)
	{
		String xi = ffparams.xbar[ffparams.i]; // for debugging
		// The US check applies before the previous-tag test.
		if (ffparams.yi.equals(TagNames.CITYNAME.toString()) && this.uad.isCurrentWordCityName(ffparams, 5))
		{

			return 0.0;
		}
		// The previous tag must be STNAME or CITYNAME.
		if (ffparams.yi.equals(TagNames.CITYNAME.toString()) && !ffparams.yiminus1.equals(TagNames.STNO.toString())
				&& (ffparams.yiminus1.equals(TagNames.STNAME.toString()) || ffparams.yiminus1.equals(TagNames.CITYNAME.toString())))
		{
			
			if(this.isCurrentWordCityName(ffparams,this.maxLengthOfCityName)){
				return priorityValue; //this is an approxamte value. This is the best possible output
			}
			else{
			 return 0.0;
			}
		}
		
		else
		{
			return 0.0;
		}
	}

	@Override
	public void clearMaps()
	{
		
	}

	@Override
	public double getWeight()
	{
		return weight;
	}
 
	@Override
	public void setWeight(double _weight)
	{
		this.weight = _weight;
	}

	@Override
	public List<String> getContextWordsArrayList()
	{
		return null;
	}

	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) 
	{

	}

	@Override
	public String getSensitiveType()
	{
		return this.sensitiveType;
	}

	private void setSensitiveType(String sensitiveType)
	{
		this.sensitiveType = sensitiveType;
	}
	/**
	 * For each length n from 1 to maxLength, returns every window of n consecutive words that
	 * includes word i, shortest first; e.g. maxLength 2 at i = 5 gives "w5", then "w5 w6", then
	 * "w4 w5".
	 */
	public ArrayList<String> getCityNamesCandidatesAroundCurrentWord(FeatureFunctionParams ffparams,int maxLength){
		ArrayList<String> cityNamesCandidates = new ArrayList<String>();

		int currentWordPosition;
		int index;
		String cityNameCandidate;
		// getting all combinations of up to maxLength consecutive words that contain the current word
		for (int noOfWordsInCandidate = 1; noOfWordsInCandidate <= maxLength; noOfWordsInCandidate++)
		{
			// traversing around the current word
			for (currentWordPosition = 0; currentWordPosition < noOfWordsInCandidate; currentWordPosition++)
			{
				cityNameCandidate = "";
				for (index = ffparams.i - currentWordPosition; index < ffparams.i + (noOfWordsInCandidate - currentWordPosition); index++)
				{
					// Indices outside xbar are skipped. If a window starts before index 0, its
					// first in-range word is appended after a space, so that candidate begins with
					// a leading space.
					if (index >= 0 && index < ffparams.xbar.length)
					{
						if (index == ffparams.i - currentWordPosition)
							cityNameCandidate = ffparams.xbar[index];
						else
							cityNameCandidate = cityNameCandidate + " " + ffparams.xbar[index];
					}
				}

				// Duplicates are kept, so the list always holds maxLength(maxLength+1)/2 entries,
				// e.g. 10 for maxLength 4.
				cityNamesCandidates.add(cityNameCandidate);
			}
		}
		return cityNamesCandidates;
	}
	
public boolean isCurrentWordCityName(FeatureFunctionParams ffparams,int maxLength) 
{
	ItalianAddressesData iad = ItalianAddressesData.getInstance();
	
	// Candidates come from the shared Utils helper, not the method above.
	List<String> cityNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(ffparams,maxLength);
	if(debug){
		LOGGER.debug("The CityName Candidates in F35a are "+cityNamesCandidates+" word "+ffparams.xbar[ffparams.i]);
	}

	for(String cityNameCandidate : cityNamesCandidates)
	{
		if(debug){
			LOGGER.debug("Checking for candidate "+cityNameCandidate);
		} 
		// Candidates are passed as built, without upper-casing; the first match returns true.
		if(iad.isItalianCityName(cityNameCandidate))
		 return true;
	}
	
	return false;
	 
}
}
