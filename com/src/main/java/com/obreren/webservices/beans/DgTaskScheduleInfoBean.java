/*
 * Carries the settings and status of a task schedule: identity, linked task ids, name and type,
 * interval and days, start and end dates, run times, enabled flag, execution type, time zone,
 * connection names, linked task details and a status string. Dates and times are kept as plain
 * strings, with no parsing or ordering check here. Only the name and the two scan dates carry Bean
 * Validation constraints, which act only when a validator runs on the object; the setters check
 * nothing.
 */
package com.obreren.webservices.beans;

import java.util.List;

import org.hibernate.validator.constraints.NotEmpty;

public class DgTaskScheduleInfoBean {
	private Integer id;
	/**
	 * Holds several task ids beside the single taskId below; nothing in this class keeps the two
	 * consistent.
	 */
	private List<Integer> taskIds;
	private Integer taskId;
	/**
	 * Pattern is the only constraint, so null and empty names pass; any value containing < > " or
	 * ' fails.
	 */
	@javax.validation.constraints.Pattern(regexp = "[^<>\"']*", message = "ScheduleName: "
			+ " Special characters (' \" > <) are not allowed")
	private String scheduleName;
	private String scheduleType;
	private String moduleType;
	private String taskType;
	private String scheduleInterval;
	/**
	 * Lists are stored and returned as the same reference, so later changes by the caller show
	 * through.
	 */
	private List<String> scheduleDay;
    /**
     * The only required field: NotEmpty rejects null and "", and the Pattern then bars < > " and
     * '.
     */
    @NotEmpty(message="Schedule Scan Start Date "+ " Can not be empty")
	@javax.validation.constraints.Pattern(regexp="[^<>\"']*",message="Schedule Scan Start Date: "+" Special characters (\' \" > <) are not allowed")
	private String scheduleScanStartDate;
	/**
	 * Optional: a null end date passes, since Pattern treats null as valid.
	 */
	@javax.validation.constraints.Pattern(regexp="[^<>\"']*",message="Schedule Scan End Date: " +" Special characters (\' \" > <) are not allowed")
	private String scheduleScanEndDate;
	private String nextRunningTime;
	private String lastExecutedTime;
	/**
	 * Primitive, so a new instance is disabled until setEnabled(true) is called.
	 */
	private boolean isEnabled;
	private String executionType;
	private String timeZone;
	private List<String> connectionName;
	private DgScheduledLinkedTaskDetails linkedTaskDetails;
	private String scheduleStatus;
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public List<Integer> getTaskIds() {
		return taskIds;
	}
	public void setTaskIds(List<Integer> taskIds) {
		this.taskIds = taskIds;
	}
	public Integer getTaskId() {
		return taskId;
	}
	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}
	public String getScheduleName() {
		return scheduleName;
	}
	public void setScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
	}
	public String getScheduleType() {
		return scheduleType;
	}
	public void setScheduleType(String scheduleType) {
		this.scheduleType = scheduleType;
	}
	public String getModuleType() {
		return moduleType;
	}
	public void setModuleType(String moduleType) {
		this.moduleType = moduleType;
	}
	public String getTaskType() {
		return taskType;
	}
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}
	public String getScheduleInterval() {
		return scheduleInterval;
	}
	public void setScheduleInterval(String scheduleInterval) {
		this.scheduleInterval = scheduleInterval;
	}
	public List<String> getScheduleDay() {
		return scheduleDay;
	}
	public void setScheduleDay(List<String> scheduleDay) {
		this.scheduleDay = scheduleDay;
	}
	public String getScheduleScanStartDate() {
		return scheduleScanStartDate;
	}
	public void setScheduleScanStartDate(String scheduleScanStartDate) {
		this.scheduleScanStartDate = scheduleScanStartDate;
	}
	public String getScheduleScanEndDate() {
		return scheduleScanEndDate;
	}
	public void setScheduleScanEndDate(String scheduleScanEndDate) {
		this.scheduleScanEndDate = scheduleScanEndDate;
	}
	/**
	 * This accessor pair names the bean property enabled, not isEnabled, so frameworks that map by
	 * getter and setter names use that name.
	 */
	public boolean isEnabled() {
		return isEnabled;
	}
	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}
	public String getExecutionType() {
		return executionType;
	}
	public void setExecutionType(String executionType) {
		this.executionType = executionType;
	}
	public String getTimeZone() {
		return timeZone;
	}
	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}
	public String getNextRunningTime() {
		return nextRunningTime;
	}
	public void setNextRunningTime(String nextRunningTime) {
		this.nextRunningTime = nextRunningTime;
	}

	public List<String> getConnectionName() {
		return connectionName;
	}

	public void setConnectionName(List<String> connectionName) {
		this.connectionName = connectionName;
	}

	public String getLastExecutedTime() {
		return lastExecutedTime;
	}

	public void setLastExecutedTime(String lastExecutedTime) {
		this.lastExecutedTime = lastExecutedTime;
	}

	public DgScheduledLinkedTaskDetails getLinkedTaskDetails() {
		return linkedTaskDetails;
	}
	public void setLinkedTaskDetails(DgScheduledLinkedTaskDetails linkedTaskDetails) {
		this.linkedTaskDetails = linkedTaskDetails;
	}
	public String getScheduleStatus() {
		return scheduleStatus;
	}
	public void setScheduleStatus(String scheduleStatus) {
		this.scheduleStatus = scheduleStatus;
	}
	
}
