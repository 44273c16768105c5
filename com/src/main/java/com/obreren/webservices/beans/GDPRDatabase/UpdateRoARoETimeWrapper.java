/*
 * Wraps a list of UpdateRoARoETimeBean items so the list can travel as a single object with a
 * readable toString.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import com.obreren.webservices.beans.UpdateRoARoETimeBean;

import java.util.List;

public class UpdateRoARoETimeWrapper {
	private List<UpdateRoARoETimeBean> UpdatedROAROEList;

	public List<UpdateRoARoETimeBean> getUpdatedROAROEList() {
		return UpdatedROAROEList;
	}

	public void setUpdatedROAROEList(List<UpdateRoARoETimeBean> updatedROAROEList) {
		UpdatedROAROEList = updatedROAROEList;
	}

	@Override
	public String toString() {
		return "UpdateRoARoETimeWrapper [\nUpdatedROAROEList = " + UpdatedROAROEList + "\n]";
	}

	

}
