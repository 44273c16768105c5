/*
 * Maps each sensitive-data tag to a display string, which is what toString returns and what
 * validators compare as type names.
 */
package validators.util;

public enum TagNames {
	START("START"),
	SSN("SocialSecurityNumber"),
	CCN("CreditCardNumber"),
	INITIALS("InitialName"),
	FIRSTName("FirstName"),
	LASTNAME("LastName"),
	STNO("AddressStreetNumber"),
	STNAME("AddressStreetName"),
	STTITLE("AddressStreetTitle"),
	CITYNAME("AddressCityName"),
	STATENAME("AddressStateName"),
	ZIPCODE("AddressZipCode"),
	COUNTRYNAME("AddressCountryName"),
	APTTITE("AddressAptTitle"),
	APTNUMBER("AddressAptNumber"),
	ADDRESS("Address"),
	FULLNAME("Name"),
	ABA("ABA"),
	NINEDIGITNUMBER("NineDigitNumber"),
	TELEPHONENUMBER("TelephoneNumber"),
	EMAILADDRESS("EmailAddress"),
	NEGATIVETYPE("NegativeType"),
	BANKACCOUNTNUMBER("BankAccountNumber"),

	END("END");

	private String tagName;

	TagNames(String _tagName) {
		tagName = _tagName;
	}

	/**
	 * This returns the display string instead of the constant name, so TagNames.SSN.toString()
	 * gives "SocialSecurityNumber", the literal Validators1 compares against.
	 */
	@Override
	public String toString() {
		return tagName;
	}
}
