package com.obreren.crf.util;

import java.util.ArrayList;
import java.util.List;

/**
* A class that is used to set and get the return params of discoverSensitiveTypes function call.
* Most of the params can be self explanatory.
*/
public class DiscoverSensitiveTypesReturnParams {

	// THE CRF WORD POINTERS    
	private List<List<List<WordPointer>>> crfWPs = new ArrayList<List<List<WordPointer>>>();
	/**
	 * Both lists start empty, not null. Setters store the given reference and getters return the
	 * live object, so changes made by a caller show through.
	 */
	private List<List<WordPointer>> highPriorityWPs= new ArrayList<List<WordPointer>>();


	// Co-occurrence correctness counts    
	private int[] cooccurrenceCorrectnessCheck = new int[2];
	// Timings of the individual discovery steps
	long computegisTime=0l; long initializeUTime=0l; long populateUTime=0l; long argmaxTime=0l; long computeyhatTime=0l; private long getDiscoveryResultsTime = 0l; 
	/**
	 * Timing fields are package-private and stay 0 until set.
	 */
	long regexTime = 0l; long processResultsDataTime=0l;
	
	/**
	 * @return the computegisTime
	 */
	public long getComputegisTime() {
		return computegisTime;
	}
	/**
	 * @param computegisTime the computegisTime to set
	 */
	public void setComputegisTime(long computegisTime) {
		this.computegisTime = computegisTime;
	}
	/**
	 * @return the initializeUTime
	 */
	public long getInitializeUTime() {
		return initializeUTime;
	}
	/**
	 * @param initializeUTime the initializeUTime to set
	 */
	public void setInitializeUTime(long initializeUTime) {
		this.initializeUTime = initializeUTime;
	}
	/**
	 * @return the populateUTime
	 */
	public long getPopulateUTime() {
		return populateUTime;
	}
	/**
	 * @param populateUTime the populateUTime to set
	 */
	public void setPopulateUTime(long populateUTime) {
		this.populateUTime = populateUTime;
	}
	/**
	 * @return the computeyhatTime
	 */
	public long getComputeyhatTime() {
		return computeyhatTime;
	}
	/**
	 * @param computeyhatTime the computeyhatTime to set
	 */
	public void setComputeyhatTime(long computeyhatTime) {
		this.computeyhatTime = computeyhatTime;
	}
	/**
	 * @return the regexTime
	 */
	public long getRegexTime() {
		return regexTime;
	}
	/**
	 * @param regexTime the regexTime to set
	 */
	public void setRegexTime(long regexTime) {
		this.regexTime = regexTime;
	}
	/**
	 * @return the processResultsDataTime
	 */
	public long getProcessResultsDataTime() {
		return processResultsDataTime;
	}
	/**
	 * @param processResultsDataTime the processResultsDataTime to set
	 */
	public void setProcessResultsDataTime(long processResultsDataTime) {
		this.processResultsDataTime = processResultsDataTime;
	}
	/**
	 * @return the crfWPs
	 */
	public List<List<List<WordPointer>>> getCrfWPs() {
		return crfWPs;
	}
	/**
	 * @param crfWPs the crfWPs to set
	 */
	public void setWPs(List<List<List<WordPointer>>> crfWPs) {
		// Named setWPs, so JavaBeans introspection does not pair it with getCrfWPs as one
		// property.
		this.crfWPs = crfWPs;
	}
	/**
	 * @return the highPriorityWPs
	 */
	public List<List<WordPointer>> getHighPriorityWPs() {
		return highPriorityWPs;
	}
	/**
	 * @param highPriorityWPs the highPriorityWPs to set
	 */
	public void setHighPriorityWPs(List<List<WordPointer>> highPriorityWPs) {
		this.highPriorityWPs = highPriorityWPs;
	}
	/**
	 * @return the cooccurrenceCorrectnessCheck
	 */
	public int[] getCooccurrenceCorrectnessCheck() {
		// Starts as two zero counts, but the setter accepts an array of any length, so readers
		// should not assume two entries.
		return cooccurrenceCorrectnessCheck;
	}
	/**
	 * @param cooccurrenceCorrectnessCheck the cooccurrenceCorrectnessCheck to set
	 */
	public void setCooccurrenceCorrectnessCheck(int[] cooccurrenceCorrectnessCheck) {
		this.cooccurrenceCorrectnessCheck = cooccurrenceCorrectnessCheck;
	}
	/**
	 * @return the getDiscoveryResultsTime
	 */
	public long getGetDiscoveryResultsTime() {
		// The doubled "Get" comes from the field name getDiscoveryResultsTime.
		return getDiscoveryResultsTime;
	}
	/**
	 * @param getDiscoveryResultsTime the getDiscoveryResultsTime to set
	 */
	public void setGetDiscoveryResultsTime(long getDiscoveryResultsTime) {
		this.getDiscoveryResultsTime = getDiscoveryResultsTime;
	}

}
