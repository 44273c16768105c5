/*
 * Serializable bean holding an Integer mask and two BigInteger values, sid and objectIdClass. It
 * is built empty or all at once, with setters for each field.
 */
package com.obreren.webservices.beans;

import java.io.Serializable;
import java.math.BigInteger;

public class DgAdminUserAclBean implements Serializable{

	private Integer mask;
	private BigInteger objectIdClass;
	private BigInteger sid;
	
	public DgAdminUserAclBean() {
	}
	
	/**
	 * Argument order is sid, mask, objectIdClass; swapping the two BigIntegers still compiles but
	 * stores each in the other's field.
	 */
	public DgAdminUserAclBean(BigInteger sid, Integer mask, BigInteger objectIdClass){
		this.sid = sid;
		this.mask = mask;
		this.objectIdClass = objectIdClass;
	}
	
	public BigInteger getObjectIdClass() {
		return this.objectIdClass;
	}
	
	public BigInteger getSid() {
		return sid;
	}

	public Integer getMask() {
		return mask;
	}

	public void setObjectIdClass(BigInteger objectIdClass) {
		this.objectIdClass = objectIdClass;
	}

	public void setSid(BigInteger sid) {
		this.sid = sid;
	}

	public void setMask(Integer mask) {
		this.mask = mask;
	}
	
}
