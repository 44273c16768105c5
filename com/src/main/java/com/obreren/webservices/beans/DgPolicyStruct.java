/*
 * Mutable pair of an Integer policy id and a policy operation string, whose accessors store and
 * return values unchanged.
 */
package com.obreren.webservices.beans;

public class DgPolicyStruct {
	private Integer policyId;
	private String policyOperation;
	
	public Integer getPolicyId() {
		return policyId;
	}
	public void setPolicyId(Integer policyId) {
		this.policyId = policyId;
	}
	public String getPolicyOperation() {
		return policyOperation;
	}
	public void setPolicyOperation(String polOperation) {
		this.policyOperation = polOperation;
	}

}
