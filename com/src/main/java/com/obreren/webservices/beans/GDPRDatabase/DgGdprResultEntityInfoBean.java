/*
 * Holds one result-entity record for a task instance. It keeps the ids of the task, entity, page
 * and table, plus two flags: whether the results were reviewed and whether the entry is a
 * reference. It has only plain accessors and no logic.
 */
package com.obreren.webservices.beans.GDPRDatabase;

public class DgGdprResultEntityInfoBean {
	private Integer taskInstanceID;
	private Integer entityId;
	private Integer pageNumber;
	private Integer tableId;
	private boolean resultsReviewed;

	private boolean reference;

	public boolean isResultsReviewed() {
		return resultsReviewed;
	}

	public void setResultsReviewed(boolean resultsReviewed) {
		this.resultsReviewed = resultsReviewed;
	}

	public Integer getTableId() {
		return tableId;
	}

	public void setTableId(Integer tableId) {
		this.tableId = tableId;
	}

	public void setTaskInstanceID(Integer taskInstanceID) {
		this.taskInstanceID = taskInstanceID;
	}

	public Integer getTaskInstanceID() {
		return taskInstanceID;
	}

	/**
	 * This second setter writes the same taskInstanceID field as setTaskInstanceID, so a property
	 * named taskInstanceId and one named taskInstanceID both land here. Only the getter spelled
	 * with upper-case ID exists.
	 */
	public void setTaskInstanceId(Integer taskInstanceId) {
		this.taskInstanceID = taskInstanceId;
	}

	public Integer getEntityId() {
		return entityId;
	}

	public void setEntityId(Integer entityId) {
		this.entityId = entityId;
	}

	public Integer getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public boolean isReference() {
		return reference;
	}

	public void setReference(boolean reference) {
		this.reference = reference;
	}
	
	
}
