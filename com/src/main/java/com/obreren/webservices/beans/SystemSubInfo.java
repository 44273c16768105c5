/*
 * Holds five task counters: started, cancelled and failed tasks, task instances, and tasks. Each
 * has a plain getter and setter.
 */
package com.obreren.webservices.beans;

public class SystemSubInfo {
	/**
	 * Every counter is a primitive int, so an unset counter reads 0 rather than null. No code here
	 * keeps the counters consistent with one another.
	 */
	protected int noOfStartedTasks;
	protected int noOfCancelledTasks;

	protected int noOfFailedTasks;
	
    protected int noOfTaskInstances;
    protected int noOfTasks;
    
    
	public int getNoOfStartedTasks() {
		return noOfStartedTasks;
	}
	public void setNoOfStartedTasks(int noOfStartedTasks) {
		this.noOfStartedTasks = noOfStartedTasks;
	}
	public int getNoOfCancelledTasks() {
		return noOfCancelledTasks;
	}
	public void setNoOfCancelledTasks(int noOfCancelledTasks) {
		this.noOfCancelledTasks = noOfCancelledTasks;
	}
	public int getNoOfTaskInstances() {
		return noOfTaskInstances;
	}
	public void setNoOfTaskInstances(int noOfTaskInstances) {
		this.noOfTaskInstances = noOfTaskInstances;
	}
	public int getNoOfTasks() {
		return noOfTasks;
	}
	public void setNoOfTasks(int noOfTasks) {
		this.noOfTasks = noOfTasks;
	}
	public int getNoOfFailedTasks() {
		return noOfFailedTasks;
	}
	public void setNoOfFailedTasks(int noOfFailedTasks) {
		this.noOfFailedTasks = noOfFailedTasks;
	}
	

}
