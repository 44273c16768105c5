/*
 * Turns a PolicyEnum into a newly built policy object, using one of four policy constructors.
 * NONE, and any value not tested, yields null.
 */
package com.obreren.policies;

import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.interfaces.Policy;

public class DgPolicyRepo {

	/**
	 * A null argument fails with NullPointerException at the first equals call.
	 */
	public static Policy getPolicyInfo(PolicyEnum policyEnum){
		Policy p1 = null;
		if(policyEnum.equals(PolicyEnum.PCI)){
			 p1 = new PCIPolicy();
		}else if(policyEnum.equals(PolicyEnum.HIPAA)){
			p1 = new HIPAAPolicy();
		}else if(policyEnum.equals(PolicyEnum.GDPR)){
			p1 = new GDPRPolicy();
		}else if(policyEnum.equals(PolicyEnum.PII)){
			p1 = new PIIPolicy();
		}else if(policyEnum.equals(PolicyEnum.NONE)){
			p1 = null;
		}
		return p1;
	}
	

}
