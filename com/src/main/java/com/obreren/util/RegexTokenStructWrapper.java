/*
 * Holds a regex string together with a list of RegexTokenStruct entries through plain getters and
 * setters, with no parsing or checks of its own.
 */
package com.obreren.util;

import java.util.List;

public class RegexTokenStructWrapper {
	private String regexData;
	private List<RegexTokenStruct> regexTokenList;
	public String getRegexData() {
		return regexData;
	}
	public void setRegexData(String regexData) {
		this.regexData = regexData;
	}
	public List<RegexTokenStruct> getRegexTokenList() {
		return regexTokenList;
	}
	public void setRegexTokenList(List<RegexTokenStruct> regexTokenList) {
		this.regexTokenList = regexTokenList;
	}
}
