/*
 * Describes one sensitive type with its id, name, acronym and description, a regex for data, a
 * regex for column headers and a validation function name. MetadataConnect fills it from
 * dg_regex_patterns, putting label into name, column_data_regex into the data pattern and
 * column_name_regex into the header pattern.
 */
package com.obreren.dglight.returnobjects;

import com.obreren.dglight.interfaces.SensitiveType;

/**
 * Sensitive type definition with its detection patterns.
 * 
 *
 */
public class DgSensitiveType implements SensitiveType {
	private int id;
	private String name;
	private String description;
	private String acronym;
	private String dataRegex;
	/**
	 * Read through getHeaderNameRegexPattern and written through setHeaderNameRegexPattern. The
	 * accessor names differ from the field names here, and likewise for dataRegex and
	 * validationFunction.
	 */
	private String headerRegex;
	private String validationFunction;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAcronym() {
		return acronym;
	}
	public void setAcronym(String acronym) {
		this.acronym = acronym;
	}
	public String getDataRegexPattern() {
		return dataRegex;
	}
	public void setDataRegexPattern(String dataRegexPattern) {
		this.dataRegex = dataRegexPattern;
	}
	public String getHeaderNameRegexPattern() {
		return headerRegex;
	}
	public void setHeaderNameRegexPattern(String headerNameRegexPattern) {
		this.headerRegex = headerNameRegexPattern;
	}
	public String getValidationFunctionName() {
		return validationFunction;
	}
	public void setValidationFunctionName(String validationFunctionName) {
		this.validationFunction = validationFunctionName;
	}
	@Override
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	
	
}
