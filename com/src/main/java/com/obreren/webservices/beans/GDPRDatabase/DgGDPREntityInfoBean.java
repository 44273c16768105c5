/*
 * Carries one data subject record: name and group details, consent state and dates, access and
 * erasure request and review timestamps, scan and erasure progress dates, status strings, and
 * lists of DgUsp, DgIdentifier and DgGdprAttributeBean entries. Every method is a plain getter or
 * setter that stores or returns its field as given, with no checks, copies or derived values. No
 * code ties the timestamps, flags and status strings to one another, so whoever fills the bean
 * must keep them consistent.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.sql.Timestamp;
import java.util.List;

public class DgGDPREntityInfoBean {
	/**
	 * The fields from here through commaSeparatedUSP have package access, so classes in this
	 * package can bypass the accessors. The fields after them are private.
	 */
	Integer Id;
	String firstName;
	String lastName;
	String groupName;
	String otherInfo;
	/**
	 * hasConsent, scanned and enable are primitive booleans and read false until set. The Integer,
	 * String, Timestamp and List fields read null.
	 */
	boolean hasConsent;
	Timestamp consentDate;
	Timestamp consentExpiredDate;
	Timestamp roaDate;// rights of access
	Timestamp roeDate;// rights of erasure
	/**
	 * The scan, erasure and review timestamps are separate fields. No accessor checks that a start
	 * date comes before its end date.
	 */
	Timestamp scanStartDate;
	Timestamp scanEndDate;
	Timestamp scanReqDate;
	Timestamp erasureStartDate;
	Timestamp erasureEndDate;
	Timestamp roaReviewDate;// rights of access review date
	Timestamp roeReviewDate;// rights of erasure review date
	boolean scanned;
	Integer taskInstanceId;
	Timestamp erasureDate;
	Integer groupId;
	String entityGroup;
	List<String> uspValues;
	/**
	 * commaSeparatedUSP and the private commaSeparatedUsp below are distinct fields with their own
	 * accessor pairs. Writing one leaves the other unchanged, and neither is built from uspValues
	 * or dgUsps.
	 */
	String commaSeparatedUSP;
	private String type;
	private List<DgUsp> dgUsps;
	private String commaSeparatedUsp;
	private String requestType;
	private List<DgIdentifier> dgIdentifiers;
	private String rule;
	private String status;
	private String pdfStatus;
	private boolean enable;
	private String roaStatus;
	private String rteStatus;
	private List<DgGdprAttributeBean> attributeInfo;

	public Integer getId() {
		return Id;
	}

	public void setId(Integer id) {
		// Writes the field Id directly. The parameter differs only in case, so no this qualifier
		// is needed.
		Id = id;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getOtherInfo() {
		return otherInfo;
	}

	public void setOtherInfo(String otherInfo) {
		this.otherInfo = otherInfo;
	}

	/**
	 * With the is prefix, bean introspection exposes this property as hasConsent.
	 */
	public boolean isHasConsent() {
		return hasConsent;
	}

	public void setHasConsent(boolean hasConsent) {
		this.hasConsent = hasConsent;
	}

	public Timestamp getConsentDate() {
		return consentDate;
	}

	public void setConsentDate(Timestamp consentDate) {
		this.consentDate = consentDate;
	}

	public Timestamp getConsentExpiredDate() {
		return consentExpiredDate;
	}

	public void setConsentExpiredDate(Timestamp consentExpiredDate) {
		this.consentExpiredDate = consentExpiredDate;
	}

	public Timestamp getRoaDate() {
		return roaDate;
	}

	public void setRoaDate(Timestamp roaDate) {
		this.roaDate = roaDate;
	}

	public Timestamp getRoeDate() {
		return roeDate;
	}

	public void setRoeDate(Timestamp roeDate) {
		this.roeDate = roeDate;
	}

	public Timestamp getScanStartDate() {
		return scanStartDate;
	}

	public void setScanStartDate(Timestamp scanStartDate) {
		this.scanStartDate = scanStartDate;
	}

	public Timestamp getScanEndDate() {
		return scanEndDate;
	}

	public void setScanEndDate(Timestamp scanEndDate) {
		this.scanEndDate = scanEndDate;
	}

	public Timestamp getErasureStartDate() {
		return erasureStartDate;
	}

	public void setErasureStartDate(Timestamp erasureStartDate) {
		this.erasureStartDate = erasureStartDate;
	}

	public Timestamp getErasureEndDate() {
		return erasureEndDate;
	}

	public void setErasureEndDate(Timestamp erasureEndDate) {
		this.erasureEndDate = erasureEndDate;
	}

	public Timestamp getRoaReviewDate() {
		return roaReviewDate;
	}

	public void setRoaReviewDate(Timestamp roaReviewDate) {
		this.roaReviewDate = roaReviewDate;
	}

	public Timestamp getRoeReviewDate() {
		return roeReviewDate;
	}

	public void setRoeReviewDate(Timestamp roeReviewDate) {
		this.roeReviewDate = roeReviewDate;
	}

	public boolean isScanned() {
		return scanned;
	}

	public void setScanned(boolean scanned) {
		this.scanned = scanned;
	}

	public Timestamp getErasureDate() {
		return erasureDate;
	}

	public void setErasureDate(Timestamp erasureDate) {
		this.erasureDate = erasureDate;
	}

	/**
	 * @return the groupId
	 */
	public Integer getGroupId() {
		return groupId;
	}

	/**
	 * @param groupId
	 *            the groupId to set
	 */
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	/**
	 * @return the entityGroup
	 */
	public String getEntityGroup() {
		return entityGroup;
	}

	/**
	 * @param entityGroup
	 *            the entityGroup to set
	 */
	public void setEntityGroup(String entityGroup) {
		this.entityGroup = entityGroup;
	}

	/**
	 * @return the uspValues
	 */
	public List<String> getUspValues() {
		return uspValues;
	}

	/**
	 * @param uspValues
	 *            the uspValues to set
	 */
	public void setUspValues(List<String> uspValues) {
		this.uspValues = uspValues;
	}

	/**
	 * @return the commaSeparatedUSP
	 */
	public String getCommaSeparatedUSP() {
		return commaSeparatedUSP;
	}

	/**
	 * @param commaSeparatedUSP
	 *            the commaSeparatedUSP to set
	 */
	public void setCommaSeparatedUSP(String commaSeparatedUSP) {
		this.commaSeparatedUSP = commaSeparatedUSP;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the taskInstanceId
	 */
	public Integer getTaskInstanceId() {
		return taskInstanceId;
	}

	/**
	 * @param taskInstanceId
	 *            the taskInstanceId to set
	 */
	public void setTaskInstanceId(Integer taskInstanceId) {
		this.taskInstanceId = taskInstanceId;
	}

	/**
	 * @return the dgUsps
	 */
	public List<DgUsp> getDgUsps() {
		return dgUsps;
	}

	/**
	 * @param dgUsps
	 *            the dgUsps to set
	 */
	public void setDgUsps(List<DgUsp> dgUsps) {
		this.dgUsps = dgUsps;
	}

	/**
	 * @return the commaSeparatedUsp
	 */
	public String getCommaSeparatedUsp() {
		return commaSeparatedUsp;
	}

	/**
	 * @param commaSeparatedUsp
	 *            the commaSeparatedUsp to set
	 */
	public void setCommaSeparatedUsp(String commaSeparatedUsp) {
		this.commaSeparatedUsp = commaSeparatedUsp;
	}

	/**
	 * @return the requestType
	 */
	public String getRequestType() {
		return requestType;
	}

	/**
	 * @param requestType
	 *            the requestType to set
	 */
	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	/**
	 * @return the dgIdentifiers
	 */
	public List<DgIdentifier> getDgIdentifiers() {
		return dgIdentifiers;
	}

	/**
	 * @param dgIdentifiers
	 *            the dgIdentifiers to set
	 */
	public void setDgIdentifiers(List<DgIdentifier> dgIdentifiers) {
		this.dgIdentifiers = dgIdentifiers;
	}

	/**
	 * @return the rule
	 */
	public String getRule() {
		return rule;
	}

	/**
	 * @param rule
	 *            the rule to set
	 */
	public void setRule(String rule) {
		this.rule = rule;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPdfStatus() {
		return pdfStatus;
	}

	public void setPdfStatus(String pdfStatus) {
		this.pdfStatus = pdfStatus;
	}

	/**
	 * With the is prefix, bean introspection exposes this property as enable.
	 */
	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	/**
	 * @return the roaStatus
	 */
	public String getRoaStatus() {
		return roaStatus;
	}

	/**
	 * @param roaStatus
	 *            the roaStatus to set
	 */
	public void setRoaStatus(String roaStatus) {
		this.roaStatus = roaStatus;
	}

	/**
	 * @return the rteStatus
	 */
	public String getRteStatus() {
		return rteStatus;
	}

	/**
	 * @param rteStatus
	 *            the rteStatus to set
	 */
	public void setRteStatus(String rteStatus) {
		this.rteStatus = rteStatus;
	}

	public Timestamp getScanReqDate() {
		// scanReqDate is declared beside the scan timestamps, but no code here links it to
		// scanStartDate or scanEndDate.
		return scanReqDate;
	}

	public void setScanReqDate(Timestamp scanReqDate) {
		this.scanReqDate = scanReqDate;
	}

	public List<DgGdprAttributeBean> getAttributeInfo() {
		// Returns the stored list itself, so changes a caller makes to it show up in this bean. It
		// is null until setAttributeInfo runs.
		return attributeInfo;

	}

	public void setAttributeInfo(List<DgGdprAttributeBean> attributeInfo) {
		this.attributeInfo = attributeInfo;
	}

}
