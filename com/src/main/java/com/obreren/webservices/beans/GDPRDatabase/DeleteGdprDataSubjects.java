/*
 * Holds a list of data subject ids, which stays null until the setter stores one.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class DeleteGdprDataSubjects {
	private List<Integer> dataSubjectIdList;

	public List<Integer> getDataSubjectIdList() {
		return dataSubjectIdList;
	}

	public void setDataSubjectIdList(List<Integer> dataSubjectIdList) {
		this.dataSubjectIdList = dataSubjectIdList;
	}
}
