/*
 * Holds one string array paired with a list of string lists, exposed through plain getters and
 * setters.
 */
package com.obreren.crf.util;

import java.util.ArrayList;

public class XBarYBars {
	
	/**
	 * Stays null until setXBar is called.
	 */
	private String[] XBar = null;
	
	private ArrayList<ArrayList<String>> yBars;
	
	public XBarYBars(){
		yBars = new ArrayList<ArrayList<String>>();
	}

	public String[] getXBar() {
		return XBar;
	}

	public void setXBar(String[] xBar) {
		XBar = xBar;
	}

	public ArrayList<ArrayList<String>> getyBars() {
		return yBars;
	}

	public void setyBars(ArrayList<ArrayList<String>> yBars) {
		this.yBars = yBars;
	}


}
