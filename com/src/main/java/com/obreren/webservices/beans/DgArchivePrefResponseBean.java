/*
 * Plain bean carrying archive preferences: a Boolean enable flag plus four strings, where each of
 * the two values has a type string beside it. Every field starts null and no setter converts or
 * checks its input.
 */
package com.obreren.webservices.beans;

public class DgArchivePrefResponseBean {
	/**
	 * Boxed Boolean, so it may be null as well as true or false; unboxing a null throws
	 * NullPointerException.
	 */
	private Boolean isEnable;
	private String archivalFrequency;
	private String archivalItemBefore;
	private String archivalFrequencyType;
	private String archivalItemBeforeType;

	public DgArchivePrefResponseBean() {
	}

	/**
	 * The get prefix is the one JavaBeans accepts for a boxed Boolean, giving the property name
	 * isEnable.
	 */
	public Boolean getIsEnable() {
		return isEnable;
	}

	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}

	public String getArchivalFrequency() {
		return archivalFrequency;
	}

	public void setArchivalFrequency(String archivalFrequency) {
		this.archivalFrequency = archivalFrequency;
	}

	public String getArchivalItemBefore() {
		return archivalItemBefore;
	}

	public void setArchivalItemBefore(String archivalItemBefore) {
		this.archivalItemBefore = archivalItemBefore;
	}

	public String getArchivalFrequencyType() {
		return archivalFrequencyType;
	}

	public void setArchivalFrequencyType(String archivalFrequencyType) {
		this.archivalFrequencyType = archivalFrequencyType;
	}

	public String getArchivalItemBeforeType() {
		return archivalItemBeforeType;
	}

	public void setArchivalItemBeforeType(String archivalItemBeforeType) {
		this.archivalItemBeforeType = archivalItemBeforeType;
	}

}
