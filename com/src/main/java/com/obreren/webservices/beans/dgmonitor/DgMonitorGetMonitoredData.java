/*
 * Carries eight Long counters in four pairs: activePolicies and inActivePolicies,
 * triggeredPolicies and unTriggeredPolicies, senstiveMonitored and inSenstiveMonitored,
 * siteMonitored and siteUnMonitored. Every field is boxed, so an unset count reads as null rather
 * than zero. The class enforces no relation between the values of a pair, such as a shared total.
 */
package com.obreren.webservices.beans.dgmonitor;

public class DgMonitorGetMonitoredData {

	/**
	 * Because the value is boxed, auto-unboxing an unset value throws NullPointerException. For
	 * example, long n = getActivePolicies() throws if the setter was never called.
	 */
	private Long activePolicies;
	private Long inActivePolicies;
	private Long triggeredPolicies;
	private Long unTriggeredPolicies;
	/**
	 * The senstive spelling appears in both the field and the accessor names. JavaBeans property
	 * names derive from the accessors, so renaming them changes the property name.
	 */
	private Long senstiveMonitored;
	private Long inSenstiveMonitored;
	private Long siteMonitored;
	private Long siteUnMonitored;

	public Long getActivePolicies() {
		return activePolicies;
	}

	public void setActivePolicies(Long activePolicies) {
		this.activePolicies = activePolicies;
	}

	public Long getInActivePolicies() {
		return inActivePolicies;
	}

	public void setInActivePolicies(Long inActivePolicies) {
		this.inActivePolicies = inActivePolicies;
	}

	public Long getTriggeredPolicies() {
		return triggeredPolicies;
	}

	public void setTriggeredPolicies(Long triggeredPolicies) {
		this.triggeredPolicies = triggeredPolicies;
	}

	public Long getUnTriggeredPolicies() {
		return unTriggeredPolicies;
	}

	public void setUnTriggeredPolicies(Long unTriggeredPolicies) {
		this.unTriggeredPolicies = unTriggeredPolicies;
	}

	public Long getSenstiveMonitored() {
		return senstiveMonitored;
	}

	public void setSenstiveMonitored(Long senstiveMonitored) {
		this.senstiveMonitored = senstiveMonitored;
	}

	public Long getInSenstiveMonitored() {
		return inSenstiveMonitored;
	}

	public void setInSenstiveMonitored(Long inSenstiveMonitored) {
		this.inSenstiveMonitored = inSenstiveMonitored;
	}

	public Long getSiteMonitored() {
		return siteMonitored;
	}

	public void setSiteMonitored(Long siteMonitored) {
		this.siteMonitored = siteMonitored;
	}

	public Long getSiteUnMonitored() {
		return siteUnMonitored;
	}

	public void setSiteUnMonitored(Long siteUnMonitored) {
		this.siteUnMonitored = siteUnMonitored;
	}

}
