/*
 * A command-line demo that prints every policy from Policies.getAll with its id, name, description
 * and sensitive types, then does the same for the PCI policy alone. Each sensitive type is printed
 * as its numeric value followed by its enum name.
 */
package com.obreren.dglighttest;

import com.obreren.dglight.Policies;
import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.enums.SensitiveTypesEnum;
import com.obreren.dglight.interfaces.Policy;

import java.util.List;

public class DgLightClient {
	
	public static void main(String[] args) throws Exception {
		String sampleData = "My ccno is 5112541514524512";
		
		
		 System.out.println("******Fetching ALL Policy Definition*******");
			List<Policy> lstpol= Policies.getAll();
			for (Policy p : lstpol) {
				System.out.println("Policy ID: "+p.getPolicyId());
				System.out.println(p.getPolicyName());
				System.out.println(p.getDescription());
				List<SensitiveTypesEnum> lstsentype = p.getSensitiveTypesEnum();
				for (SensitiveTypesEnum st : lstsentype) {
					System.out.print(st.getValue() + " - ");
					System.out.print(st.name());
					System.out.println();
				}
			}
			
			System.out.println("******Fetching PCI Policy Definition*******");
			// The PCI policy is looked up directly by PolicyEnum.PCI. Its id is printed without
			// the "Policy ID:" label used in the loop above.
			Policy p = Policies.get(PolicyEnum.PCI);
			System.out.println(p.getPolicyId());
			System.out.println(p.getPolicyName());
			System.out.println(p.getDescription());
			List<SensitiveTypesEnum> lstsentype = p.getSensitiveTypesEnum();
			for (SensitiveTypesEnum st : lstsentype) {
				System.out.print(st.getValue() + " - ");
				System.out.print(st.name());
				System.out.println();
				}
			System.out.println("******Detecting Everything From Sample Data*******");
		
	}

}
