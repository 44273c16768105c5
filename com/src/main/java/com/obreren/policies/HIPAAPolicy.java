/*
 * Defines the HIPAA policy: its constructor sets, through AbstractPolicy setters, an id from
 * PolicyEnum.HIPAA, a name, a description and a list of sensitive types. The list covers email, IP
 * address, NPI, social security numbers, telephone formats and URLs. DgPolicyRepo returns a new
 * instance of this class for PolicyEnum.HIPAA.
 */
package com.obreren.policies;

import com.obreren.dglight.abstractclass.AbstractPolicy;
import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.enums.SensitiveTypesEnum;

import java.util.ArrayList;
import java.util.List;

public class HIPAAPolicy extends AbstractPolicy{

	private static final long serialVersionUID = -2627678240768464736L;
	
	public HIPAAPolicy(){
		
		this.setPolicyId(PolicyEnum.HIPAA.getValue());
		this.setPolicyName("HIPAA");
		this.setDescription("Policy to ensure compliance with HIPAA");
		// A fresh list per instance, filled in insertion order and then handed to the setter.
		List<SensitiveTypesEnum> lstSensType = new ArrayList<SensitiveTypesEnum>();
		
		lstSensType.add(SensitiveTypesEnum.EMAIL_ADDRESS);
		lstSensType.add(SensitiveTypesEnum.IP_ADDRESS);
		lstSensType.add(SensitiveTypesEnum.NPI);
		// Social security numbers appear as three separate enum values, one per separator style.
		lstSensType.add(SensitiveTypesEnum.SOCIAL_SECURITY_DASH_SEPARATION);
		lstSensType.add(SensitiveTypesEnum.SOCIAL_SECURITY_DIGITS_ONLY);
		lstSensType.add(SensitiveTypesEnum.SOCIAL_SECURITY_SPACE_SEPARATION);
		// Six telephone variants are listed, covering digits-only, space, dash, dot, standard and
		// European forms.
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_DIGITS_ONLY);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_SPACE_SEPARATION);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_DASH_SEPARATION);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_DOT_SEPARATION);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_STANDARD);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_EUROPEAN);
		lstSensType.add(SensitiveTypesEnum.URL);
		
		this.setSensitiveTypesEnum(lstSensType);
		
	}

		

}
