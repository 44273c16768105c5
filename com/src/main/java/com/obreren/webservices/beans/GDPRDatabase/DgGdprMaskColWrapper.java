/*
 * Pairs a list of DgMaskerColumn from the masker bean package with a totalRecords Integer. The
 * count is stored independently and is not computed from the list.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import com.obreren.webservices.beans.masker.DgMaskerColumn;

import java.util.List;

public class DgGdprMaskColWrapper {

	private List<DgMaskerColumn> maskColList;
	private Integer totalRecords;

	public List<DgMaskerColumn> getMaskColList() {
		return maskColList;
	}

	public void setMaskColList(List<DgMaskerColumn> maskColList) {
		this.maskColList = maskColList;
	}

	public Integer getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(Integer totalRecords) {
		this.totalRecords = totalRecords;
	}

}
