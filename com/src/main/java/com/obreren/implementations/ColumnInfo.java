/*
 * Holds a column index, a regex id and a map of integer pairs for that column. The three-argument
 * constructor stores the caller's map itself, so later changes to that map show through
 * getCompositeHashMap, while the no-argument constructor starts with an empty HashMap.
 */
package com.obreren.implementations;

import java.util.HashMap;
import java.util.Map;

public class ColumnInfo {
	private int index;
	private int regexID;
	private Map<Integer,Integer> compositeHashMap = new HashMap<Integer, Integer>();

	public ColumnInfo(){
		
	}
	public ColumnInfo(int index,int regexID,HashMap<Integer,Integer> comp){
		this.index = index;
		this.regexID = regexID;
		this.compositeHashMap = comp;
	}
	
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public int getRegexID() {
		return regexID;
	}
	public void setRegexID(int regexID) {
		this.regexID = regexID;
	}
	public Map<Integer, Integer> getCompositeHashMap() {
		return compositeHashMap;
	}
	public void setCompositeHashMap(Map<Integer, Integer> compositeHashMap) {
		this.compositeHashMap = compositeHashMap;
	}
	
	
}
