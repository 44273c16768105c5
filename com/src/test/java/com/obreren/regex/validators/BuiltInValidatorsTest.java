package com.obreren.regex.validators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

import org.junit.Test;

public class BuiltInValidatorsTest {

	private static void check(Validator v, String good, String bad) {
		assertTrue(v.getClass().getSimpleName() + " rejects " + good, v.validate(good));
		assertFalse(v.getClass().getSimpleName() + " accepts " + bad, v.validate(bad));
	}

	@Test
	public void eachValidatorAcceptsGoodAndRejectsBad() {
		Configuration c = new Configuration();
		check(new ValidateCCN(c, 101), "4012888888881881", "4012888888881882");
		check(new ValidateSSN(c, 104), "219099999", "666099999");
		check(new ValidateIBAN(c), "DE89370400440532013000", "DE89370400440532013001");
		check(new ValidateNPI(c), "1234567893", "1234567890");
		check(new ValidateVIN(c), "1M8GDM9AXKP042788", "1M8GDM9A1KP042788");
		check(new ValidateNINO(c), "AB123456C", "GB123456C");
		check(new ValidateSwissAHVNr(c), "756.1234.5678.97", "756.1234.5678.98");
		check(new ValidateABA(c), "021000021", "021000022");
		check(new ValidateAddressCity(c), "san francisco", "Atlantis");
		check(new ValidateAddressState(c), "New York", "Narnia");
		check(new ValidateAddressZip(c), "94107", "00000");
		check(new ValidateCountry(c), "germany", "Freedonia");
		check(new ValidateDenmarkPostalCode(c), "DK-2100", "0999");
		check(new ValidateTelephone(c, 112), "+1 415 555 0100", "111 555 0100");
	}

	/** Separators of mixed kinds or none, a lower-case account part and a leading space are taken. */
	@Test
	public void validatorsTakeSeparatorsCaseAndSpacing() {
		Configuration c = new Configuration();
		assertTrue(new ValidateSSN(c, 104).validate("987654321"));
		assertTrue(new ValidateSSN(c, 106).validate("234-56 7890"));
		assertTrue(new ValidateIBAN(c).validate("GB29nwbk60161331926819"));
		assertTrue(new ValidateTelephoneStandard(c, 115).validate(" (415) 555-0100"));
		assertTrue(new ValidateInternationalTelephone(c).validate("+442071234567"));
	}

	@Test
	public void swissAhvUsesItsOwnBlackList() {
		ReferenceList black = new ReferenceList() {
			public boolean isInList(String str) {
				return "756.1234.5678.97".equals(str);
			}
			public void initList() {
			}
		};
		BWLists lists = new BWLists();
		lists.add(207, new BWLists.BlackWhiteLists(black, null));
		assertFalse(new ValidateSwissAHVNr(new Configuration(null, lists)).validate("756.1234.5678.97"));
	}
}
