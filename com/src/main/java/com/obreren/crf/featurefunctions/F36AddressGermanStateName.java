/*
 * Scores the STATENAME tag using German address data. Any word in CRFInference's state-name set is
 * penalised with -1. Otherwise, when the previous tag is CITYNAME or STATENAME, a word that
 * GermanAddressesData lists among state-name words earns +1. Every other case returns 0, and the
 * weight is only stored and returned.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.TagNames;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class F36AddressGermanStateName implements IFeatureFunction{
	private String sensitiveType = "";
	private String expression = "";

	private ArrayList<Pattern> patterns = new ArrayList<>();
	private double weight;
	/**
	 * Magnitude for both the +1 reward and the -1 penalty.
	 */
	private double priorityValue = 1.0;

	private CRFInference crfInference = CRFInference.getInstance();

	@Override
	public double f(FeatureFunctionParams ffparams)
	{
		String xi = ffparams.xbar[ffparams.i];

		// Runs before the German lookup, so a word in the CRFInference set is penalised even if it
		// is also a German state-name word.
		if(ffparams.yi.equals(TagNames.STATENAME.toString()) &&
				CRFInference.stateNames.contains(xi.toUpperCase())) {
			return (-1 * priorityValue);

		}

		// Only words that follow a city token or another state-name token are scored, which covers
		// the later words of a multi-word state name.
		if(ffparams.yi.equals(TagNames.STATENAME.toString()) &&
				(ffparams.yiminus1.equals(TagNames.CITYNAME.toString()) ||
						ffparams.yiminus1.equals(TagNames.STATENAME.toString()))) {
			if(GermanAddressesData.getInstance().isWordInStateNamesWords(xi)) return (priorityValue);

			else if(CRFInference.stateNames.contains(xi.toUpperCase())) {
				return (-1 * priorityValue);
			}

		}
		return (0);
	}

	//DO NOT DELETE. 
	@Override
	public void clearMaps()
	{

	}
	@Override
	public double getWeight() 
	{
		return this.weight;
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
		return null;
	}
	//NOT DELETE
	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList)
	{
		return;
	}

	public F36AddressGermanStateName()
	{
		this.sensitiveType = TagNames.STATENAME.toString();
	}

	@Override
	public String getSensitiveType()
	{
		return(this.sensitiveType);
	}

	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}

}
