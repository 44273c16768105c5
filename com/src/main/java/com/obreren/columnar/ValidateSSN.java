/*
 * Treats a value as a valid SSN unless, after separators are removed, it matches one of a fixed
 * set of nine-digit strings. The instance initializer fills the set, so each validator holds its
 * own set.
 */
package com.obreren.columnar;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class ValidateSSN implements Validate {

	private static Logger	log			= Logger.getLogger(ValidateSSN.class);
	private Set<String>		fakeSSNos	= new HashSet<String>();

	{
		fakeSSNos.add("078051120");
		fakeSSNos.add("219099999");
		fakeSSNos.add("123456789");
		fakeSSNos.add("123121234");
		fakeSSNos.add("321214321");
		fakeSSNos.add("111111111");
		fakeSSNos.add("222222222");
		fakeSSNos.add("333333333");
		fakeSSNos.add("444444444");
		fakeSSNos.add("555555555");
	}

	@Override
	public boolean validate(String sampleData) {

		return isValidSSN(sampleData);

	}

	private boolean isValidSSN(String ssnNumber) {
		boolean validSSNo = true;
		String ssn = ssnNumber;
		try {
			// Separators are stripped only from inputs longer than nine characters. So
			// "123-45-6789" becomes 123456789 and is rejected, while a nine-character input is
			// compared as given.
			if (ssnNumber.length() > 9) {
				if (ssnNumber.contains("-")) {
					ssn = ssnNumber.replaceAll("-", "");
				}
				if (ssnNumber.contains(" ")) {
					ssn = ssn.replaceAll(" ", "");
				}
				if (ssnNumber.contains("\t")) {
					ssn = ssn.replaceAll("\t", "");
				}
			}
			validSSNo = !fakeSSNos.contains(ssn);

		} catch (Exception e) {
			log.error("", e);
			validSSNo = false;
		}
		return validSSNo;
	}
}
