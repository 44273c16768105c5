/*
 * Holds one language's character set in one of two forms: a lower-cased, sorted, duplicate-free
 * string, or a min/max code range. The CharSetType set by the constructor decides which form each
 * accessor reads. getFirstChar and getLastChar return the ends of that form, and getCopy rebuilds
 * an equal instance through the matching constructor.
 */
package com.obreren.lang;

import com.obreren.util.Constants;

import java.util.Arrays;

public class LanguageCharSet {
	private String languageCode;
	private Constants.CharSetType charSetType;
	private Constants.CharSetCategory charSetCategory;
	private String languageCharString;
	private int minCharCode;
	private int maxCharCode;
	
	public LanguageCharSet(String languageCode, String languageCharString, Constants.CharSetCategory charSetCategory) {
		super();
		this.languageCode = languageCode;
		this.languageCharString = validateAndSortCharSetString(languageCharString);
		this.charSetType = Constants.CharSetType.STRING;
		this.charSetCategory = charSetCategory;
	}

	/**
	 * In range form, languageCharString stays null and the bounds are stored without any check.
	 */
	public LanguageCharSet(String languageCode, int minCharCode, int maxCharCode, Constants.CharSetCategory charSetCategory) {
		super();
		this.languageCode = languageCode;
		this.charSetType = Constants.CharSetType.RANGE;
		this.minCharCode = minCharCode;
		this.maxCharCode = maxCharCode;
		this.charSetCategory = charSetCategory;
	}
	
	/**
	 * Copying a STRING set runs the validation again, which leaves an already sorted, deduplicated
	 * string unchanged.
	 */
	public LanguageCharSet getCopy(){
		LanguageCharSet lcs = null;

		if(this.charSetType == Constants.CharSetType.STRING)
			lcs = new LanguageCharSet(this.languageCode,this.languageCharString,this.charSetCategory);
		else if(this.charSetType == Constants.CharSetType.RANGE)
			lcs = new LanguageCharSet(this.languageCode,this.minCharCode,this.maxCharCode,this.charSetCategory);
		return lcs;
	}
	
	// lower-cases and sorts the characters, dropping spaces and duplicates
	private String validateAndSortCharSetString(String charSetString){
		char charArray[] = charSetString.toLowerCase().toCharArray();
		Arrays.sort(charArray);
		char ch1 = ' ';
		StringBuilder sb = new StringBuilder(new String(charArray));
		// i tracks the position in sb, which shrinks on each deletion, so deleting at i-- keeps it
		// aligned; for example "Ba a" sorts to " aab", then the space and the second a are
		// deleted, giving "ab".
		int i=0;
		for(char ch:charArray){
			if((ch==' ') || (ch1==ch)){
				sb.deleteCharAt(i--);
			}
			ch1=ch;
			i++;
		}
		return sb.toString();
	}
	
	public char getLastChar(){
		Character ch = null;
		// For a STRING set the last character of the sorted string has the largest code; an empty
		// string, which filtering in LanguageSet can leave, makes charAt throw.
		if(this.charSetType == Constants.CharSetType.STRING)
			ch = this.languageCharString.charAt(this.languageCharString.length()-1);
		else if(this.charSetType == Constants.CharSetType.RANGE)
			ch = (char)(this.maxCharCode);
		return ch;
	}

	public char getFirstChar(){
		Character ch = null;
		if(this.charSetType == Constants.CharSetType.STRING)
			ch = this.languageCharString.charAt(0);
		else if(this.charSetType == Constants.CharSetType.RANGE)
			ch = (char)(this.minCharCode);
		return ch;
	}
	
	public String getLanguageCode() {
		return languageCode;
	}
	
	public Constants.CharSetType getCharSetType() {
		return charSetType;
	}

	public Constants.CharSetCategory getCharSetCategory() {
		return charSetCategory;
	}

	public String getLanguageCharString() {
		return languageCharString;
	}
	
	public int getMinCharCode(){
		return minCharCode;
	}
	
	public int getMaxCharCode(){
		return maxCharCode;
	}
	
	/**
	 * Skips validation, so callers must pass a sorted string with no duplicates, because
	 * LanguageSet's binary search depends on that order.
	 */
	protected void setLanguageCharString(String languageCharString) {
		this.languageCharString = languageCharString;
	}
}
