/*
 * Scores a word as part of a social security number by trying, in order, the ssDigitsNumber
 * pattern, the ssDashNumber pattern, and a number split across three neighbouring words. The
 * digits and dash results are cached per instance by the raw word, each under its own map's lock,
 * and clearMaps empties both caches. A digits match hands the decision to isTagSSN and ends the
 * call either way. Whole-word matches score 1 and a three-part split scores 3.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F26SSNumber implements IFeatureFunction {
	/**
	 * Keyed by the word exactly as written, so case and punctuation variants get separate entries.
	 */
	private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
	private HashMap<String, Boolean> hashDashFind = new HashMap<String, Boolean>();
	private double weight = 0;
	private boolean debug = false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	@Override
	public double f(FeatureFunctionParams ffparams) {
		// yi must be non-null; only the SSN tag is scored.
		if (ffparams.yi.equals(TagNames.SSN.toString())) {
			final Pattern pDigits = Regexes.ssDigitsNumber;
			String xi= ffparams.xbar[ffparams.i];
			
			Boolean digitsFind;
			// Lookup and fill share one synchronized block, so each word is matched at most once
			// per instance until clearMaps runs.
			synchronized (hashDigitsFind) {
				digitsFind = hashDigitsFind.get(ffparams.xbar[ffparams.i]);
				
				if (digitsFind == null) {
					final Matcher mDigits = pDigits.matcher(xi);
					digitsFind = mDigits.find();
					hashDigitsFind.put(ffparams.xbar[ffparams.i], digitsFind);
				}
			}
			
			// A digits match is final: isTagSSN gives 1 or 0, and the dash and split checks below
			// are skipped.
			if (digitsFind) {
				if (isTagSSN(xi)) {
					return 1;
				} else {
					return 0;
				}
			}

			final Pattern pDash = Regexes.ssDashNumber;
			
			Boolean dashFind;
			synchronized (hashDashFind) {
				dashFind = hashDashFind.get(ffparams.xbar[ffparams.i]);
				
				if (dashFind == null) {
					final Matcher mDash = pDash.matcher(xi);
					dashFind = mDash.find();
					hashDashFind.put(ffparams.xbar[ffparams.i], dashFind);
				}
			}
			
			// This check runs only after the digits pattern fails.
			if (dashFind) {
				return 1;
			}
			
			boolean m11Find = false;
			boolean m12Find = false;
			
			// The current word may be the first, middle or last part of the split. Example: for
			// words A B C where A matches ss1Number, B ss2Number and C ss3Number, A scores 3 from
			// this window, B from the next and C from the last.
			if (ffparams.i + 2 < ffparams.xbar.length) {
				final Pattern p1 = Regexes.ss1Number;
				Matcher m11 = p1.matcher(xi);;
				Matcher m12 = null;
				Matcher m13 = null;

				m11Find = m11.find();
				if (m11Find) {
					final Pattern p12 = Regexes.ss2Number;
					m12 = p12.matcher(ffparams.xbar[ffparams.i + 1]);
					m12Find = m12.find();
					if (m12Find) {
						final Pattern p13 = Regexes.ss3Number;
						m13 = p13.matcher(ffparams.xbar[ffparams.i + 2]);
						
						final boolean m13Find = m13.find();
						
						if (debug)
							LOGGER.debug(m11Find + " " + m12Find + " " + m13Find + " for " + xi);
						if (m11Find && m12Find && m13Find) {
							if (debug) {
								LOGGER.debug("Firing SSN 1");
							}
							return 3;
						}
					}
				}
			}
			// The current word as the middle part needs one word before it and one after it.
			if (ffparams.i + 1 < ffparams.xbar.length && ffparams.i - 1 >= 0) {
				final Pattern p1 = Regexes.ss2Number;
				Matcher m12 = p1.matcher(xi);
				Matcher m13 = null;
				Matcher m11 = null;

				m12Find = m12.find();
				if (m12Find) {
					final Pattern p11 = Regexes.ss1Number;
					m11 = p11.matcher(ffparams.xbar[ffparams.i - 1]);
					m11Find = m11.find();
					if (m11Find) {
						final Pattern p13 = Regexes.ss3Number;
						m13 = p13.matcher(ffparams.xbar[ffparams.i + 1]);
						
						if (m11Find && m12Find && m13.find()) {
							if (debug) {
								LOGGER.debug("Firing SSN 2");
							}
							return 3;
						}
					}
				}
			}
			// The current word as the last part: the two words before it must match ss1Number and
			// ss2Number, in that order.
			if (ffparams.i - 2 >= 0) {
				final Pattern p1 = Regexes.ss3Number;
				Matcher m13 = p1.matcher(xi);
				Matcher m12 = null;
				Matcher m11 = null;

				boolean m13Find = m13.find();
				if (m13Find) {
					final Pattern p12 = Regexes.ss2Number;
					m12 = p12.matcher(ffparams.xbar[ffparams.i - 1]);
					m12Find = m12.find();
					if (m12Find) {
						final Pattern p11 = Regexes.ss1Number;
						m11 = p11.matcher(ffparams.xbar[ffparams.i - 2]);

						if (m11.find() && m12Find && m13Find) {
							if (debug) {
								LOGGER.debug("Firing SSN 3");
							}
							return 3;
						}
					}
				}
			}
			// No whole-word pattern and no split matched.
			return 0;
		} else {
			return 0;
		}
	}
	
	@Override
	public void clearMaps() {
		synchronized (hashDashFind) {
			hashDashFind.clear();
		}
		synchronized (hashDigitsFind) {
			hashDigitsFind.clear();
		}
	}
	
	// Returns false only when the digits sit within XML tags whose first group
	// contains neither SSN nor SOCIALSECURITY; returns true otherwise
	public boolean isTagSSN(String xi) {
		final Pattern tags = Regexes.ssDigitsNumberWithinXMLTags;
		final Matcher m = tags.matcher(xi);
		final StringBuffer sb = new StringBuffer();
		final boolean found;
		found = m.find();
		if (found) {
			final int groupCount = m.groupCount();
			// groupCount counts the groups in the pattern, not in the matched text, so this test
			// depends only on ssDigitsNumberWithinXMLTags; with one group or fewer, any match is
			// accepted.
			if (groupCount > 1) {
				// Uppercasing makes the label test case-insensitive, so "ssn" and "SocialSecurity"
				// both pass.
				if (m.group(1).toUpperCase().contains("SSN")
						|| (m.group(1).toUpperCase()).contains("SOCIALSECURITY")) {
					return true;
				} else {
					return false;
				}
			} else {
				return true;
			}
		} else {
			return true;
		}
	}

	@Override
	public double getWeight() {
		return weight;
	}

	@Override
	public void setWeight(double _weight) {
		weight = _weight;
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
		// Returns null, unlike F23, F24 and F25, which return their tag names.
		return null;
	}
}
