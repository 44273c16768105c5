/*
 * Carries a function name together with the connection, database, schema, table and column it
 * applies to, the column's length, scale, precision and data type, and a list of
 * CustomFunctionBean entries. A caller either uses the ten-argument constructor or uses the empty
 * constructor and then the setters. Only functionName has constraints, and they are checked only
 * when a Bean Validation validator runs on the bean.
 */
package com.obreren.webservices.beans;

import com.obreren.webservices.beans.masker.CustomFunctionBean;

import java.util.List;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotEmpty;

public class DgCustomFunctionsBean{

	/**
	 * Null or "" fails NotEmpty, 129 characters fail Size, and any of < > " ' fails the pattern,
	 * so "mask_ssn" passes while "a<b" is rejected.
	 */
	@NotEmpty(message = "Function Name: Can not be empty")
	@Size(max = 128, message = "Function Name: Maximun length allowed is 128")
	@Pattern(regexp = "[^<>\"']*", message = "Function Name:  Special characters (' \" > <) are not allowed")
	private String functionName;
	private String tableName;
	private String columnName;
	private String schemaName;
	private String databaseName;
	/**
	 * Length, scale and precision are kept as the strings given; nothing here parses or
	 * range-checks them.
	 */
	private String colLength;
	private String colScale;
	private String colPrecision;
	private String colDataType;
	private String funcReturnType;
	/**
	 * The constructor and setter store the caller's list reference itself, so later changes to
	 * that list show through this bean.
	 */
	private List<CustomFunctionBean> lstCustomFunctionBean;
	private DgConnection objConnection;

	/**
	 * @param functionName
	 * @param tableName
	 * @param databaseName
	 * @param schemaName
	 * @param objConnection
	 * @param lstCustomFunctionBean
	 * @param colDataType
	 * @param colPrecision
	 * @param colScale
	 * @param colLength
	 */
	public DgCustomFunctionsBean(String functionName,
			DgConnection objConnection,
			List<CustomFunctionBean> lstCustomFunctionBean, String schemaName,
			String tableName, String databaseName, String colLength,
			String colPrecision, String colScale, String colDataType) {
		// Parameter order differs from field order: precision comes before scale, and swapping
		// those two strings still compiles. columnName and funcReturnType are not parameters and
		// stay null until their setters run.
		super();
		this.functionName = functionName;
		this.tableName = tableName;
		this.databaseName = databaseName;
		this.schemaName = schemaName;
		this.objConnection = objConnection;
		this.lstCustomFunctionBean = lstCustomFunctionBean;
		this.colLength = colLength;
		this.colScale = colScale;
		this.colPrecision = colPrecision;
		this.colDataType = colDataType;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public void setColPrecision(String colPrecision) {
		this.colPrecision = colPrecision;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getColLength() {
		return colLength;
	}

	public void setColLength(String colLength) {
		this.colLength = colLength;
	}

	public String getColScale() {
		return colScale;
	}

	public void setColScale(String colScale) {
		this.colScale = colScale;
	}

	public String getColPrecision() {
		return colPrecision;
	}

	public String getColDataType() {
		return colDataType;
	}

	public void setColDataType(String colDataType) {
		this.colDataType = colDataType;
	}

	public List<CustomFunctionBean> getLstCustomFunctionBean() {
		return lstCustomFunctionBean;
	}

	public void setLstCustomFunctionBean(
			List<CustomFunctionBean> lstCustomFunctionBean) {
		this.lstCustomFunctionBean = lstCustomFunctionBean;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public String getDatabaseName() {
		return databaseName;
	}

	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}

	public DgConnection getObjConnection() {
		return objConnection;
	}

	public void setObjConnection(DgConnection objConnection) {
		this.objConnection = objConnection;
	}

	/**
	 * Declaring the argument constructor removes Java's implicit default one, so this empty
	 * constructor is needed to create the bean with no arguments; every field then starts null.
	 */
	public DgCustomFunctionsBean() {
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public String getFuncReturnType() {
		return funcReturnType;
	}

	public void setFuncReturnType(String funcReturnType) {
		this.funcReturnType = funcReturnType;
	}

}
