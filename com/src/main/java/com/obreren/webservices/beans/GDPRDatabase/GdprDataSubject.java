/*
 * Carries one data subject's identity, consent, scan, erasure and report state as plain fields,
 * plus its identifier, USP and attribute lists. Every setter stores its argument directly without
 * checks, so unset references stay null, booleans false and ints 0. Equality and hashing use only
 * id, so two instances with the same id count as the same subject whatever their other fields
 * hold.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.sql.Timestamp;
import java.util.List;

public class GdprDataSubject {

	/**
	 * Sole key for equals and hashCode. Changing it while the object sits in a hash-based set or
	 * map leaves the entry under its old bucket, where lookups with the new id will not find it.
	 */
	private int id;
	private String firstName;
	private String lastName;
	private String groupName;
	private String otherInfo;
	/**
	 * Read back through isHasConsent, so bean introspection sees a property named hasConsent.
	 */
	private boolean hasConsent;
	/**
	 * No ordering is enforced between consentDate and consentExpiredDate; either may be null or
	 * come after the other.
	 */
	private Timestamp consentDate;
	private Timestamp consentExpiredDate;	
	private Timestamp roaDate;
	private Timestamp roeDate;
	/**
	 * The scan and erasure start and end pairs are stored independently; no check keeps an end
	 * time after its start.
	 */
	private Timestamp scanStartDate;
	private Timestamp scanEndDate;
	private Timestamp scanReqDate;
	private Timestamp erasureStartDate;
	private Timestamp erasureEndDate;
	private Timestamp roaReviewDate; // date when roa report was shown for review 
	private Timestamp roeReviewDate; // date when roe report was shown for review 
	/**
	 * Its setter's parameter is named isScanned, but the property is scanned and is read through
	 * isScanned().
	 */
	private boolean scanned;
	/**
	 * Defaults to 0 until setTaskInstanceId is called.
	 */
	private int taskInstanceId;
	private Timestamp erasureDate; // date got erased 
	private int groupId;
	private String entityGroup;
	/**
	 * Kept apart from commaSeparatedUsp. Neither setter updates the other, so a caller that
	 * changes one list form must update the other itself.
	 */
	private List<String> uspValues;
	private String commaSeparatedUsp;
	private String requestType;
	private List<DgUsp> dgUsps;
	private List<DgIdentifier> dgIdentifiers;
	private String rule;
	/**
	 * Held alongside the free-text status, roaStatus, rteStatus and pdfStatus fields, and the
	 * class keeps none of them consistent with this enum or with each other.
	 */
	private GDPRConstants.DataSubjectStatus dataSubjectStatus;	
	private String status;
	private String roaStatus;
	private String rteStatus;
	private String pdfStatus;
	private boolean enable;
	/**
	 * Independent of scanned, so a subject can be marked scanned while this stays false.
	 */
	private boolean scannedDataFound; // indicates whether the scan resulted in any data rows or not
	/**
	 * Null until setAttributeInfo is called; callers iterating it must handle that case.
	 */
	private List<DgGdprAttributeBean> attributeInfo;
	
	
	
	public int getGroupId() {
		return groupId;
	}
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	public String getEntityGroup() {
		return entityGroup;
	}
	public void setEntityGroup(String entityGroup) {
		this.entityGroup = entityGroup;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getFirstName() {
		return firstName;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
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

	public List<String> getUspValues() {
		return uspValues;
	}
	public void setUspValues(List<String> uspValues) {
		this.uspValues = uspValues;
	}
	public String getCommaSeparatedUsp() {
		return commaSeparatedUsp;
	}
	public void setCommaSeparatedUsp(String commaSeparatedUsp) {
		this.commaSeparatedUsp = commaSeparatedUsp;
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
	public void setScanned(boolean isScanned) {
		this.scanned = isScanned;
	}
	public int getTaskInstanceId() {
		return taskInstanceId;
	}
	public void setTaskInstanceId(int taskInstanceId) {
		this.taskInstanceId = taskInstanceId;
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
	public Timestamp getErasureDate() {
		return erasureDate;
	}
	public void setErasureDate(Timestamp erasureDate) {
		this.erasureDate = erasureDate;
	}
	public List<DgUsp> getDgUsps() {
		return dgUsps;
	}
	public void setDgUsps(List<DgUsp> dgUsps) {
		this.dgUsps = dgUsps;
	}

	public List<DgIdentifier> getDgIdentifiers() {
		return dgIdentifiers;
	}
	public void setDgIdentifiers(List<DgIdentifier> dgIdentifiers) {
		this.dgIdentifiers = dgIdentifiers;
	}
	public String getRule() {
		return rule;
	}
	public void setRule(String rule) {
		this.rule = rule;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getRoaStatus() {
		return roaStatus;
	}

	public void setRoaStatus(String roaStatus) {
		this.roaStatus = roaStatus;
	}

	
	public String getRteStatus() {
		return rteStatus;
	}
	public void setRteStatus(String rteStatus) {
		this.rteStatus = rteStatus;
	}
	
	
	public String getPdfStatus() {
		return pdfStatus;
	}
	
	public void setPdfStatus(String pdfStatus) {
		this.pdfStatus = pdfStatus;
	}
	public boolean isEnable() {
		return enable;
	}
	public void setEnable(boolean enable) {
		this.enable = enable;
	}
	public boolean isScannedDataFound() {
		return scannedDataFound;
	}
	public void setScannedDataFound(boolean scannedDataFound) {
		this.scannedDataFound = scannedDataFound;
	}
	public GDPRConstants.DataSubjectStatus getDataSubjectStatus() {
		return dataSubjectStatus;
	}
	public void setDataSubjectStatus(GDPRConstants.DataSubjectStatus dataSubjectStatus) {
		this.dataSubjectStatus = dataSubjectStatus;
	}
	public List<DgGdprAttributeBean> getAttributeInfo() {
		return attributeInfo;
	}
	public void setAttributeInfo(List<DgGdprAttributeBean> attributeInfo) {
		this.attributeInfo = attributeInfo;
	}
	
	
	
	public Timestamp getScanReqDate() {
		return scanReqDate;
	}

	public void setScanReqDate(Timestamp scanReqDate) {
		this.scanReqDate = scanReqDate;
	}
	/**
	 * Hash built from id alone. With id 7 the result is 31 * 1 + 7 = 38, which agrees with equals,
	 * since equals also compares only id.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + id;
		return result;
	}
	/**
	 * Returns true for the same reference, false for null, and otherwise true only for an object
	 * of exactly this class with the same id; names, dates and statuses are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// plain GdprDataSubject, which keeps equality symmetric in both directions.
		if (getClass() != obj.getClass())
			return false;
		// The cast cannot fail, because the class comparison above already passed.
		GdprDataSubject other = (GdprDataSubject) obj;
		if (id != other.id)
			return false;
		return true;
	}



}
