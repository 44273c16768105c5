package com.obreren.webservices.beans.GDPRDatabase;

/**
 * Bean class for progress bar information
 */

public class GDPRProgressStatusBean 
{
	/**
	 * The counters start at 0. percentageComplete holds a value only after setPercentageComplete
	 * runs or a value is set.
	 */
	private int taskInstanceId,totalRecords=0,recordsProcessed=0,percentageComplete,totalDataSubjects=0,totalDataSubjectsProcessed=0; 
	private String hostName,dbName,executionStartTime,executionEndTime,progressStatus,taskName;
	/**
	 * Static, so one value is shared by every instance of this bean. It keeps the last positive
	 * percentage computed by any instance.
	 */
	private static int progress=0;
	/**
	 * Last positive percentage of this instance; the fallback when a new result comes out 0 or below.
	 */
	private int lastProgress=0;
	private int taskID;
	private String executionType;
	
	

	public static int getProgress() {
		return progress;
	}
	public static void setProgress(int progress) {
		GDPRProgressStatusBean.progress = progress;
	}
	public int getTotalDataSubjects() {
		return totalDataSubjects;
	}
	public void setTotalDataSubjects(int totalDataSubjects) {
		this.totalDataSubjects = totalDataSubjects;
	}
	public int getTotalDataSubjectsProcessed() {
		return totalDataSubjectsProcessed;
	}
	public void setTotalDataSubjectsProcessed(int totalDataSubjectsProcessed) {
		this.totalDataSubjectsProcessed = totalDataSubjectsProcessed;
	}
	public String getExecutionStartTime() {
		return executionStartTime;
	}
		public void setExecutionStartTime(String executionStartTime) {
		this.executionStartTime = executionStartTime;
	}
	public String getExecutionEndTime() {
		return executionEndTime;
	}
	public void setExecutionEndTime(String executionEndTime) {
		this.executionEndTime = executionEndTime;
	}
	public Integer getTaskID() {
		return taskID;
	}
	/**
	 * The field is an int, so passing null here, or to setTaskInstanceId, throws
	 * NullPointerException on unboxing.
	 */
	public void setTaskID(Integer taskID) {
		this.taskID = taskID;
	}
	public String getTaskName() {
		return taskName;
	}
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}
	public Integer getTaskInstanceId() {
		return taskInstanceId;
	}
	public void setTaskInstanceId(Integer taskInstanceId) {
		this.taskInstanceId = taskInstanceId;
	}
	public int getTotalRecords() {
		return totalRecords;
	}
	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}
	public int getRecordsProcessed() {
		return recordsProcessed;
	}
	public void setRecordsProcessed(int recordsProcessed) {
		this.recordsProcessed = recordsProcessed;
	}
	public String getHostName() {
		return hostName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	public String getDbName() {
		return dbName;
	}
	public void setDbName(String dbName) {
		this.dbName = dbName;
	}
	public Integer getPercentageComplete() 
	{
		return percentageComplete;
	}
	
	/**
	 * Recomputes and returns the percentage from subject and record counts. For example, 1 of 2
	 * subjects processed with 25 of 50 records gives (1*25*100)/(2*50) = 25.
	 */
	public int setPercentageComplete() 
	{	double totalProcessed,totalToProcess;
		//totalRecords contains records of tables to be processed
		//recordsProcessed contains records of tables already processed
		//Calculate total progress as per above parameters
		totalProcessed=(double)totalDataSubjectsProcessed*(double)recordsProcessed;
		totalToProcess=(double)totalDataSubjects*(double)totalRecords;
		double dValue;
		if(totalRecords!=0)
		{
			// When more subjects are processed than expected, the result is capped at 100.
			if(totalDataSubjectsProcessed>totalDataSubjects)
			{
				percentageComplete=100;			
			}
			else
			{
				totalProcessed=totalProcessed*100;
				dValue=totalProcessed/totalToProcess;
		        percentageComplete =  (int) Math.round(dValue);
			}
			// A result of 0 falls back to this bean's last positive value, so the bar does not drop
			// back once it has moved. A positive result replaces that value and the shared one.
			if(percentageComplete>0)
		        progress=lastProgress=percentageComplete;
			else
				percentageComplete=lastProgress;
		}
		else if(totalRecords==0 && recordsProcessed==0 && executionEndTime !=null)
		{
			// No records at all, but an end time is set, so the run is treated as finished.
			percentageComplete = 100;
		}
		else
		{	
			// No records and no end time yet.
			percentageComplete = 0;			
		}
		return percentageComplete;
	}
	public void setPercentageComplete(Integer percentage) 
	{
		this.percentageComplete = percentage;
	}
	public String getProgressStatus() {
		return progressStatus;
	}
	public void setProgressStatus(String progressStatus) {
		this.progressStatus = progressStatus;
	}	
	
	public String getExecutionType() {
		return executionType;
	}
	public void setExecutionType(String executionType) {
		this.executionType = executionType;
	}
	@Override
	public String toString() {
		return "GDPRProgressStatusBean [\ntaskInstanceId = " + taskInstanceId
				+ ", \nhostName = " + hostName + ", \ndbName = " + dbName
				+ ", \ntotalRecords = " + totalRecords + ", \nrecordsProcessed = "
				+ recordsProcessed + ", \npercentageComplete = "
				+ percentageComplete + ", \nexecutionStartTime = "
				+ executionStartTime + ", \nexecutionEndTime = "
				+ executionEndTime + ", \nprogressStatus = " + progressStatus
				+ ", \ntaskName = " + taskName + ", \ntaskID = " + taskID
				+ ", \nexecutionType = " + executionType + "\n]";
	}

	
}
