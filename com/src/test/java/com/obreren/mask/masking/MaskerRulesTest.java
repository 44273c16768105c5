package com.obreren.mask.masking;

import static com.obreren.mask.masking.MaskingEngineMaskDataTest.mask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules the maskers rest on: check digits, kept formats, 24-hour timestamps, country names.
 */
public class MaskerRulesTest {

	static boolean luhn(String digits) {
		int sum = 0;
		for (int i = 0; i < digits.length(); i++) {
			int d = digits.charAt(digits.length() - 1 - i) - '0';
			if (i % 2 == 1)
				d = d * 2 > 9 ? d * 2 - 9 : d * 2;
			sum += d;
		}
		return sum % 10 == 0;
	}

	@Test
	public void randomCardNumbersHaveAValidLuhnDigit() throws Exception {
		for (String type : new String[] { "VI", "MA", "DI", "AE", "RA" }) {
			for (int i = 0; i < 50; i++) {
				String card = mask("x", MaskingConstants.RANDOM, "Credit Card Numbers", null, type);
				assertTrue(type + " " + card, card.matches("\\d{15,16}") && luhn(card));
			}
		}
	}

	@Test
	public void npiHasTenDigitsAndAValidCheckDigit() throws Exception {
		for (int i = 0; i < 300; i++) {
			String npi = mask("x", MaskingConstants.NPI, null, null, null, "1", "1");
			// The NPI check digit is the Luhn digit of the number prefixed by 80840.
			assertTrue(npi, npi.matches("[12]\\d{9}") && luhn("80840" + npi));
		}
	}

	@Test
	public void fpmKeepsCaseDigitsAndSeparators() throws Exception {
		String in = "Ab-12 x9_ZZ";
		for (int i = 0; i < 50; i++) {
			String out = mask(in, MaskingConstants.FPM);
			assertEquals(in.length(), out.length());
			for (int c = 0; c < in.length(); c++) {
				char a = in.charAt(c), b = out.charAt(c);
				if (Character.isUpperCase(a))
					assertTrue(out, Character.isUpperCase(b));
				else if (Character.isLowerCase(a))
					assertTrue(out, Character.isLowerCase(b));
				else if (Character.isDigit(a))
					assertTrue(out, Character.isDigit(b));
				else
					assertEquals(out, a, b);
			}
		}
	}

	@Test
	public void timestampsStayInAnAfternoonRange() throws Exception {
		for (int i = 0; i < 20; i++) {
			String ts = mask("x", MaskingConstants.RANDOM, "TIMESTAMP", null, "2000-01-01 13:00:00", "2000-01-01 13:30:00", null, null, null, null,
					"yyyy-MM-dd hh:mm:ss");
			assertTrue(ts, ts.matches("2000-01-01 13:[0-2]\\d:\\d\\d|2000-01-01 13:30:00"));
		}
	}

	@Test
	public void randomCountryIsANameAndCodeIsACode() throws Exception {
		for (int i = 0; i < 50; i++) {
			String country = mask("x", MaskingConstants.RANDOM, "COUNTRY", "T");
			assertTrue(country, country.matches("[^',0-9]+(, [^',0-9]+)?") && country.length() > 3);
		}
		for (int i = 0; i < 1000; i++) {
			String code = mask("x", MaskingConstants.RANDOM, "COUNTRY_CODE", "U");
			assertTrue(code, code.matches("[A-Z]{2}"));
		}
	}
}
