/*
 * Pairs a list of active-instance count entries with a running-task total for JAXB, which reads
 * and writes the fields directly in the element order set by propOrder.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Active task instance counts and the total number of running tasks
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgUITaskInstanceActiveWrapper", propOrder = { "dgUiInstanceActiveCount", "totalRunningTask" })
public class DgUITaskInstanceActiveWrapper {

	// With nillable set, null entries in the list are written as nil elements instead of being
	// dropped.
	@XmlElement(nillable = true)
	protected List<DgUiInstanceActiveCount> dgUiInstanceActiveCount;

	// Not computed from the list; it must be set separately.
	protected Integer totalRunningTask;

	// Starts with an empty list and a total of 0, so a fresh wrapper marshals both elements.
	public DgUITaskInstanceActiveWrapper() {
	   super();
	   dgUiInstanceActiveCount = new ArrayList<DgUiInstanceActiveCount>();
	   totalRunningTask = new Integer(0);
    }
	
	public List<DgUiInstanceActiveCount> getDgUiInstanceActiveCount() {
		if (dgUiInstanceActiveCount == null) {
			dgUiInstanceActiveCount = new ArrayList<>();
		}
		return this.dgUiInstanceActiveCount;
	}

	public void setDgUiInstanceActiveCount(List<DgUiInstanceActiveCount> dgUiInstanceActiveCount) {
		this.dgUiInstanceActiveCount = dgUiInstanceActiveCount;
	}
	
	public Integer getTotalRunningTask() {
		return totalRunningTask;
	}

	public void setTotalRunningTask(Integer totalRunningTask) {
		this.totalRunningTask = totalRunningTask;
	}
	
	
}
