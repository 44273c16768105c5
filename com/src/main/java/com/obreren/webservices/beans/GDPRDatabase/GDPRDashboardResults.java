/*
 * Holds the figures one dashboard response carries for two request kinds, ROA and ROE: scalar
 * counts, per-group maps, per-kind totals and line-chart series. Nothing is computed here; every
 * value is whatever a caller last set. Keeping the combined and per-kind figures in agreement is
 * therefore up to the code that fills the bean. The four maps start as empty HashMaps, so a fresh
 * instance yields empty maps rather than null. The counts, the two totals and the three chart
 * lists start as null until set.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.HashMap;
import java.util.List;

public class GDPRDashboardResults 
{
	/**
	 * The counts are boxed Longs with no initial value, so an unset count reads as null, not 0,
	 * and unboxing it before it is set throws a NullPointerException.
	 */
	Long cntROARequests;
	Long cntROERequests;
	Long cntProcessedROA;
	Long cntProcessedROE;
	Long cntReviewPendingROA;
	Long cntReviewPendingROE;
	Long cntCurrentRquestsROA;
	Long cntCurrentRquestsROE;
	/**
	 * A single chart object per kind, held apart from the chart lists below; setting one does not
	 * touch the lists.
	 */
	GDPRDashboardLineCharts totalCntsROA;
	GDPRDashboardLineCharts totalCntsROE;
		
	/**
	 * The three lists are separate references: result is not built from resultROA and resultROE
	 * here, so each must be set on its own.
	 */
	List<GDPRDashboardLineCharts> result; //Line graph ROA + ROE
	List<GDPRDashboardLineCharts> resultROA; //Line graph ROA
	List<GDPRDashboardLineCharts> resultROE; //Line graph ROE
	
	
	
	public GDPRDashboardLineCharts getTotalCntsROA() {
		return totalCntsROA;
	}
	public void setTotalCntsROA(GDPRDashboardLineCharts totalCntsROA) {
		this.totalCntsROA = totalCntsROA;
	}
	public GDPRDashboardLineCharts getTotalCntsROE() {
		return totalCntsROE;
	}
	public void setTotalCntsROE(GDPRDashboardLineCharts totalCntsROE) {
		this.totalCntsROE = totalCntsROE;
	}

	
	/**
	 * Keyed by a String chosen by whoever fills the map; being a HashMap, it does not keep the
	 * order in which groups were added.
	 */
	private HashMap<String,GDPRDashboardGroupWise>cntProcessedGroupWise = new HashMap<String,GDPRDashboardGroupWise>();
	
	private HashMap<String,GDPRDashboardGroupWise>cntReviewPendingGroupWise = new HashMap<String,GDPRDashboardGroupWise>();
	private HashMap<String,GDPRDashboardGroupWise>cntCurrentRquestsGroupWise = new HashMap<String,GDPRDashboardGroupWise>();
	/**
	 * Two levels of String keys ending in String values, so any number stored here must be parsed
	 * by the reader.
	 */
	private HashMap<String,HashMap<String,String>>totalDaily = new HashMap<String,HashMap<String,String>>();

	public HashMap<String, HashMap<String, String>> getTotalDaily() {
		return totalDaily;
	}
	/**
	 * Replaces the whole map rather than merging into it; passing null makes getTotalDaily return
	 * null instead of the initial empty map.
	 */
	public void setTotalDaily(HashMap<String, HashMap<String, String>> totalDaily) {
		this.totalDaily = totalDaily;
	}
	public Long getCntROARequests() {
		return cntROARequests;
	}
	public void setCntROARequests(Long cntROARequests) {
		this.cntROARequests = cntROARequests;
	}
	public Long getCntROERequests() {
		return cntROERequests;
	}
	public void setCntROERequests(Long cntROERequests) {
		this.cntROERequests = cntROERequests;
	}
	public Long getCntCurrentRquestsROA() {
		return cntCurrentRquestsROA;
	}
	public void setCntCurrentRquestsROA(Long cntCurrentRquestsROA) {
		this.cntCurrentRquestsROA = cntCurrentRquestsROA;
	}
	public Long getCntCurrentRquestsROE() {
		return cntCurrentRquestsROE;
	}
	public void setCntCurrentRquestsROE(Long cntCurrentRquestsROE) {
		this.cntCurrentRquestsROE = cntCurrentRquestsROE;
	}
	public Long getCntProcessedROA() {
		return cntProcessedROA;
	}
	public void setCntProcessedROA(Long cntProcessedROA) {
		this.cntProcessedROA = cntProcessedROA;
	}
	public Long getCntProcessedROE() {
		return cntProcessedROE;
	}
	public void setCntProcessedROE(Long cntProcessedROE) {
		this.cntProcessedROE = cntProcessedROE;
	}
	public Long getCntReviewPendingROA() {
		return cntReviewPendingROA;
	}
	public void setCntReviewPendingROA(Long cntReviewPendingROA) {
		this.cntReviewPendingROA = cntReviewPendingROA;
	}
	public Long getCntReviewPendingROE() {
		return cntReviewPendingROE;
	}
	public void setCntReviewPendingROE(Long cntReviewPendingROE) {
		this.cntReviewPendingROE = cntReviewPendingROE;
	}
	
	
	
	/**
	 * Returns the live map, so a caller that adds or removes entries changes this bean's own
	 * state.
	 */
	public HashMap<String, GDPRDashboardGroupWise> getCntProcessedGroupWise() {
		return cntProcessedGroupWise;
	}
	/**
	 * Stores the caller's map reference without copying it, so later changes the caller makes to
	 * that map show through here.
	 */
	public void setCntProcessedGroupWise(
			HashMap<String, GDPRDashboardGroupWise> cntProcessedGroupWise) {
		this.cntProcessedGroupWise = cntProcessedGroupWise;
	}
	public HashMap<String, GDPRDashboardGroupWise> getCntReviewPendingGroupWise() {
		return cntReviewPendingGroupWise;
	}
	public void setCntReviewPendingGroupWise(
			HashMap<String, GDPRDashboardGroupWise> cntReviewPendingGroupWise) {
		this.cntReviewPendingGroupWise = cntReviewPendingGroupWise;
	}
	public HashMap<String, GDPRDashboardGroupWise> getCntCurrentRquestsGroupWise() {
		return cntCurrentRquestsGroupWise;
	}
	public void setCntCurrentRquestsGroupWise(
			HashMap<String, GDPRDashboardGroupWise> cntCurrentRquestsGroupWise) {
		this.cntCurrentRquestsGroupWise = cntCurrentRquestsGroupWise;
	}
	public List<GDPRDashboardLineCharts> getResult() {
		return result;
	}
	public void setResult(List<GDPRDashboardLineCharts> result) {
		this.result = result;
	}
	public List<GDPRDashboardLineCharts> getResultROA() {
		return resultROA;
	}
	public void setResultROA(List<GDPRDashboardLineCharts> resultROA) {
		this.resultROA = resultROA;
	}
	public List<GDPRDashboardLineCharts> getResultROE() {
		return resultROE;
	}
	public void setResultROE(List<GDPRDashboardLineCharts> resultROE) {
		this.resultROE = resultROE;
	}
	
}
