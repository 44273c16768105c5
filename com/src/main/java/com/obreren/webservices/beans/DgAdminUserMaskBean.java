/*
 * Serializable bean pairing an Integer mask with a primitive permitted flag.
 */
package com.obreren.webservices.beans;

import java.io.Serializable;

public class DgAdminUserMaskBean implements Serializable{

	private Integer mask;
	/**
	 * Starts false, so an instance from the no-argument constructor reports not permitted until
	 * set.
	 */
	private boolean permitted = false;
	
	public DgAdminUserMaskBean() {
		
	}
	
	public DgAdminUserMaskBean(Integer mask, boolean permitted){
		this.mask = mask;
		this.permitted = permitted;
	}
	
	public Integer getMask() {
		return mask;
	}

	public boolean isPermitted() {
		return permitted;
	}

	public void setMask(Integer mask) {
		this.mask = mask;
	}

	public void setPermitted(boolean permitted) {
		this.permitted = permitted;
	}

}
