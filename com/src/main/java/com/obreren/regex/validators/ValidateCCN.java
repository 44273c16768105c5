/*
 * Accepts a card-number token when, with spacers stripped, its length is in range, it is not a
 * known test number and it passes the Luhn checksum; black/white lists for the constructor's
 * format id can then overturn a passing result, never a failing one.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

import java.util.HashSet;
import java.util.Set;

public class ValidateCCN implements Validator {
	private Set<String> fakeCCNos;
	private Configuration config;
	private int ccnFormatId;

    public ValidateCCN(Configuration config, int ccnFormatId) {
		this.config = config;
		fakeCCNos = new HashSet<String>();
		fakeCCNos.add("4111111111111111");
		this.ccnFormatId = ccnFormatId;
	}

	@Override
	public boolean validate(String cardNumber) {
		boolean validate = validate3(cardNumber);

		// Lists see the original, unstripped token. A blacklist hit gives false; a whitelist, when
		// present, makes membership the answer; otherwise the checksum result stands.
		if (config != null && config.getBWLists() != null) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(ccnFormatId);
			if (validate && refLists != null) {
				ReferenceList blackList = refLists.getBlackList();
				ReferenceList whiteList = refLists.getWhiteList();
				if (blackList != null && blackList.isInList(cardNumber))
					return false;
				if (whiteList != null)
					return whiteList.isInList(cardNumber) ? true : false;
			}
		}
		return (validate);
	}
	
	private boolean validate3(String cardNumber) {
		// If the card number is null or blank, of course it is going to be false.
		if(cardNumber == null || cardNumber.equals(""))
			return false;
		// Remove spacers if present.
		if(cardNumber.contains(" ") || cardNumber.contains("\t") || cardNumber.contains(System.getProperty("line.separator"))) {
			cardNumber = cardNumber.replaceAll(" ", "");
			cardNumber = cardNumber.replaceAll("\t", "");
			cardNumber = cardNumber.replaceAll(System.getProperty("line.separator"), "");
		}
		else if(cardNumber.contains("-")) {
			cardNumber = cardNumber.replaceAll("-", "");
		}
		// Card numbers run between 13 and 19 digits only.
		if(cardNumber.length() < 13 || cardNumber.length() > 19)
			return false;
		// Next run the checksum validation.
		boolean isValid = validate2(cardNumber);
		if(isValid)
			return true;
		else 
			return false;
	}

    public boolean validate2(String cardNumber) {
		try {
			// Known test numbers are not treated as real card numbers
			if (fakeCCNos.contains(cardNumber)) {
				return false;
			}
			// Luhn checksum
			int digits = cardNumber.length();
			// Parity makes every second digit counting from the rightmost, which itself is not
			// doubled, get doubled. Example: "79927398713" has 11 digits, so odd indexes double:
			// 9→18→9, 2→4, 3→6, 8→16→7, 1→2, and the sum 70 passes.
			int oddOrEven = digits & 1;
			long sum = 0;
			for (int count = 0; count < digits; count++) {
				int digit = 0;
				try {
					digit = Integer.parseInt(cardNumber.charAt(count) + "");
				}
				catch (NumberFormatException e) {
					return false;
				}

				if (((count & 1) ^ oddOrEven) == 0) {
					digit *= 2;
					if (digit > 9) {
						digit -= 9;
					}
				}
				sum += digit;
			}
			// A zero sum means every digit was 0, and that is rejected even though 0 % 10 == 0.
			return (sum == 0) ? false : (sum % 10 == 0);
		}
		catch (Exception e) {
			return false;
		}
	}

	@Override
	public String getSensitiveTypeName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validate(String token, String line) {
		return validate(token);
	}
}
