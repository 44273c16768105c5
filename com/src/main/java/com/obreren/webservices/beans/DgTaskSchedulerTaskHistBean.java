/*
 * Carries one history entry for a scheduled task as plain mutable fields. These are identifiers,
 * the schedule definition (type, weekday, time, start and end dates, hour interval, time zone),
 * the outcome as a status flag with an error message, a list of connection names and a creation
 * timestamp. Every getter returns its field as stored, and every setter assigns without checks or
 * conversion. Nothing here keeps the fields consistent with one another or checks the format of
 * the string values.
 */
package com.obreren.webservices.beans;

import java.sql.Timestamp;
import java.util.List;

public class DgTaskSchedulerTaskHistBean
{
	private Integer id;
	private Integer scheduledTaskId;
	private Integer scheduledId;
	private String scheduleName;
	/**
	 * Boxed Boolean, so it has three states: null when never set, true or false; unboxing a null
	 * result into a boolean throws NullPointerException.
	 */
	private Boolean status;
	private String errorMessage;
	private String moduleType;
	private String taskType;
	private String executionType;
	private String scheduleType;
	private String weekDay;
	private String weekDayTime;
	/**
	 * Start and end dates, like the weekday time and the last executed time, are kept as text;
	 * this class does no parsing or format check.
	 */
	private String scheduleStartDate;
	private String scheduleEndDate;
	/**
	 * Null unless set; as an Integer, zero and absence stay distinct.
	 */
	private Integer hoursInterval;
	private String lastExecutedTime;
	private String timeZone;
	/**
	 * setConnectionName stores the caller's list reference, so later changes to that list show
	 * through getConnectionName, and the getter may return null.
	 */
	private List<String> connectionName;
	/**
	 * Timestamp is mutable, and the getter hands out the stored instance itself.
	 */
	private Timestamp createts;
	
	public Integer getId() {
		return id;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public Integer getScheduledTaskId()
	{
		return scheduledTaskId;
	}

	public void setScheduledTaskId(Integer scheduledTaskId)
	{
		this.scheduledTaskId = scheduledTaskId;
	}

	public Integer getScheduledId()
	{
		return scheduledId;
	}


	public void setScheduledId(Integer scheduledId)
	{
		this.scheduledId = scheduledId;
	}


	public String getScheduleName()
	{
		return scheduleName;
	}


	public void setScheduleName(String scheduleName)
	{
		this.scheduleName = scheduleName;
	}


	public Boolean getStatus()
	{
		return status;
	}


	public void setStatus(Boolean status)
	{
		this.status = status;
	}


	public String getErrorMessage()
	{
		return errorMessage;
	}


	public void setErrorMessage(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}


	public String getModuleType()
	{
		return moduleType;
	}


	public void setModuleType(String moduleType)
	{
		this.moduleType = moduleType;
	}


	public String getTaskType()
	{
		return taskType;
	}


	public void setTaskType(String taskType)
	{
		this.taskType = taskType;
	}


	public String getExecutionType()
	{
		return executionType;
	}


	public void setExecutionType(String executionType)
	{
		this.executionType = executionType;
	}


	public String getScheduleType()
	{
		return scheduleType;
	}


	public void setScheduleType(String scheduleType)
	{
		this.scheduleType = scheduleType;
	}


	public String getWeekDay()
	{
		return weekDay;
	}


	public void setWeekDay(String weekDay)
	{
		this.weekDay = weekDay;
	}


	public String getWeekDayTime()
	{
		return weekDayTime;
	}


	public void setWeekDayTime(String weekDayTime)
	{
		this.weekDayTime = weekDayTime;
	}


	public String getScheduleStartDate()
	{
		return scheduleStartDate;
	}


	public void setScheduleStartDate(String scheduleStartDate)
	{
		this.scheduleStartDate = scheduleStartDate;
	}


	public String getScheduleEndDate()
	{
		return scheduleEndDate;
	}


	public void setScheduleEndDate(String scheduleEndDate)
	{
		this.scheduleEndDate = scheduleEndDate;
	}


	public Integer getHoursInterval()
	{
		return hoursInterval;
	}


	public void setHoursInterval(Integer hoursInterval)
	{
		this.hoursInterval = hoursInterval;
	}


	public String getLastExecutedTime()
	{
		return lastExecutedTime;
	}


	public void setLastExecutedTime(String lastExecutedTime)
	{
		this.lastExecutedTime = lastExecutedTime;
	}


	public String getTimeZone()
	{
		return timeZone;
	}


	public void setTimeZone(String timeZone)
	{
		this.timeZone = timeZone;
	}


	public Timestamp getCreatets()
	{
		return createts;
	}

	public void setCreatets(Timestamp createts)
	{
		this.createts = createts;
	}

	public List<String> getConnectionName()
	{
		return connectionName;
	}

	public void setConnectionName(List<String> connectionName)
	{
		this.connectionName = connectionName;
	}

}
