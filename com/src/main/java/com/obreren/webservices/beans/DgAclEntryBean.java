/*
 * Serializable bean pairing a Long id with a table name and an Integer mask. It can be built empty
 * and filled through setters, or filled at once by the three-argument constructor.
 */
package com.obreren.webservices.beans;

import java.io.Serializable;

public class DgAclEntryBean implements Serializable{
	/**
	 * A fixed version keeps serialized instances readable while the field layout stays the same.
	 */
	private static final long serialVersionUID = -5096541833921523063L;
	private Long  id;
	private String tableName;
	private Integer mask;
	
	public DgAclEntryBean() {
		
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Static, so it reads no instance state and only returns the constant above.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public DgAclEntryBean(Long id,String tableName, Integer mask) {
		this.id=id;
		this.tableName = tableName;
		this.mask = mask;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTableName() {
		return tableName;
	}

	public Integer getMask() {
		return mask;
	}

	public void setMask(Integer mask) {
		this.mask = mask;
	}
	
}
