package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.FrenchAddressesData;
import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.addressesdata.USAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Feature function for words tagged CITYNAME. It scores a match against the French city list
 * highest and can optionally check the address context.
 */
public class F35aAddressFrenchCityName1 implements IFeatureFunction
{
	private String sensitiveType = "";
	private String expression = "";
	private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	private double weight;
	private int maxLengthOfCityName=2;
	
	Pattern pDigits = Regexes.addressEuropeanZipCode;
	Pattern pStreetNumber = Regexes.addressEuropeanStreetNumber;
	private boolean isLookForStNoNameAndZipCode = false;

	private final transient USAddressesData uad =USAddressesData.getInstance(); 
	
	private boolean debug=true;
	private final double priorityValue=3;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();


	public F35aAddressFrenchCityName1()
	{
		this.sensitiveType = TagNames.CITYNAME.toString();
	}
	/**
	 * Only this constructor can switch on the street-number and zip-code lookup; the default
	 * constructor leaves it off.
	 */
	public F35aAddressFrenchCityName1(boolean _isLookForStNoNameAndZipCode)
	{
		this.sensitiveType = TagNames.CITYNAME.toString();
		this.isLookForStNoNameAndZipCode = _isLookForStNoNameAndZipCode;
	}
	/**
	 * For a word tagged CITYNAME: returns 0 if it is a US city name, the priority value if it is a French city name,
	 * -1 if it contains digits, and otherwise optionally looks for a street number and zip code around it.
	 **/
	@Override
	public double f(FeatureFunctionParams ffparams)
	{
		GermanAddressesData.getInstance();
		
		if (ffparams.yi.equals(TagNames.CITYNAME.toString()))
		{
			
			String xi = ffparams.xbar[ffparams.i]; // for debugging
			// The US check runs first, so a word that is also part of a US city name scores 0 even
			// when it is French.
			if (this.uad.isCurrentWordCityName(ffparams, 5))
			{

				return 0.0;
			}
			// The dictionary check runs before the digit check, so a listed city name wins even if
			// it contains digits.
			if(this.isCurrentWordCityName(ffparams,this.maxLengthOfCityName)){
				return priorityValue; //this is an approxamte value. This is the best possible output
			}
			// A word counts as containing digits if it matches the European zip pattern or has any
			// digit at all.
			if (pDigits.matcher(ffparams.xbar[ffparams.i]).find() || ffparams.xbar[ffparams.i].matches(".*\\d.*"))
			{
				return -1.0; // because the word contains digits.
			}
			if(this.isLookForStNoNameAndZipCode){
				// lookforStNoNameAndZipCode returns 0 when not found and 1 when found.
				return this.lookforStNoNameAndZipCode(ffparams);
			}
			else
				return 0.0;
			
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
		weight = _weight;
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
	 * Returns true on the first candidate of up to maxLength consecutive words around i that is a
	 * French city name. Candidates are uppercased before lookup.
	 */
	public boolean isCurrentWordCityName(FeatureFunctionParams ffparams,int maxLength)
	{
		FrenchAddressesData fad = FrenchAddressesData.getInstance();
		List<String> cityNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(ffparams,maxLength);
		for (String cityNameCandidate : cityNamesCandidates)
		{
			if (!cityNameCandidate.equals(""))
			{
				if (fad.isFrenchCityName(cityNameCandidate.toUpperCase()))
				 return true;
			}
		}
		return false;
	}
	
	/**
	 * Scores 1.0 only when the zip-code, street-name and street-number flags are all set,
	 * otherwise 0.
	 */
	private double lookforStNoNameAndZipCode(FeatureFunctionParams ffparams)
	{
		int zipcodelengthlimit = 4;
		int streetnumberlengthlimit = 15;
		
		// A preceding word that matches the zip pattern gives 0 before any window is scanned.
		if ( ffparams.i > 0 && pDigits.matcher(ffparams.xbar[ffparams.i - 1]).find())
		{
			return 0.0; // Because the CityName is preceeded by a digit word i.e. it is likely to be ZIPCODE or STREETNO
		}
		
		

		// The zip window covers at most 3 words after i and is clamped so it never runs past the
		// last word.
		if (ffparams.xbar.length - ffparams.i < zipcodelengthlimit)
			zipcodelengthlimit = ffparams.xbar.length - ffparams.i;
		boolean firezipcode = false;
		boolean firestreetname = false;
		boolean firestreetnumber = false;
		for (int iter = ffparams.i + 1; iter < ffparams.i + zipcodelengthlimit; iter++)
		{
			if (iter < ffparams.xbar.length)
			{
				Matcher mDigits = pDigits.matcher(ffparams.xbar[iter]);
				if (mDigits.find())
				{
					firezipcode = true;
				}
			}
		}

	

		// Street numbers and street prefixes or names are searched at most 14 words back,
		// stopping at index 0.
		FrenchAddressesData fad = FrenchAddressesData.getInstance();
		for (int iter = ffparams.i - 1; iter > ffparams.i - streetnumberlengthlimit && iter >= 0; iter--)
		{
			String xiter = ffparams.xbar[iter]; // for debugging
			
			if (pStreetNumber.matcher(ffparams.xbar[iter]).find())
			{
				firestreetnumber = true;
			}
			if (fad.isStreetPrefix(xiter) || fad.isStreetName(xiter))
			{
				firestreetname = true;
			}
		}
		
		if (firezipcode && firestreetname && firestreetnumber)
		{

			return 1.0;
		}
		return 0.0;
		

		
	}

}
