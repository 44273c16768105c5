/*
 * Carries the inputs of one task run through setters and getters with no validation. These cover
 * connections, the task and instance ids, and the data subjects to process and to delete. They
 * also cover a group id and name, free-text scan, execution and erasure type strings, and boolean
 * flags. The flags choose which entries are selected and whether scanned or erased data is saved.
 * No string value is checked here against a set of allowed values.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class GDPRTask
{
	private List<ExtendedConnection> extendedConnections;
	/**
	 * The ids are boxed Integers and read null until set, while every boolean flag below reads
	 * false until set.
	 */
	private Integer taskId;
	private Integer taskInstanceId;
	private List<GdprDataSubject> gdprEntities;
	private List<DeleteDataSubject> deleteDataSubjects;
	private Integer groupId;
	private String groupName;
	private String scanType;
	/**
	 * The three select-all flags are independent fields; setting one does not change the others
	 * here.
	 */
	private boolean selectAllEntries;
	private boolean selectAllRTAEntries;
	private boolean selectAllNewEntries;
	private String executionType;
	private String erasureType;
	/**
	 * Both save flags default to false, so a task built without calling their setters reports that
	 * nothing is saved.
	 */
	private boolean saveScannedData;
	private boolean saveErasedData;
	
	
	public List<ExtendedConnection> getExtendedConnections() {
		return extendedConnections;
	}
	public void setExtendedConnections(
			List<ExtendedConnection> extendedConnections) {
		this.extendedConnections = extendedConnections;
	}
	public Integer getTaskId() {
		return taskId;
	}
	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}
	public Integer getTaskInstanceId() {
		return taskInstanceId;
	}
	public void setTaskInstanceId(Integer taskInstanceId) {
		this.taskInstanceId = taskInstanceId;
	}
	public List<GdprDataSubject> getGdprEntities() {
		return gdprEntities;
	}
	public void setGdprEntities(List<GdprDataSubject> gdprEntities) {
		this.gdprEntities = gdprEntities;
	}	
	public List<DeleteDataSubject> getDeleteDataSubjects() {
		return deleteDataSubjects;
	}
	public void setDeleteDataSubjects(List<DeleteDataSubject> deleteDataSubjects) {
		this.deleteDataSubjects = deleteDataSubjects;
	}
	public String getScanType() {
		return scanType;
	}
	public void setScanType(String scanType) {
		this.scanType = scanType;
	}	
	
	
	
	public boolean isSelectAllRTAEntries() {
		return selectAllRTAEntries;
	}
	public void setSelectAllRTAEntries(boolean selectAllRTAEntries) {
		this.selectAllRTAEntries = selectAllRTAEntries;
	}
	public boolean isSelectAllNewEntries() {
		return selectAllNewEntries;
	}
	public void setSelectAllNewEntries(boolean selectAllNewEntries) {
		this.selectAllNewEntries = selectAllNewEntries;
	}
	
	public String getExecutionType() {
		return executionType;
	}
	public void setExecutionType(String executionType) {
		this.executionType = executionType;
	}
	
	public boolean isSelectAllEntries() {
		return selectAllEntries;
	}
	public void setSelectAllEntries(boolean selectAllEntries) {
		this.selectAllEntries = selectAllEntries;
	}
	
	
	public Integer getGroupId() {
		return groupId;
	}
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
	
	public String getErasureType() {
		return erasureType;
	}
	public void setErasureType(String erasureType) {
		this.erasureType = erasureType;
	}
	
	
	public boolean isSaveScannedData() {
		return saveScannedData;
	}
	public void setSaveScannedData(boolean saveScannedData) {
		this.saveScannedData = saveScannedData;
	}
	public boolean isSaveErasedData() {
		return saveErasedData;
	}
	public void setSaveErasedData(boolean saveErasedData) {
		this.saveErasedData = saveErasedData;
	}
	
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	/**
	 * Labels the connections and entity lists as lstExtendedConnections and lstGDPREntity, and
	 * omits groupName, saveScannedData and saveErasedData.
	 */
	@Override
	public String toString() {
		return "GDPRTask [\nlstExtendedConnections = " + extendedConnections
				+ ", \n\ntaskId = " + taskId + ", \ntaskInstanceId = "
				+ taskInstanceId + ", \n\nlstGDPREntity = " + gdprEntities
				+ ", \n\ndeleteDataSubjects = " + deleteDataSubjects
				+ ", \n\ngroupId = " + groupId + ", \nScanType = " + scanType
				+ ", \nselectAllEntries = " + selectAllEntries
				+ ", \nselectAllRTAEntries = " + selectAllRTAEntries
				+ ", \nselectAllNewEntries = " + selectAllNewEntries
				+ ", \nexecutionType = " + executionType + ", \nerasureType = "
				+ erasureType + "\n]";
	}
	
	
}
