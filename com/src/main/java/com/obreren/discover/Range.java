package com.obreren.discover;

import com.obreren.interfaces.TokenMarker;

import java.util.HashSet;
import java.util.Set;

/**
 * One detected span of the input: [start, end), its type and text, and the token made from it.
 * Equality is identity, so equal spans stay distinct list entries.
 */
public class Range {
	private int start;
	private int end;
	private int type;
	private int length;
	private String tok;
	private TokenMarker token;

	public Range(int start, int end, int type, int length, String tok) {
		this.start = start;
		this.end = end;
		this.type = type;
		this.length = length;
		this.tok = tok;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}

	public String getTok() {
		return tok;
	}

	/**
	 * A new mutable set holding the type, so the token it is given to may change it.
	 */
	public Set<Integer> getX() {
		Set<Integer> x = new HashSet<Integer>();
		x.add(type);
		return x;
	}

	public TokenMarker getToken() {
		return token;
	}

	public void setToken(TokenMarker token) {
		this.token = token;
	}
}
