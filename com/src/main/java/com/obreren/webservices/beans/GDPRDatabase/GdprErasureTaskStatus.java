/*
 * Tracks one erasure task: its type, the host running it, how many data subjects it covers and how
 * many are erased so far, its progress status, and its start and end times. The fields are
 * protected, so subclasses and classes in this package can change them directly without going
 * through the setters.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.sql.Timestamp;

public class GdprErasureTaskStatus {

	protected int taskInstanceId;
	protected String erasureType;
	protected String hostName;
	/**
	 * Both counters start at 0, and nothing here requires dataSubjectsErased to stay at or below
	 * totalDataSubjects.
	 */
	protected int totalDataSubjects = 0;
	protected int dataSubjectsErased = 0;
	protected String progressStatus;
	protected Timestamp startTime;
	protected Timestamp endTime;
	
	
	/**
	 * Returns the primitive field boxed as an Integer, so the result is never null and reads 0
	 * when unset.
	 */
	public Integer getTaskInstanceId() {
		return taskInstanceId;
	}
	public void setTaskInstanceId(int taskInstanceId) {
		this.taskInstanceId = taskInstanceId;
	}
	public String getErasureType() {
		return erasureType;
	}
	public void setErasureType(String erasureType) {
		this.erasureType = erasureType;
	}
	public String getHostName() {
		return hostName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	public int getTotalDataSubjects() {
		return totalDataSubjects;
	}
	public void setTotalDataSubjects(int totalDataSubjects) {
		this.totalDataSubjects = totalDataSubjects;
	}
	public int getDataSubjectsErased() {
		return dataSubjectsErased;
	}
	public void setDataSubjectsErased(int dataSubjectsErased) {
		this.dataSubjectsErased = dataSubjectsErased;
	}
	public String getProgressStatus() {
		return progressStatus;
	}
	public void setProgressStatus(String progressStatus) {
		this.progressStatus = progressStatus;
	}
	public Timestamp getStartTime() {
		return startTime;
	}
	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}
	public Timestamp getEndTime() {
		return endTime;
	}
	public void setEndTime(Timestamp endTime) {
		this.endTime = endTime;
	}
	/**
	 * Prints each field on its own line, because every separator in the string begins with a
	 * newline.
	 */
	@Override
	public String toString() {
		return "GdprErasureTaskStatus [\ntaskInstanceId = " + taskInstanceId + ", \nerasureType = " + erasureType
				+ ", \nhostName = " + hostName + ", \ntotalDataSubjects = " + totalDataSubjects
				+ ", \ndataSubjectsErased = " + dataSubjectsErased + ", \nprogressStatus = " + progressStatus
				+ ", \nstartTime = " + startTime + ", \nendTime = " + endTime + "\n]";
	}


	
}
