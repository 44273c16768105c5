/*
 * Holds a list of string arrays beside a list of string lists; both start empty, so getters return
 * non-null lists until a setter replaces them.
 */
package com.obreren.crf.util;

import java.util.ArrayList;
import java.util.List;

public class XBarsYBars {
	
	private List<String[]> XBars;
	
	private List<List<String>> yBars;
	
	public XBarsYBars(){
		XBars = new ArrayList<String[]>();
		yBars = new ArrayList<List<String>>();
	}

	/**
	 * Returns the stored list itself, so caller edits change this object.
	 */
	public List<String[]> getXBars() {
		return XBars;
	}

	public void setXBars(List<String[]> xBars) {
		XBars = xBars;
	}

	public List<List<String>> getyBars() {
		return yBars;
	}

	public void setyBars(List<List<String>> yBars) {
		this.yBars = yBars;
	}
}
