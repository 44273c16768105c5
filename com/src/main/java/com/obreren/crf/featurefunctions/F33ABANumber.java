/*
 * Fires 1.0 for the ABA tag when the current word contains a match of the SSN digits pattern and
 * isTagABA accepts the word. isTagABA rejects the word only when it sits inside an XML tag whose
 * first captured group lacks "ABA"; bare digits, or tags naming ABA, pass. Digits results are
 * cached per word until clearMaps empties the cache.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description This class implements Feature Function that fires for the ABA
 *              tag when a word matches the digits pattern and is not enclosed
 *              in an XML tag other than an ABA one.
 */
public class F33ABANumber implements IFeatureFunction {

	private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
	private HashMap<String, Boolean> hashDashFind = new HashMap<String, Boolean>();
	private double weight = 0.0;

	@Override
	public double f(FeatureFunctionParams ffparams) {
		if (ffparams.yi.equals(TagNames.ABA.toString())) {
			// The digits test uses the same pattern as the SSN functions, not the ABA number
			// pattern.
			Pattern pDigits = Regexes.ssDigitsNumber;
			String xi = ffparams.xbar[ffparams.i];
			Boolean digitsFind = hashDigitsFind.get(ffparams.xbar[ffparams.i]);
			if (digitsFind == null) {
				Matcher mDigits = pDigits.matcher(xi);
				digitsFind = mDigits.find();
				hashDigitsFind.put(ffparams.xbar[ffparams.i], digitsFind);
			}
			if (digitsFind) {
				if (isTagABA(xi))
					return 1.0;
				else
					return 0.0;
			} else {
				return 0.0;
			}
		} else {
			return 0.0;
		}
	}

	@Override
	public void clearMaps() {
		hashDashFind.clear();
		hashDigitsFind.clear();

	}

	/**
	 * Returns false only when three things hold: the tag pattern matches, it has more than one
	 * group, and group 1 upper-cased does not contain "ABA". Every other path returns true,
	 * including the case of no match at all.
	 */
	public boolean isTagABA(String xi) {
		Pattern tags = Regexes.ssDigitsNumberWithinXMLTags;
		Matcher m = tags.matcher(xi);
		boolean found = false;
		new StringBuffer();

		found = m.find();
		if (found) {
			int groupCount = m.groupCount();
			if (groupCount > 1) {
				// Upper-casing makes the test case-insensitive, so a tag group of "abaRouting"
				// passes.
				if (!(m.group(1).toUpperCase().contains("ABA") || m.group(1).toUpperCase().contains("ABAROUTING"))) {
					return false;
				} else {
					return true;
				}
			} else {
				return true;
			}
		}
		return true;
	}

	@Override
	public List<String> getContextWordsArrayList() {
		return null;
	}

	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
	}

	@Override
	public String getSensitiveType() {
		return null;
	}

	@Override
	public double getWeight() {
		return this.weight;
	}

	@Override
	public void setWeight(double _weight) {
		this.weight = _weight;

	}

}
