/*
 * Defines the PCI policy: its constructor sets an id from PolicyEnum.PCI, a name, a description
 * and four sensitive types. DgPolicyRepo returns a new instance of this class for PolicyEnum.PCI.
 */
package com.obreren.policies;

import com.obreren.dglight.abstractclass.AbstractPolicy;
import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.enums.SensitiveTypesEnum;

import java.util.ArrayList;
import java.util.List;

public class PCIPolicy extends AbstractPolicy{

	private static final long serialVersionUID = -2627678240768464736L;
	
	public PCIPolicy(){
		
		this.setPolicyId(PolicyEnum.PCI.getValue());
		this.setPolicyName("PCI");
		this.setDescription("Policy to ensure compliance with PCI");
		List<SensitiveTypesEnum> lstSensType = new ArrayList<SensitiveTypesEnum>();
		
		// Card numbers are listed in three separator styles, each its own enum value.
		lstSensType.add(SensitiveTypesEnum.CREDIT_CARD_DASH_SEPARATION);
		lstSensType.add(SensitiveTypesEnum.CREDIT_CARD_DIGITS_ONLY);
		lstSensType.add(SensitiveTypesEnum.CREDIT_CARD_SPACE_SEPARATION);
		// The expiry date is listed alongside the number as a separate type.
		lstSensType.add(SensitiveTypesEnum.CREDIT_CARD_EXPIRYDATE);
		
		this.setSensitiveTypesEnum(lstSensType);
		
	}
	

}
