/*
 * Pairs a language string with a Constants.CharCase value, and getCharCaseInitial returns the
 * first character of that value's toString text.
 */
package com.obreren.lang;

import com.obreren.util.Constants;

public class CharType{
	String lang;
	Constants.CharCase charCase;

	public CharType(String lang, Constants.CharCase charCase) {
		super();
		this.lang = lang;
		this.charCase = charCase;
	}

	public String getLang() {
		return lang;
	}

	public Constants.CharCase getCharCase() {
		return charCase;
	}
	
	public char getCharCaseInitial(){
		return charCase.toString().charAt(0);
	}
}
