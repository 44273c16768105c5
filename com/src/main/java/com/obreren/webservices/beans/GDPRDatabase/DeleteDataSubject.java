/*
 * Carries one data subject's id, the task instance it belongs to and a list of GDPRResultSchema
 * entries. Its identity rests on the subject id alone.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class DeleteDataSubject {
	private int dataSubjectId;
	private int taskInstanceId;
	private List<GDPRResultSchema> gdprResultSchemas;

	public int getDataSubjectId() {
		return dataSubjectId;
	}

	public void setDataSubjectId(int dataSubjectId) {
		this.dataSubjectId = dataSubjectId;
	}

	public int getTaskInstanceId() {
		return taskInstanceId;
	}

	public void setTaskInstanceId(int taskInstanceId) {
		this.taskInstanceId = taskInstanceId;
	}

	public List<GDPRResultSchema> getGdprResultSchemas() {
		return gdprResultSchemas;
	}

	public void setGdprResultSchemas(List<GDPRResultSchema> gdprResultSchemas) {
		this.gdprResultSchemas = gdprResultSchemas;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + dataSubjectId;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		DeleteDataSubject other = (DeleteDataSubject) obj;
		// Two objects with the same subject id are equal even when their taskInstanceId or
		// gdprResultSchemas differ.
		if (dataSubjectId != other.dataSubjectId) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Multi-line text that prints the subject id under the label entityId and leaves out the
		// schema list.
		return "DeleteEntity [" + "\n" + "entityId = " + dataSubjectId
				+ ", \n" + "taskInstanceId = " + taskInstanceId + "\n" + "]";
	}

}
