/*
 * Flattens an identifier, one of its operators and a linked value into one row-shaped object. It
 * puts the identifier's id, name and description next to the operator id, the operator and
 * datatype enums, a value id, a data subject id, the value text and a usp flag. It has getters and
 * setters only.
 */
package com.obreren.webservices.beans.GDPRDatabase;

public class DgIdentifierDto {
	/**
	 * Primitive int ids default to 0 when never set, so an unset id and a real id of 0 look the
	 * same.
	 */
	private int identifierId;
	private String identifierName;
	private String identifierDesc;
	private int identifierOperatorId;
	/**
	 * These use the enum types from GDPRConstants. Text can be turned into them with
	 * Operator.findOperator and Datatype.findDatatype, which return NONE when nothing matches.
	 */
	private GDPRConstants.Operator operator;
	private GDPRConstants.Datatype datatype;
	private int uspValueId;
	private int dataSubjectId;
	private String value;
	/**
	 * This flag defaults to false when never set.
	 */
	private boolean usp;
	
	public int getIdentifierId() {
		return identifierId;
	}
	public void setIdentifierId(int identifierId) {
		this.identifierId = identifierId;
	}
	public String getIdentifierName() {
		return identifierName;
	}
	public void setIdentifierName(String identifierName) {
		this.identifierName = identifierName;
	}
	public String getIdentifierDesc() {
		return identifierDesc;
	}
	public void setIdentifierDesc(String identifierDesc) {
		this.identifierDesc = identifierDesc;
	}
	public int getIdentifierOperatorId() {
		return identifierOperatorId;
	}
	public void setIdentifierOperatorId(int identifierOperatorId) {
		this.identifierOperatorId = identifierOperatorId;
	}
	public GDPRConstants.Operator getOperator() {
		return operator;
	}
	public void setOperator(GDPRConstants.Operator operator) {
		this.operator = operator;
	}
	public GDPRConstants.Datatype getDatatype() {
		return datatype;
	}
	public void setDatatype(GDPRConstants.Datatype datatype) {
		this.datatype = datatype;
	}
	public int getUspValueId() {
		return uspValueId;
	}
	public void setUspValueId(int uspValueId) {
		this.uspValueId = uspValueId;
	}
	public int getDataSubjectId() {
		return dataSubjectId;
	}
	public void setDataSubjectId(int dataSubjectId) {
		this.dataSubjectId = dataSubjectId;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public boolean isUsp() {
		return usp;
	}
	public void setUsp(boolean usp) {
		this.usp = usp;
	}
	
	
}
