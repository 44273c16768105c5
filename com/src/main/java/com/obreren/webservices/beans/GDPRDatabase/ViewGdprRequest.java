/*
 * Carries the parameters of a view request: the user, entity, task instance and table ids, a type
 * string, a reference flag, the connections to use and a list of TableId entries. The no-argument
 * constructor leaves the ints at 0, reference false and the object fields null.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import com.obreren.webservices.beans.DgConnection;

import java.util.List;

public class ViewGdprRequest {

	private String userName;
	private int entityId;
	private int taskInstanceId;
	private int tableId;
	private String type;
	private boolean reference;
	private List<DgConnection> connections;
	private List<TableId> tableIdList;

	public ViewGdprRequest() {
	}
	
	/**
	 * Sets only the ids, the type and the flag, so userName, connections and tableIdList stay null
	 * until their setters are called.
	 */
	public ViewGdprRequest(int entityId, int taskInstanceId, int tableId, String type, boolean reference) {
		super();
		this.entityId = entityId;
		this.taskInstanceId = taskInstanceId;
		this.tableId = tableId;
		this.type = type;
		this.reference = reference;
	}
	
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getEntityId() {
		return entityId;
	}

	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}

	public int getTaskInstanceId() {
		return taskInstanceId;
	}

	public void setTaskInstanceId(int taskInstanceId) {
		this.taskInstanceId = taskInstanceId;
	}

	public int getTableId() {
		return tableId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Uses the "get" prefix for a boolean, so bean tools see the property as "reference".
	 */
	public boolean getReference() {
		return reference;
	}

	public void setReference(boolean reference) {
		this.reference = reference;
	}

	public List<DgConnection> getConnections() {
		return connections;
	}

	public void setConnections(List<DgConnection> connections) {
		this.connections = connections;
	}
	
	public List<TableId> getTableIdList() {
		return tableIdList;
	}

	public void setTableIdList(List<TableId> tableIdList) {
		this.tableIdList = tableIdList;
	}

	/**
	 * Leaves out userName and tableIdList, so the printed form does not show who made the request
	 * or which tables it lists.
	 */
	@Override
	public String toString() {
		return "ViewGdprRequest [entityId=" + entityId + ", taskInstanceId=" + taskInstanceId + ", tableId=" + tableId
				+ ", type=" + type + ", reference=" + reference + ", connections=" + connections + "]";
	}

}
