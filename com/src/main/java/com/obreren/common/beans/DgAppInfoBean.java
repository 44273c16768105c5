/*
 * Holds application settings and session details behind plain getters and setters, with no
 * validation, copying or derived state, so each setter just replaces its field. Unset fields read
 * as null for strings and false for booleans. Several display and calculation settings are held as
 * String rather than boolean or number, and the demo and display fields are protected, so
 * subclasses and same-package code can read and write them directly without the accessors.
 */
package com.obreren.common.beans;

/**
 * Holds various information associated with an Application.
 
 *
 */
public class DgAppInfoBean {
	private String paCodes;
	private String pbCodes;
	private String userName;
	private boolean superUserCheckFlag;
	private boolean policySlave;
	private boolean useCouchbase;
	private boolean dbAuth;
	/**
	 * Version number is kept as free text, so no numeric ordering or format is enforced here.
	 */
	private String versionNo;
	/**
	 * Login time is stored as a String exactly as given; no date parsing or format check happens
	 * in this bean.
	 */
	private String lastLoginTime;
	private String modValue;
	/**
	 * Protected rather than private, so subclasses can change the demo state without going through
	 * setDemoEnvironment.
	 */
	protected boolean demoEnvironment;
	/**
	 * End date is plain text, and nothing here compares it with the current time or links it to
	 * demoEnvironment.
	 */
	protected String demoEndDate;

	/**
	 * These four settings are Strings even where they read like flags or sizes, so callers must
	 * parse values such as a table size themselves and handle null when nothing was set.
	 */
	protected String displayFieldNameFlag;	
	protected String displayReportUniqueCount;
	protected String paginationtablesize;
	protected String calculateGroupConfidence;

	/**
	 * The field is named with an "is" prefix and its getter is getIsPolicyEnable, so JavaBeans
	 * introspection sees the property as "isPolicyEnable", not "policyEnable".
	 */
	private boolean isPolicyEnable;
	private String branding;
	
	/**
	 * @return the paCodes
	 */
	public String getPaCodes() {
		return paCodes;
	}

	/**
	 * @param paCodes
	 *            the paCodes to set
	 */
	public void setPaCodes(String paCodes) {
		this.paCodes = paCodes;
	}

	/**
	 * @return the pbCodes
	 */
	public String getPbCodes() {
		return pbCodes;
	}

	/**
	 * @param pbCodes
	 *            the pbCodes to set
	 */
	public void setPbCodes(String pbCodes) {
		this.pbCodes = pbCodes;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName
	 *            the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public boolean isSuperUserCheckFlag() {
		return superUserCheckFlag;
	}

	public void setSuperUserCheckFlag(boolean superUserCheckFlag) {
		this.superUserCheckFlag = superUserCheckFlag;
	}

	public boolean isPolicySlave() {
		return policySlave;
	}

	public void setPolicySlave(boolean policySlave) {
		this.policySlave = policySlave;
	}
	
	public boolean isUseCouchbase() {
        return useCouchbase;
    }

    public void setUseCouchbase(boolean useCouchbase) {
        this.useCouchbase = useCouchbase;
    }

    public boolean isDbAuth() {
		return dbAuth;
	}

	public void setDbAuth(boolean dbAuth) {
		this.dbAuth = dbAuth;
	}

	public String getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

	/**
	 * @return the lastLoginTime
	 */
	public String getLastLoginTime() {
		return lastLoginTime;
	}

	/**
	 * @param lastLoginTime
	 *            the lastLoginTime to set
	 */
	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}
	
	public String getModValue() {
		return modValue;
	}

	public void setModValue(String modValue) {
		this.modValue = modValue;
	}

	
	/**
	 * @return the demoEnvironment
	 */
	public boolean isDemoEnvironment() {
		return demoEnvironment;
	}

	/**
	 * @param demoEnvironment
	 *            an indicator that determines if the application is running in a
	 *            demo environment.
	 */
	public void setDemoEnvironment(boolean demoEnvironment) {
		this.demoEnvironment = demoEnvironment;
	}

	/**
	 * @return the demoEndDate
	 */
	public String getDemoEndDate() {
		return demoEndDate;
	}

	/**
	 * @param demoEndDate
	 */
	public void setDemoEndDate(String demoEndDate) {
		this.demoEndDate = demoEndDate;
	}

	public String getDisplayFieldNameFlag() {
		return displayFieldNameFlag;
	}

	public void setDisplayFieldNameFlag(String displayFieldNameFlag) {
		this.displayFieldNameFlag = displayFieldNameFlag;
	}

	public String getDisplayReportUniqueCount() {
		return displayReportUniqueCount;
	}

	public void setDisplayReportUniqueCount(String displayReportUniqueCount) {
		this.displayReportUniqueCount = displayReportUniqueCount;
	}
		
	public String getPaginationtablesize() {
		return paginationtablesize;
	}

	public void setPaginationtablesize(String paginationtablesize) {
		this.paginationtablesize = paginationtablesize;
	}
	public String getCalculateGroupConfidence() {
		return calculateGroupConfidence;
	}

	public void setCalculateGroupConfidence(String calculateGroupConfidence) {
		this.calculateGroupConfidence = calculateGroupConfidence;
	}
	
	/**
	 * Uses a get prefix on a boolean; code that binds by property name must use "isPolicyEnable"
	 * to reach it.
	 */
	public boolean getIsPolicyEnable() {
		return isPolicyEnable;
	}

	public void setIsPolicyEnable(boolean isPolicyEnable) {
		this.isPolicyEnable = isPolicyEnable;
	}

	public String getBranding() {
		return branding;
	}

	public void setBranding(String branding) {
		this.branding = branding;
	}

}
