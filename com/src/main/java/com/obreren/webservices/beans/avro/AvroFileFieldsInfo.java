package com.obreren.webservices.beans.avro;

import java.util.List;

import javax.validation.constraints.Pattern;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * One field of an Avro schema: a leaf with its type, or an expanded record with its children.
 */
public class AvroFileFieldsInfo {

	@NotEmpty(message = "Field Name: Can not be empty")
	@Pattern(regexp = "[^<>\"']*", message = "Field Name: Special characters (' \" > <) are not allowed")
	private String fieldName;
	private String fieldType;
	private boolean expanded;
	private boolean leaf;
	private List<AvroFileFieldsInfo> children;

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public List<AvroFileFieldsInfo> getChildren() {
		return children;
	}

	public void setChildren(List<AvroFileFieldsInfo> children) {
		this.children = children;
	}

}
