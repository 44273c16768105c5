/*
 * Describes a sequence file's value class together with two lists of field descriptions, one for
 * its fields and one for its children.
 */
package com.obreren.webservices.beans.seq;

import java.util.List;

public class SeqFileInfo {
	private String valueClassName;
	private List<SeqFileFieldsInfo> fieldInfo;
	private List<SeqFileFieldsInfo> children;
	
	/**
	 * Leaves every field null; values arrive only through the setters.
	 */
	public SeqFileInfo(){
	
	}
	
	public String getValueClassName() {
		return valueClassName;
	}
	public void setValueClassName(String valueClassName) {
		this.valueClassName = valueClassName;
	}
	public List<SeqFileFieldsInfo> getFieldInfo() {
		return fieldInfo;
	}
	public void setFieldInfo(List<SeqFileFieldsInfo> fieldInfo) {
		this.fieldInfo = fieldInfo;
	}

	public List<SeqFileFieldsInfo> getChildren() {
		return children;
	}

	public void setChildren(List<SeqFileFieldsInfo> children) {
		this.children = children;
	}
	
	
}
