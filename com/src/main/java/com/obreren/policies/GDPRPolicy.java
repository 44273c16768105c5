/*
 * Defines the GDPR policy: its constructor sets, through AbstractPolicy setters, an id taken from
 * PolicyEnum.GDPR, a name, a description and a list of sensitive types. The list covers card
 * numbers, European postal codes and national identifiers, IP addresses and telephone formats.
 * DgPolicyRepo returns a new instance of this class for PolicyEnum.GDPR.
 */
package com.obreren.policies;

import com.obreren.dglight.abstractclass.AbstractPolicy;
import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.enums.SensitiveTypesEnum;

import java.util.ArrayList;
import java.util.List;

public class GDPRPolicy extends AbstractPolicy{

	private static final long serialVersionUID = -2627678240768464736L;
	
	public GDPRPolicy(){
		
		this.setPolicyId(PolicyEnum.GDPR.getValue());
		this.setPolicyName("GDPR");
		this.setDescription("Policy to ensure compliance with GDPR");
		// Each constructor call builds its own list, and the ArrayList keeps the types in the
		// order they are added.
		List<SensitiveTypesEnum> lstSensType = new ArrayList<SensitiveTypesEnum>();
		
		// Each formatting of a card number is a separate enum value, so all three spellings are
		// listed one by one.
		lstSensType.add(SensitiveTypesEnum.CREDIT_CARD_DASH_SEPARATION);
		lstSensType.add(SensitiveTypesEnum.CREDIT_CARD_DIGITS_ONLY);
		lstSensType.add(SensitiveTypesEnum.CREDIT_CARD_SPACE_SEPARATION);
		lstSensType.add(SensitiveTypesEnum.UK_POSTAL_CODE);
		lstSensType.add(SensitiveTypesEnum.DENMARK_POSTAL_CODE);
		lstSensType.add(SensitiveTypesEnum.IP_ADDRESS);
		lstSensType.add(SensitiveTypesEnum.UK_INSURANCENUMBER);
		lstSensType.add(SensitiveTypesEnum.ITALIAN_FISCAL_CODE);
		lstSensType.add(SensitiveTypesEnum.FRENCH_INSEE_CODE);
		lstSensType.add(SensitiveTypesEnum.SPANISH_NIE);
		lstSensType.add(SensitiveTypesEnum.SWISS_AHV_NR);
		lstSensType.add(SensitiveTypesEnum.DENMARK_CPR);
		// Seven telephone variants follow, including the standard form both with and without
		// spaces, plus a European form.
		lstSensType.add(SensitiveTypesEnum.TELEPHONE__STANDARD_WITHOUT_SPACES);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_DIGITS_ONLY);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_SPACE_SEPARATION);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_DASH_SEPARATION);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_DOT_SEPARATION);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_STANDARD);
		lstSensType.add(SensitiveTypesEnum.TELEPHONE_EUROPEAN);
		
		this.setSensitiveTypesEnum(lstSensType);
		
	}

}
