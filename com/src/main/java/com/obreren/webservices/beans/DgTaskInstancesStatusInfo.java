/*
 * Describes the state of one task instance: its own id, the task id, a status string, a progress
 * value, a schedule id and a list of connection names. It can be built empty and filled through
 * setters, or built with the five scalar values at once.
 */
package com.obreren.webservices.beans;

import java.util.List;

public class DgTaskInstancesStatusInfo {

	private Integer instanceId;
    private Integer taskId;
    private String status;
    /**
     * Integer held as given; no range is checked in this class.
     */
    private Integer percentageProgress;
    private Integer scheduledId;
    /**
     * The five-argument constructor does not set this, so it stays null until setConnectionName is
     * called.
     */
    private List<String> connectionName;
    
   
    public DgTaskInstancesStatusInfo(){ }

	/**
	 * Only the scalar fields are assigned; super() reaches Object's constructor and adds nothing.
	 */
	public DgTaskInstancesStatusInfo(Integer instanceId, Integer taskId, String status,
			Integer percentageProgress, Integer scheduledId) {
		super();
		this.instanceId = instanceId;
		this.taskId = taskId;
		this.status = status;
		this.percentageProgress = percentageProgress;
		this.scheduledId = scheduledId;
	}

	public Integer getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Integer instanceId) {
		this.instanceId = instanceId;
	}

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getPercentageProgress() {
		return percentageProgress;
	}

	public void setPercentageProgress(Integer percentageProgress) {
		this.percentageProgress = percentageProgress;
	}

	public Integer getScheduledId() {
		return scheduledId;
	}

	public void setScheduledId(Integer scheduledId) {
		this.scheduledId = scheduledId;
	}

	public List<String> getConnectionName() {
		return connectionName;
	}

	public void setConnectionName(List<String> connectionName) {
		this.connectionName = connectionName;
	}
	
}
