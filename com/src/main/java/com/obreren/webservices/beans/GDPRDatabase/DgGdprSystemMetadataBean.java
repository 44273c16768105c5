/*
 * Carries the metadata for one scanned system: its name, type, host and location, owner and
 * controller, processing purpose, retention, sensitivity flags, identity count, last scan time,
 * change figure and third-party users. Every member is a plain field with a getter and a setter,
 * and this class does not check or derive any value.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.sql.Timestamp;
import java.util.List;

public class DgGdprSystemMetadataBean {

	/**
	 * The field name is capitalised, but getId and setId expose it under the bean property name
	 * id. As an Integer it stays null until it is set.
	 */
	private Integer Id;
	private String systemName;
	private String systemType;
	private String hostName;
	private String classification;
	private String systemOwner;
	private String controller;
	private String processingPurpose;
	private String hostLocation;
	private String retentionPeriod;
	/**
	 * Primitive flags default to false, so an unset bean reads as not GDPR-sensitive and as having
	 * no financial identifiers.
	 */
	private boolean gdprSensitive;
	private boolean financialIdentifiers;
	/**
	 * This is a primitive int, so an unset count reads as 0 rather than null, unlike Id.
	 */
	private int uniqueIdentities;
	private Timestamp lastScan;
	/**
	 * It is held as a String, so no numeric parsing or range check happens in this bean.
	 */
	private String percentChange;
	private List<String> thirdPartyUsers;
	
	public Integer getId() {
		return Id;
	}
	public void setId(Integer id) {
		Id = id;
	}
	public String getSystemName() {
		return systemName;
	}
	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}
	public String getSystemType() {
		return systemType;
	}
	public void setSystemType(String systemType) {
		this.systemType = systemType;
	}
	public String getHostName() {
		return hostName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	public String getClassification() {
		return classification;
	}
	public void setClassification(String classification) {
		this.classification = classification;
	}
	public String getSystemOwner() {
		return systemOwner;
	}
	public void setSystemOwner(String systemOwner) {
		this.systemOwner = systemOwner;
	}
	public String getController() {
		return controller;
	}
	public void setController(String controller) {
		this.controller = controller;
	}
	public String getProcessingPurpose() {
		return processingPurpose;
	}
	public void setProcessingPurpose(String processingPurpose) {
		this.processingPurpose = processingPurpose;
	}
	public String getHostLocation() {
		return hostLocation;
	}
	public void setHostLocation(String hostLocation) {
		this.hostLocation = hostLocation;
	}
	public String getRetentionPeriod() {
		return retentionPeriod;
	}
	public void setRetentionPeriod(String retentionPeriod) {
		this.retentionPeriod = retentionPeriod;
	}
	public boolean isGdprSensitive() {
		return gdprSensitive;
	}
	public void setGdprSensitive(boolean gdprSensitive) {
		this.gdprSensitive = gdprSensitive;
	}
	public boolean isFinancialIdentifiers() {
		return financialIdentifiers;
	}
	public void setFinancialIdentifiers(boolean financialIdentifiers) {
		this.financialIdentifiers = financialIdentifiers;
	}
	public int getUniqueIdentities() {
		return uniqueIdentities;
	}
	public void setUniqueIdentities(int uniqueIdentities) {
		this.uniqueIdentities = uniqueIdentities;
	}
	public Timestamp getLastScan() {
		return lastScan;
	}
	public void setLastScan(Timestamp lastScan) {
		this.lastScan = lastScan;
	}
	public String getPercentChange() {
		return percentChange;
	}
	public void setPercentChange(String percentChange) {
		this.percentChange = percentChange;
	}
	public List<String> getThirdPartyUsers() {
		return thirdPartyUsers;
	}
	/**
	 * The setter stores the caller's list reference itself, so later changes to that list show
	 * through getThirdPartyUsers.
	 */
	public void setThirdPartyUsers(List<String> thirdPartyUsers) {
		this.thirdPartyUsers = thirdPartyUsers;
	}		
}
