/*
 * Holds a policy name, its expression names and two report flags, and formats the name and
 * expressions as a one-line label through toString.
 */
package com.obreren.webservices.beans;

import java.util.List;

public class DgTaskInstancePolicyDetails {
	String policyName;
	List<String> expressionNames;
	/**
	 * Both flags start as false rather than null, though the setters accept null.
	 */
	Boolean isShowReportUniqueCount=false;
	Boolean reportUniqueCount=false;
	
	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public List<String> getExpressionNames() {
		return expressionNames;
	}

	public void setExpressionNames(List<String> expressionNames) {
		this.expressionNames = expressionNames;
	}

	public Boolean getIsShowReportUniqueCount() {
		return isShowReportUniqueCount;
	}

	public void setIsShowReportUniqueCount(Boolean isShowReportUniqueCount) {
		this.isShowReportUniqueCount = isShowReportUniqueCount;
	}

	public Boolean getReportUniqueCount() {
		return reportUniqueCount;
	}

	public void setReportUniqueCount(Boolean reportUniqueCount) {
		this.reportUniqueCount = reportUniqueCount;
	}
	
	/**
	 * First replaces a null policyName with an empty string, which changes the field itself. With
	 * name P and expressions [e1, e2] it returns "P: [e1, e2]"; with no expressions it returns
	 * "P:"; with neither it returns an empty string. With expressions but no name it returns ":
	 * [e1, e2]".
	 */
	@Override
	public String toString() {
		if(policyName == null){
			policyName = "";
		}
		if(expressionNames != null && !expressionNames.isEmpty())
			return (policyName+": "+expressionNames.toString());
		else if(!policyName.equals(""))
			return (policyName+":");
		else
			return "";

	}
}
