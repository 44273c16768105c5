/*
 * Holds three strings for first-name, last-name and other-info columns, a list of strings in
 * lstUSPCol, and an Integer entityGroup. Each is set and read through plain accessors with no
 * checks or defaults.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class GDPRLoadEntity
{
	private String firstNameCol;
	private String lastNameCol;
	private String otherInfoCol;
	private List<String> lstUSPCol;
	/**
	 * Boxed Integer, so it stays null until setEntityGroup is called.
	 */
	private Integer entityGroup;
	
	
	public Integer getEntityGroup() {
		return entityGroup;
	}
	public void setEntityGroup(Integer entityGroup) {
		this.entityGroup = entityGroup;
	}
	public String getFirstNameCol() {
		return firstNameCol;
	}
	public void setFirstNameCol(String firstNameCol) {
		this.firstNameCol = firstNameCol;
	}
	public String getLastNameCol() {
		return lastNameCol;
	}
	public void setLastNameCol(String lastNameCol) {
		this.lastNameCol = lastNameCol;
	}
	public String getOtherInfoCol() {
		return otherInfoCol;
	}
	public void setOtherInfoCol(String otherInfoCol) {
		this.otherInfoCol = otherInfoCol;
	}
	public List<String> getLstUSPCol() {
		return lstUSPCol;
	}
	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list are seen through
	 * getLstUSPCol.
	 */
	public void setLstUSPCol(List<String> lstUSPCol) {
		this.lstUSPCol = lstUSPCol;
	}
	
	
}
