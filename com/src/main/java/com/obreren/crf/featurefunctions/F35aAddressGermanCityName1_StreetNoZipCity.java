/*
 * Scores a word as the city name in a German address where the street number and zip code come
 * just before the city. f needs the previous tag to be ZIPCODE or CITYNAME. It returns 1.0 when,
 * within the three words before the candidate, a word matching the German zip pattern directly
 * follows a street-number word. It also needs a German street name or street title within six
 * words back; otherwise it returns 0.0. A positive US city-name lookup cancels the score before
 * either scan.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.addressesdata.USAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F35aAddressGermanCityName1_StreetNoZipCity implements IFeatureFunction
{
	private String sensitiveType = "";
	private String expression = "";
	private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	private double weight;

	Pattern pDigits = Regexes.isDigitsOnly;
	Pattern pStreetNumber = Regexes.addressStreetNumber;
	Pattern pZipCode = Regexes.addressGermanZipCode;
	private final transient USAddressesData uad = USAddressesData.getInstance();

	public F35aAddressGermanCityName1_StreetNoZipCity()
	{
		this.sensitiveType = TagNames.CITYNAME.toString();
	}

	/**
	 * For a word tagged CITYNAME after a ZIPCODE or CITYNAME tag: returns 1 when a street number directly followed by a
	 * zip code and a street name precede it, otherwise 0.
	 **/
	@Override
	public double f(FeatureFunctionParams ffparams)
	{
		GermanAddressesData gad = GermanAddressesData.getInstance();
		// The current tag is compared with the literal "AddressCityName".
		if (ffparams.yi.equals("AddressCityName") && !ffparams.yiminus1.equals(TagNames.STNO.toString())
				&& (ffparams.yiminus1.equals(TagNames.ZIPCODE.toString()) || ffparams.yiminus1.equals(TagNames.CITYNAME.toString())))
		{
			int streetnamelengthlimit = 7;
			int zipcodelengthlimit = 4;
			String xi = ffparams.xbar[ffparams.i]; // for debugging
			if (this.uad.isCurrentWordCityName(ffparams, 5))
			{
				return 0.0;
			}

			boolean firezipcodeandstno = false;
			boolean firestreetname = false;

			// STNO and ZipCode should be together
			for (int iter = ffparams.i - 1; iter > ffparams.i - zipcodelengthlimit && iter > 0; iter--)
			{
				// Each zip candidate at iter is paired with the word at iter - 1. The loop stops
				// at iter = 1, so iter - 1 never goes negative; e.g. with i = 3, iter = 2 tests
				// word 2 as zip and word 1 as street number, then iter = 1 tests words 1 and 0.
				Matcher mZipCode = pZipCode.matcher(ffparams.xbar[iter]);
				Matcher mStNo = pStreetNumber.matcher(ffparams.xbar[iter - 1]);

				// The first matching pair is enough, so break skips the rest.
				if (mZipCode.find() && mStNo.find())
				{
					firezipcodeandstno = true;
					break;
				}
			}

			// Search for a STNAME between ffparams.i and ffparams.i - streetnamelengthlimit
			for (int iter = ffparams.i - 1; iter > ffparams.i - streetnamelengthlimit && iter >= 0; iter--)
			{
				String xiter = ffparams.xbar[iter];

				// Words i-1 down to i-6 are checked, upper-cased for the street-name list and as
				// written for street titles; the first hit ends the scan.
				if (gad.isGermanStreetName(xiter.toUpperCase()))
				{
					firestreetname = true;
					break;
				}

				// Else check if the word is a street title
				if (gad.isWordInStreetTitles(ffparams.xbar[iter]))
				{
					firestreetname = true;
					break;
				}
			}

			// Both cues are required for 1.0.
			if (firezipcodeandstno && firestreetname)
			{
				return 1.0;
			}
			else
			{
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
}
