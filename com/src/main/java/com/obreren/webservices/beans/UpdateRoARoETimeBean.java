package com.obreren.webservices.beans;

public class UpdateRoARoETimeBean {
	private Integer entityId;
	/**
	 * ROA and ROE are Boolean, so each can be null as well as false; unboxing them without a check
	 * can throw.
	 */
	private Boolean ROA;
	private Boolean ROE;
	/**
	 * Primitive, so a value that was never set reads as false.
	 */
	private boolean scanReq;

	/**
	 * @return the entityId
	 */
	public Integer getEntityId() {
		return entityId;
	}

	/**
	 * @param entityId
	 *            the entityId to set
	 */
	public void setEntityId(Integer entityId) {
		this.entityId = entityId;
	}

	/**
	 * @return the rOA
	 */
	public Boolean getROA() {
		return ROA;
	}

	/**
	 * @param rOA
	 *            the rOA to set
	 */
	public void setROA(Boolean rOA) {
		ROA = rOA;
	}

	/**
	 * @return the rOE
	 */
	public Boolean getROE() {
		return ROE;
	}

	/**
	 * @param rOE
	 *            the rOE to set
	 */
	public void setROE(Boolean rOE) {
		ROE = rOE;
	}

	/**
	 * @return the scanReq
	 */
	public boolean getScanReq() {
		return scanReq;
	}

	/**
	 * @param scanReq
	 *            the scanReq to set
	 */
	public void setScanReq(boolean scanReq) {
		this.scanReq = scanReq;
	}

}
