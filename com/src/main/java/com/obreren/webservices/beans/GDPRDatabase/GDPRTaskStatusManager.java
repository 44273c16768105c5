/*
 * Keeps two static maps from a task instance id to its latest GDPRTaskStatus and to its latest
 * GdprErasureTaskStatus. Every accessor is static synchronized on the class, so threads reading
 * and writing statuses through them never touch a HashMap at the same moment.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.HashMap;

public class GDPRTaskStatusManager 
{
	//Use Map to store the current status of tasks
	static HashMap<Integer, GDPRTaskStatus> taskInstStatusMap = new HashMap<Integer, GDPRTaskStatus>();
	/**
	 * The methods below only add or replace entries; none of them removes one.
	 */
	static HashMap<Integer, GdprErasureTaskStatus> taskInstErasureStatusMap = new HashMap<Integer, GdprErasureTaskStatus>();
	
	/**
	 * Returns null when no status has been stored for that id.
	 */
	public static synchronized GDPRTaskStatus getGDPRTaskStatus(int taskInstanceId)
	{
		return taskInstStatusMap.get(taskInstanceId);
	}
	/**
	 * A later call for the same id replaces the earlier status; a null status is stored as null.
	 */
	public static synchronized void setGDPRTaskStatus(int taskInstanceId,GDPRTaskStatus status)
	{
		 taskInstStatusMap.put(taskInstanceId, status);
	}
	
	public static synchronized GdprErasureTaskStatus getGdprErasureTaskStatus(int taskInstanceId)
	{
		return taskInstErasureStatusMap.get(taskInstanceId);
	}
	public static synchronized void setGdprErasureTaskStatus(int taskInstanceId,
			GdprErasureTaskStatus status)
	{
		 taskInstErasureStatusMap.put(taskInstanceId, status);
	}
}
