/*
 * Keeps one int count, starting at 0, in a one-element array stored under the constructor's key.
 * increment is synchronized and returns the new value (the first call gives 1), while getLineNo
 * reads without locking.
 */
package com.obreren.implementations;

import java.util.HashMap;

public class Counter {
	
	private HashMap<String,int[]> intCounter = new HashMap<String,int[]>();
	private String key;
	private int[] valueWrapper;
	
	public Counter(String key) {
		this.key=key;
		intCounter.put(key, new int[]{0});
	}
	
	public synchronized int increment(){
		valueWrapper = intCounter.get(key);
		valueWrapper[0] = ++valueWrapper[0];
		return valueWrapper[0];
	}
	
	public int getLineNo(){
		valueWrapper = intCounter.get(key);
		return valueWrapper[0];
	}

}
