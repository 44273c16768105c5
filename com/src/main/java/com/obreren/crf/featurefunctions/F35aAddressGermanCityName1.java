/*
 * Scores a word as part of a German-style address city name. f returns 1.0 when the word follows a
 * STNAME or CITYNAME tag and the word before it does not match the digit pattern. It also needs a
 * digit-pattern word within the next three words, a German street name within the three words
 * before, and a street-number pattern within fourteen words back; otherwise f returns 0.0. A
 * positive US city-name lookup on a CITYNAME-tagged word cancels the score first. The German
 * address data is fetched on each call, while the patterns and US data are set once per instance.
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

public class F35aAddressGermanCityName1 implements IFeatureFunction
{
	private String sensitiveType = "";
	private String expression = "";
	private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	private double weight;

	Pattern pDigits = Regexes.isDigitsOnly;
	Pattern pStreetNumber = Regexes.addressStreetNumber;

	private final transient USAddressesData uad = USAddressesData.getInstance();

	public F35aAddressGermanCityName1()
	{
		this.sensitiveType = TagNames.CITYNAME.toString();
	}

	/**
	 * For a word tagged CITYNAME after a STNAME or CITYNAME tag: returns 1 when a zip code follows it and a German street
	 * name and a street number precede it, otherwise 0.
	 **/
	@Override
	public double f(FeatureFunctionParams ffparams)
	{
		GermanAddressesData gad = GermanAddressesData.getInstance();
		int zipcodelengthlimit;
		int streetnumberlengthlimit;
		int streetnamelengthlimit;
		String xi = ffparams.xbar[ffparams.i]; // for debugging
		// The US check runs before the tag-pair test, so it applies whatever the previous tag is.
		if (ffparams.yi.equals(TagNames.CITYNAME.toString()) && this.uad.isCurrentWordCityName(ffparams, 5))
		{

			return 0.0;
		}
		// The previous tag must be STNAME or CITYNAME.
		if (ffparams.yi.equals(TagNames.CITYNAME.toString()) && !ffparams.yiminus1.equals(TagNames.STNO.toString())
				&& (ffparams.yiminus1.equals(TagNames.STNAME.toString()) || ffparams.yiminus1.equals(TagNames.CITYNAME.toString())))
		{
			streetnamelengthlimit = 4;
			zipcodelengthlimit = 4;
			streetnumberlengthlimit = 15;
			// A digit-pattern word right before the candidate points to a zip code or street
			// number instead, so the word scores 0.
			if ( ffparams.i > 0 && pDigits.matcher(ffparams.xbar[ffparams.i - 1]).find())
			{
				return 0.0; // Because the CityName is preceeded by a digit word i.e. it is likely to be ZIPCODE or STREETNO
			}

			// Caps the forward window at the words left, so the loop below reads at most words i+1
			// to i+3; e.g. i = 8 in 10 words limits it to word 9.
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

			// Street names are checked upper-cased against the German data over words i-1 to i-3,
			// stopping at index 0.
			for (int iter = ffparams.i - 1; iter > ffparams.i - streetnamelengthlimit && iter >= 0; iter--)
			{
				String xiter = ffparams.xbar[iter];
				if (gad.isGermanStreetName(xiter.toUpperCase()))
				{
					firestreetname = true;
				}
			}

			// The street-number pattern is sought up to 14 words back, not below index 0.
			for (int iter = ffparams.i - 1; iter > ffparams.i - streetnumberlengthlimit && iter >= 0; iter--)
			{
				String xiter = ffparams.xbar[iter]; // for debugging
				if (pStreetNumber.matcher(ffparams.xbar[iter]).find())
				{
					firestreetnumber = true;
				}
			}

			// All three cues are needed for 1.0.
			if (firezipcode && firestreetname && firestreetnumber)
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
