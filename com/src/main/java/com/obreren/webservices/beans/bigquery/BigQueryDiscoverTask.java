/*
 * Holds one BigQuery discover task as a mutable bean extending DgBaseBean, plus two static
 * comparators that order tasks by lastExecutedOn. Both comparators parse that string with the
 * pattern MMM-dd-yyyy HH:mm in the default locale. They treat a null or empty value as never
 * executed. SORT_BY_RUN_ON puts the oldest run first, and SORT_BY_RUN_ON_DESC puts the newest run
 * first.
 */
package com.obreren.webservices.beans.bigquery;

import com.obreren.webservices.beans.DgBaseBean;
import com.obreren.webservices.beans.DgExpressionListBean;
import com.obreren.webservices.beans.DgTaskInstancePolicyDetails;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class BigQueryDiscoverTask extends DgBaseBean
{
    protected Integer taskID;
    protected String taskName;
    protected String taskDescription;
    protected String taskType;
    protected List<DgBigQueryDatasetInfoStruct> datasetInfoList;
	/**
	 * The dataset names are kept as a single string next to datasetInfoList, and nothing here
	 * keeps the two consistent.
	 */
	protected String datasetNameList;
	protected List<DgExpressionListBean> expressionList;
	protected String policyIds;
	protected List<DgTaskInstancePolicyDetails> dgTaskInstancePolicyDetails;
	protected Integer clusterId;
	/**
	 * Boolean, so the value is null until it is set.
	 */
	protected Boolean isHidden;
	protected String createdOn;
	protected String createdBy;
	/**
	 * Must match the comparators' pattern or be null or empty, otherwise sorting with either
	 * comparator fails. The other date fields are plain strings that nothing here parses.
	 */
	protected String lastExecutedOn;
	protected String creatorName;

	public Integer getTaskID() {
		return taskID;
	}

	public void setTaskID(Integer taskID) {
		this.taskID = taskID;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getTaskDescription() {
		return taskDescription;
	}

	public void setTaskDescription(String taskDescription) {
		this.taskDescription = taskDescription;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public List<DgBigQueryDatasetInfoStruct> getDatasetInfoList() {
		return datasetInfoList;
	}

	public void setDatasetInfoList(List<DgBigQueryDatasetInfoStruct> datasetInfoList) {
		this.datasetInfoList = datasetInfoList;
	}

	public String getDatasetNameList() {
		return datasetNameList;
	}

	public void setDatasetNameList(String datasetNameList) {
		this.datasetNameList = datasetNameList;
	}

	public List<DgExpressionListBean> getExpressionList() {
		return expressionList;
	}

	public void setExpressionList(List<DgExpressionListBean> expressionList) {
		this.expressionList = expressionList;
	}

	public String getPolicyIds() {
		return policyIds;
	}

	public void setPolicyIds(String policyIds) {
		this.policyIds = policyIds;
	}

	public List<DgTaskInstancePolicyDetails> getDgTaskInstancePolicyDetails() {
		return dgTaskInstancePolicyDetails;
	}

	public void setDgTaskInstancePolicyDetails(
			List<DgTaskInstancePolicyDetails> dgTaskInstancePolicyDetails) {
		this.dgTaskInstancePolicyDetails = dgTaskInstancePolicyDetails;
	}

	public Integer getClusterId() {
		return clusterId;
	}

	public void setClusterId(Integer clusterId) {
		this.clusterId = clusterId;
	}

	public Boolean getIsHidden() {
		return isHidden;
	}

	public void setIsHidden(Boolean isHidden) {
		this.isHidden = isHidden;
	}

	public String getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getLastExecutedOn() {
		return lastExecutedOn;
	}

	public void setLastExecutedOn(String lastExecutedOn) {
		this.lastExecutedOn = lastExecutedOn;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	// Tasks never executed sort first
	public static Comparator<BigQueryDiscoverTask> SORT_BY_RUN_ON = new Comparator<BigQueryDiscoverTask>(){
		@Override
		public int compare(BigQueryDiscoverTask o1, BigQueryDiscoverTask o2){
			 // A null timestamp marks a task as never executed for the checks that follow.
			 Timestamp fromTS1 = null;
			 Timestamp fromTS2 = null;
			 Date fromDate1 = null;
			 Date fromDate2 = null;
	        try{	        	
	        	// A new formatter is built on each compare because SimpleDateFormat keeps mutable
	        	// state. The month is parsed as text in the default locale, so a month name from
	        	// another locale fails to parse.
	        	SimpleDateFormat monthDayformatter = new SimpleDateFormat("MMM-dd-yyyy HH:mm");
	        	// A null or empty value is skipped, which leaves the timestamp null.
	        	if((o1.lastExecutedOn != null) && !o1.lastExecutedOn.isEmpty()){
	        		fromDate1 = monthDayformatter.parse(o1.lastExecutedOn);		      
	        		fromTS1 = new Timestamp(fromDate1.getTime());
	        	}		        	
	        	if((o2.lastExecutedOn != null) && !o2.lastExecutedOn.isEmpty()){
	        		fromDate2 = monthDayformatter.parse(o2.lastExecutedOn);		      
	        		fromTS2 = new Timestamp(fromDate2.getTime());
	        	}		        	
	        	
	        }catch (ParseException e) {			
				// compare cannot declare the checked ParseException, so a value that does not
				// match the pattern ends the whole sort with an unchecked exception that carries
				// the parse message.
				throw new NullPointerException(e.getMessage());
			}
	        // If both tasks were never executed, this returns 0. If only o1 was never executed,
	        // this returns -1 and o1 is placed before o2.
	        if(fromTS1 == null){
	        	if(fromTS2 == null){
	        		return 0;
	        	}
	        	return -1;
	        }

	        if(fromTS2 == null){
	        	return 1;
	        }
	        
	        // Both values parsed, so the earlier run sorts first. Precision is one minute, so two
	        // runs within the same minute compare equal.
	        return fromTS1.compareTo(fromTS2);	        
		}
	};
	
	// Tasks never executed sort last
	public static Comparator<BigQueryDiscoverTask> SORT_BY_RUN_ON_DESC = new Comparator<BigQueryDiscoverTask>() {
		@Override
		public int compare(BigQueryDiscoverTask o1, BigQueryDiscoverTask o2) {
			 Timestamp fromTS1 = null;
			 Timestamp fromTS2 = null;
			 Date fromDate1 = null;
			 Date fromDate2 = null;
			try{
				SimpleDateFormat monthDayformatter = new SimpleDateFormat("MMM-dd-yyyy HH:mm");
	        	if((o1.lastExecutedOn != null) && !o1.lastExecutedOn.isEmpty()){
		      		fromDate1 = monthDayformatter.parse(o1.lastExecutedOn);
		      		fromTS1 = new Timestamp(fromDate1.getTime());
	        	}
	        	if((o2.lastExecutedOn != null) && !o2.lastExecutedOn.isEmpty()){
	        		fromDate2 = monthDayformatter.parse(o2.lastExecutedOn);
	        		fromTS2 = new Timestamp(fromDate2.getTime());
	        	}
	        }catch (ParseException e) {			
				throw new NullPointerException(e.getMessage());
			}
	        // Mirrors the ascending checks: an executed o1 compared with a never-executed o2
	        // returns -1, so the executed task comes first.
	        if(fromTS2 == null){
	        	if(fromTS1 == null){
	        		return 0;
	        	}
	        	return -1;
	        }
	        if(fromTS1 == null){
	        	return 1;
	        }
	        // The operands are swapped to reverse the order. When o1 ran later, the result is
	        // negative and o1 sorts first.
	        return fromTS2.compareTo(fromTS1);
		}
	};
}
