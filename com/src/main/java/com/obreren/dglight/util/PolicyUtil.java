/*
 * Reads policy definitions from DgPolicyRepo, either one by enum or the fixed set of four as a
 * list.
 */
package com.obreren.dglight.util;

import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.interfaces.Policy;
import com.obreren.policies.DgPolicyRepo;

import java.util.ArrayList;
import java.util.List;

public class PolicyUtil {

	/**
	 * Returns PCI, PII, HIPAA and GDPR in that order, in a new list on each call.
	 */
	public static List<Policy> getPolicies(){
		List<Policy> lstpolicy = new ArrayList<Policy>();
		// Each entry is whatever DgPolicyRepo returns for that enum, added without a check.
		Policy policy = DgPolicyRepo.getPolicyInfo(PolicyEnum.PCI);
		lstpolicy.add(policy);
		 policy = DgPolicyRepo.getPolicyInfo(PolicyEnum.PII);
		lstpolicy.add(policy);
		 policy = DgPolicyRepo.getPolicyInfo(PolicyEnum.HIPAA);
		lstpolicy.add(policy);
		 policy = DgPolicyRepo.getPolicyInfo(PolicyEnum.GDPR);
		lstpolicy.add(policy);
		
		return lstpolicy;
	}
	
	/**
	 * Passes the enum straight to DgPolicyRepo, with no caching here.
	 */
	public static Policy getPolicy(PolicyEnum policyEnum){
		
		return DgPolicyRepo.getPolicyInfo(policyEnum);
		
	}
	
}
