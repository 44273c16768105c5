/*
 * Describes one row of a result table. It holds ids tying the row to a task, a task instance, an
 * entity and a result table, plus the row's uspValue, hash and JSON text. Constraint values are
 * kept twice, as a list and as a JSON string, alongside foreign-key, ROA, ROE and row-JSON flags.
 * The id field is exposed as rowId by its accessors and by toString. The class implements
 * Cloneable, so a row can be copied through clone.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class GDPRResultRows implements Cloneable
{
	/**
	 * Read and written only through getRowId and setRowId, and printed as rowId, so code that goes
	 * by bean properties sees rowId, not id.
	 */
	private int id;
	private int taskId;
	private int taskInstanceId;
	private int entityId;
	private int resultTableId;
	private String uspValue;
	/**
	 * The list and constraintJson are stored apart; setting one never updates the other.
	 */
	private List<GdprConstraintValue> gdprConstraintValues;
	private String constraintJson;
	private String rowHash;
	private String rowJson;
	private boolean foreignKey;
	private boolean roaApproved;
	private boolean roeApproved;
	private boolean rowJsonExist;
	
	/**
	 * Object.clone makes a shallow copy: primitives and String references are copied, but the
	 * gdprConstraintValues list is shared, so changing that list through a clone changes the
	 * original too.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException{
		return super.clone();
	}
	
	public int getRowId() {
		return id;
	}
	public void setRowId(int rowId) {
		this.id = rowId;
	}
	public int getTaskId() {
		return taskId;
	}
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}
	public int getTaskInstanceId() {
		return taskInstanceId;
	}
	public void setTaskInstanceId(int taskInstanceId) {
		this.taskInstanceId = taskInstanceId;
	}
	public int getEntityId() {
		return entityId;
	}
	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}
	public int getResultTableId() {
		return resultTableId;
	}
	public void setResultTableId(int resultTableId) {
		this.resultTableId = resultTableId;
	}
	public String getUspValue() {
		return uspValue;
	}
	public void setUspValue(String uspValue) {
		this.uspValue = uspValue;
	}
	public String getRowHash() {
		return rowHash;
	}
	public void setRowHash(String rowHash) {
		this.rowHash = rowHash;
	}
	public String getRowJson() {
		return rowJson;
	}
	public void setRowJson(String rowJson) {
		this.rowJson = rowJson;
	}
	
	public boolean isForeignKey() {
		return foreignKey;
	}
	public void setForeignKey(boolean foreignKey) {
		this.foreignKey = foreignKey;
	}
	

	public boolean isRoaApproved() {
		return roaApproved;
	}

	public void setRoaApproved(boolean roaApproved) {
		this.roaApproved = roaApproved;
	}

	public boolean isRoeApproved() {
		return roeApproved;
	}

	public void setRoeApproved(boolean roeReviewed) {
		this.roeApproved = roeReviewed;
	}
	
	/**
	 * Set on its own, not derived from whether rowJson is null.
	 */
	public boolean isRowJsonExist() {
		return rowJsonExist;
	}

	public void setRowJsonExist(boolean rowJsonExist) {
		this.rowJsonExist = rowJsonExist;
	}
	

	public List<GdprConstraintValue> getGdprConstraintValues() {
		return gdprConstraintValues;
	}

	public void setGdprConstraintValues(
			List<GdprConstraintValue> gdprConstraintValues) {
		this.gdprConstraintValues = gdprConstraintValues;
	}
	
	public String getConstraintJson() {
		return constraintJson;
	}

	public void setConstraintJson(String constraintJson) {
		this.constraintJson = constraintJson;
	}



	/**
	 * Prints every field except constraintJson and rowJsonExist, one per line.
	 */
	@Override
	public String toString() {
		return "GDPRResultRows [\nrowId = " + id + ", \ntaskId = "
				+ taskId + ", \ntaskInstanceId = " + taskInstanceId
				+ ", \nentityId = " + entityId + ", \nresultTableId = "
				+ resultTableId + ", \nuspValue = " + uspValue + ", \nrowHash = "
				+ rowHash + ", \nrowJson = " + rowJson + ", \nisForeignKey = "
				+ foreignKey + ", \nroaApproved = " + roaApproved
				+ ", \nroeApproved = " + roeApproved
				+ ", \ngdprConstraintValues = " + gdprConstraintValues + "\n]";
	}

	
}
