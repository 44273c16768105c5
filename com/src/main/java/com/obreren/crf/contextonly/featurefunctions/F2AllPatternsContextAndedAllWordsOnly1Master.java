/*
 * Scores a token position for the CRF: f returns 5.0 when the position's label equals the
 * sensitive type, some window of consecutive tokens that covers the current token matches one of
 * the patterns, and every context-word key appears somewhere in the sentence. In every other case
 * f returns 0. Patterns and their window lengths are two index-aligned lists. setContextWords also
 * builds a sorted list of the context keys.
 */
package com.obreren.crf.contextonly.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F2AllPatternsContextAndedAllWordsOnly1Master implements
		IFeatureFunction {

	private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
	private HashMap<String, Boolean> hashDashFind   = new HashMap<String, Boolean>();
	/**
	 * Context words are the keys. A key only counts as found if its value is non-null, because f
	 * tests the result of remove.
	 */
	private HashMap<String, String> contextWords    = new HashMap<String, String>();
	/**
	 * Window length in tokens for the pattern at the same index in patterns. It needs at least as
	 * many entries as patterns, since f reads both lists by one index.
	 */
	private ArrayList<Integer>       noOfWordsInPatterns = new ArrayList<Integer>();
	private ArrayList<String>		contextWordsArrayList = new ArrayList<String>();
	private String sensitiveType 					= "";
	private ArrayList<Pattern> patterns				= new ArrayList<Pattern>();
	private double weight							= 0.0;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	private boolean debug 					= false;

	public F2AllPatternsContextAndedAllWordsOnly1Master(HashMap<String, String> _contextWords,
			String _sensitiveType, ArrayList<Pattern> _patterns, ArrayList<Integer> _noOFWordsInPattern) {
		this.setContextWords(_contextWords);
		this.setSensitiveType(_sensitiveType);
		this.setPatterns(_patterns);
		this.setNoOfWordsInPattern(_noOFWordsInPattern);
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		if (ffparams.yi.equals(getSensitiveType())) {
			if ( debug ) {
				LOGGER.debug("Patterns size is " + this.patterns.size());
			}
			String xi = ffparams.xbar[ffparams.i];		
			// Patterns are tried in list order. The first one whose window matches and whose
			// context check passes yields 5.0.
			for ( int index = 0; index < this.patterns.size(); index++ ) {	
				Pattern pDigits 			= this.patterns.get(index);
				int noOfWordsInPattern = getNoOfWordsInPattern().get(index);
				boolean isyisensitive 		= false;
				String xbars = "";
				// A window length below 1 skips the pattern.
				if ( noOfWordsInPattern >= 1 ) {
					//1. Try each pos in the 0 - noOfWordsInPattern - 1 position.
					//2. Check if the xbar is in the range, if yes then check the pattern match
					for ( int pos = 0; pos < noOfWordsInPattern; pos++ ) {
						// Each pos slides the window so the current token sits at offset pos
						// within it. For length 3 at i = 5, pos 0, 1 and 2 give token ranges 5..7,
						// 4..6 and 3..5.
						int beginIndexOffset = 0-pos;
						int endIndexOffset   = noOfWordsInPattern - pos - 1;
						if ( debug ) {
							LOGGER.debug("endIndexoffset for pos " + pos + " is " + endIndexOffset );
						}
						// Windows that would run past either end of the sentence are skipped, not
						// cut short.
						if ((( ffparams.i + beginIndexOffset )>= 0 ) && (( ffparams.i + endIndexOffset ) < ffparams.xbar.length ) ) {
							xbars = "";
							for ( int offsetPos = ffparams.i+ beginIndexOffset; offsetPos <= ffparams.i+ endIndexOffset; offsetPos++ ) {
								// Tokens are joined with single spaces so multi-word patterns can
								// match across them.
								if ( xbars.equals("")) {
									xbars = ffparams.xbar[offsetPos];
									if ( debug ) {
										LOGGER.debug("Setting XBAR to " + ffparams.xbar[offsetPos] );
									}
								} else {
									xbars = xbars + " " + ffparams.xbar[offsetPos];
									if (debug) {
										LOGGER.debug("xbars has become "+ xbars );
									}
								}	
							}
							// Every context word must occur in the sentence for the feature to fire.
							HashMap<String, String> copyOfContextWords = (HashMap<String, String>) this.contextWords.clone();
							int noOfContextWords = copyOfContextWords.size();
							Matcher mDigits = pDigits.matcher(xbars);
							// find accepts a match anywhere in the joined text, not only the whole
							// of it.
							boolean digitsFind = mDigits.find();
							if ( debug ) {
								LOGGER.debug("Find results is " + digitsFind + " on sensitive type " + this.getSensitiveType());
								LOGGER.debug("Pattern is " + pDigits + "xbars is " + xbars + " digits find is " + digitsFind + "  no of words in pattern " + noOfWordsInPattern);
							}
							if ( digitsFind ) {
								int matchCount = 0;
								// The whole sentence is scanned, not just the window. Because each
								// found key is removed, a repeated word counts once.
								for ( int i = 0; i < ffparams.xbar.length; i++ ) {
									if (( copyOfContextWords.remove(ffparams.xbar[i])) != null ) {
										if ( debug ) {
											LOGGER.debug("Firing for " + ffparams.xbar[i]);
										}
										matchCount++;										
										// Fires only once every key is removed, so an empty
										// context map never fires.
										if ( copyOfContextWords.size() == 0 ) {
											if ( debug ) {
												LOGGER.debug("Firing F6 " + contextWords);											
											}
											return 5.0;
										}
									}
								}
								// Once a window matches, the other positions for this pattern are
								// not tried. A failed context check moves on to the next pattern.
								break;
							}
						}
					}
				}
			}
			return 0;
		}
		return 0;
	}

	@Override
	public void clearMaps() {
		// Clear maps for each run.
		hashDashFind.clear();
		hashDigitsFind.clear();			
	}
	
	public HashMap<String, String> getContextWords() {
		return contextWords;
	}

	/**
	 * Keys are appended to the existing list before sorting, so calling this again keeps the
	 * earlier keys too.
	 */
	public void setContextWords(HashMap<String, String> contextWords) {
		this.contextWords = contextWords;
		Iterator<String> iter = this.getContextWords().keySet().iterator();
		while ( iter.hasNext()) {
			this.getContextWordsArrayList().add(iter.next());
		}
		Collections.sort(this.getContextWordsArrayList());
		
	}

	@Override
	public String getSensitiveType() {
		return sensitiveType;
	}

	public void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}
	
	@Override
	public String toString() {
		return this.getClass().getSimpleName() + "_" + this.getSensitiveType() + "_" + this.getContextWords() + "_" + this.getPatterns();
	}

	public ArrayList<Pattern> getPatterns() {
		return patterns;
	}

	public void setPatterns(ArrayList<Pattern> patterns) {
		this.patterns = patterns;
	}

	public ArrayList<Integer> getNoOfWordsInPattern() {
		return noOfWordsInPatterns;
	}

	public void setNoOfWordsInPattern(ArrayList<Integer> noOfWordsInPattern) {
		this.noOfWordsInPatterns = noOfWordsInPattern;
	}

	@Override
	public double getWeight() {
		return weight;
	}

	@Override
	public void setWeight(double _weight) {
		this.weight = _weight;
		
	}

	@Override
	public List<String> getContextWordsArrayList() {
		return contextWordsArrayList;
	}

	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {

	}

}
