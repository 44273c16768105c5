/*
 * Holds one policy's id, name and description, and its lists of sensitive types and protection
 * types, exposed through the Policy interface. MetadataConnect.getPolicyDefinition fills only the
 * id, name and description from dg_policy_master, so the three lists stay null until their setters
 * are called.
 */
package com.obreren.dglight.returnobjects;

import com.obreren.dglight.enums.SensitiveTypesEnum;
import com.obreren.dglight.interfaces.Policy;
import com.obreren.dglight.interfaces.ProtectionType;
import com.obreren.dglight.interfaces.SensitiveType;

import java.util.List;

/**
 * It provides specific details for policy in terms of Sensitive Types and their
 * corresponding protection policies.
 * 
 *
 */
public class DgPolicy implements Policy {
	
	private final static long serialVersionUID =1;
	private int policyid;
	private String policyName;
	private String description;
	private List<SensitiveType> sensitiveTypes;
	/**
	 * Kept apart from sensitiveTypes. The two lists are set separately and nothing here keeps them
	 * in step.
	 */
	private List<SensitiveTypesEnum> sensitiveTypesenum;
	private List<ProtectionType> protectionTypes;
	@Override
	public int getPolicyId() {
		return policyid;
	}
	
	public void setPolicyId(int polId) {
		this.policyid = polId;
	}
	
	@Override
	public String getPolicyName() {
		return policyName;
	}
	
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}
	
	@Override
	public List<SensitiveType> getSensitiveTypes() {
		return sensitiveTypes;
	}
	
	/**
	 * Pairs with getSensitiveTypes despite the different name. The list is stored as passed, not
	 * copied.
	 */
	public void setTypes(List<SensitiveType> sensitiveTypes) {
		this.sensitiveTypes = sensitiveTypes;
	}
	
	@Override
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	@Override
	public List<ProtectionType> getProtectionTypes() {
		return protectionTypes;
	}
	
	@Override
	public void setProtectionTypes(List<ProtectionType> prType) {
		protectionTypes = prType;
	}
	
	public void setSensitiveTypesEnum (List<SensitiveTypesEnum> lstenum) {
		sensitiveTypesenum = lstenum;
	}
	
	@Override
	public List<SensitiveTypesEnum> getSensitiveTypesEnum(){
		return sensitiveTypesenum;
	}
}
