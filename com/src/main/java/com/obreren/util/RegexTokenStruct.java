package com.obreren.util;

/**
 * One token found by a regex: its text, the regex id and its start and end offsets.
 */
public class RegexTokenStruct {
	private String token;
	private int regexId;
	private int start;
	private int end;
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public int getRegexId() {
		return regexId;
	}
	public void setRegexId(int regexId) {
		this.regexId = regexId;
	}
	public int getStart() {
		return start;
	}
	public void setStart(int start) {
		this.start = start;
	}
	public int getEnd() {
		return end;
	}
	public void setEnd(int end) {
		this.end = end;
	}
}
