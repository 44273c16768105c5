/*
 * Defines the PII policy: its constructor sets, through AbstractPolicy setters, an id from
 * PolicyEnum.PII, a name, a description and the widest list of sensitive types among the four
 * policies. The list covers address parts, full addresses, dates, email, full names, social
 * security numbers and telephone formats. DgPolicyRepo returns a new instance of this class for
 * PolicyEnum.PII.
 */
package com.obreren.policies;

import com.obreren.dglight.abstractclass.AbstractPolicy;
import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.enums.SensitiveTypesEnum;

import java.util.ArrayList;
import java.util.List;

public class PIIPolicy extends AbstractPolicy{

	private static final long serialVersionUID = -2627678240768464736L;
	
	public PIIPolicy(){
		
		this.setPolicyId(PolicyEnum.PII.getValue());
		this.setPolicyName("PII");
		this.setDescription("Policy to ensure compliance with PII");
		List<SensitiveTypesEnum> lstSensType = new ArrayList<SensitiveTypesEnum>();
		
		// Address parts such as country, city, state and zip are listed on their own, alongside
		// whole-address types for the US, UK and Canada.
		lstSensType.add(SensitiveTypesEnum.ADDRESS_COUNTRY);
		lstSensType.add(SensitiveTypesEnum.ADDRESS_CITY);
		lstSensType.add(SensitiveTypesEnum.ADDRESS_STATE);
		lstSensType.add(SensitiveTypesEnum.ADDRESS_ZIP);
		lstSensType.add(SensitiveTypesEnum.US_ADDRESS);
		lstSensType.add(SensitiveTypesEnum.UK_ADDRESS);
		lstSensType.add(SensitiveTypesEnum.CANADA_ADDRESS);
		lstSensType.add(SensitiveTypesEnum.DATE);
		
		lstSensType.add(SensitiveTypesEnum.EMAIL_ADDRESS);
		
		// FULL_NAME is followed by the three social security separator styles.
		lstSensType.add(SensitiveTypesEnum.FULL_NAME);
		lstSensType.add(SensitiveTypesEnum.SOCIAL_SECURITY_DASH_SEPARATION);
		lstSensType.add(SensitiveTypesEnum.SOCIAL_SECURITY_DIGITS_ONLY);
		lstSensType.add(SensitiveTypesEnum.SOCIAL_SECURITY_SPACE_SEPARATION);
		// Seven telephone variants follow, the same set GDPR uses, including the standard form
		// with and without spaces.
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_DIGITS_ONLY);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_SPACE_SEPARATION);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_DASH_SEPARATION);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_DOT_SEPARATION);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_STANDARD);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE__STANDARD_WITHOUT_SPACES);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_EUROPEAN);
		
		
		this.setSensitiveTypesEnum(lstSensType);
		
	}
		
	
}
