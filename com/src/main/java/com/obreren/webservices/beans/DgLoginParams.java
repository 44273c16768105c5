/*
 * Carries login input: user name, password, source and a further string, dgs. Three fields carry
 * Bean Validation constraints that take effect only when a validator runs on the object; the
 * setters themselves check nothing.
 */
package com.obreren.webservices.beans;

import org.hibernate.validator.constraints.NotEmpty;

public class DgLoginParams {
    /**
     * NotEmpty rejects null and empty values, while the Pattern allows any characters except < > "
     * and ', so a value such as a'b fails even though it is not empty.
     */
    @NotEmpty(message="User Name: "+ "Can not be empty")
	@javax.validation.constraints.Pattern(regexp="[^<>\"']*",message="User Name: "+"Special characters (\' \" > <) are not allowed")
	String userName;
    @NotEmpty(message="Password: "+ "Can not be empty")
	@javax.validation.constraints.Pattern(regexp="[^<>\"']*",message="Password: "+"Special characters (\' \" > <) are not allowed")
	String password;
	/**
	 * No constraints, so null or any characters pass validation.
	 */
	String dgs;
    @NotEmpty(message="Source: "+ "Can not be empty")
	@javax.validation.constraints.Pattern(regexp="[^<>\"']*",message="Source: "+"Special characters (\' \" > <) are not allowed")
	String source;
	
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getDgs() {
		return dgs;
	}
	public void setDgs(String dgs) {
		this.dgs = dgs;
	}
	
}
