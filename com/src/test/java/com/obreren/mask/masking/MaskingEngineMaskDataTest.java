package com.obreren.mask.masking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.obreren.adapters.MaskingOptions;
import com.obreren.mask.DMEExceptions.MaskingOptionNotRegistered;

/**
 * MaskingEngine.maskData masks one value with each masking option.
 */
public class MaskingEngineMaskDataTest {

	static MaskingOptions opts(int option, String... params) {
		MaskingOptions o = new MaskingOptions();
		o.setMaskingOption(option);
		String[] p = Arrays.copyOf(params, 9);
		o.setParam1(p[0]);
		o.setParam2(p[1]);
		o.setParam3(p[2]);
		o.setParam4(p[3]);
		o.setParam5(p[4]);
		o.setParam6(p[5]);
		o.setParam9(p[8]);
		return o;
	}

	static String mask(String in, int option, String... params) throws Exception {
		return MaskingEngine.maskData(in, opts(option, params));
	}

	static String random(String subType, String... params) throws Exception {
		String[] p = new String[Math.max(params.length + 1, 1)];
		p[0] = subType;
		System.arraycopy(params, 0, p, 1, params.length);
		return mask("x", MaskingConstants.RANDOM, p);
	}

	@Test
	public void everyOptionMasksAValue() throws Exception {
		assertEquals("STATIC", mask("123", MaskingConstants.STATIC, "STATIC"));
		assertEquals("***4567", mask("1234567", MaskingConstants.MASK_BY_CHAR, "*", "LEFT", "3"));
		char[] shuffled = mask("abcdefgh", MaskingConstants.SHUFFLE).toCharArray();
		Arrays.sort(shuffled);
		assertEquals("abcdefgh", new String(shuffled));

		assertTrue(random("Credit Card Numbers", "U", "VI", null, null, "DASH").matches("4\\d{3}-\\d{4}-\\d{4}-\\d{4}"));
		assertTrue(random("SOCIAL_SECURITY_NUMBERS", null, "-").matches("\\d{3}-\\d{2}-\\d{4}"));
		assertTrue(random("TELEPHONE_NUMBERS", "-").matches("\\d{3}-\\d{3}-\\d{4}"));
		// The first names hold mixed-case and hyphenated entries (Karyn, DA-XIA); about one draw in
		// 8000 takes the hyphenated one, so many draws are checked.
		for (int i = 0; i < 50000; i++) {
			String email = random("EMAIL_ADDRESSES");
			String name = random("FIRST_AND_LAST_NAME", "T");
			String address = random("ADDRESS_LINE_1", "U");
			assertTrue(email, email.matches("[A-Za-z-]+@[A-Z]+\\.(COM|EDU|NET|ORG)"));
			assertTrue(name, name.matches("[A-Z][a-z-]+ [A-Z][a-z]+"));
			assertTrue(address, address.matches("\\d+ [A-Z-]+ [A-Z]+"));
		}
		assertTrue(random("CITY", "U").matches("[A-Z .'-]+"));
		assertTrue(random("STATE_CODE").matches("[A-Z]{2}"));
		assertTrue(random("ZIP").matches("\\d{5}"));
		assertTrue(random("COUNTRY_CODE").matches("[A-Z]{2}"));
		assertTrue(random("DATE", null, "2000-01-01", "2000-12-31", null, null, null, null, "yyyy-MM-dd").matches("2000-\\d{2}-\\d{2}"));
		double number = Double.parseDouble(random("NUMBER", "10", "20", "2", "N"));
		assertTrue(number >= 10 && number < 21);
		assertTrue(mask("abcdefgh", MaskingConstants.RANDOM, "RANDOM_STRING", null, null, "U").matches("[A-Z]{8}"));

		double expr = Double.parseDouble(mask("x", MaskingConstants.MASK_BY_EXPRESSION, null, null, null, "1", "5"));
		assertTrue(expr >= 1 && expr < 5);
		assertTrue(mask("x", MaskingConstants.REGEX, "[A-Z]{3}").matches("[A-Z]{3}"));
		assertTrue(mask("123456789", MaskingConstants.INTELLIMASK, "[A-Z]{3}", "LEFT").matches("[A-Z]{3}456789"));
		assertEquals("Jo.Smi", mask("x", MaskingConstants.COMPOSE, "John\nSmith", "1,2\n1,3", "."));
		assertTrue(mask("x", MaskingConstants.EMAIL_POLICY, "John,1,2", "Smith,1,3", ".", "example", ".com").startsWith("Jo.Smi@example"));
		assertEquals("20.0", mask("x", MaskingConstants.COMPOSE_MATH, "2\n3\n4", "+\n*\n-"));
		assertTrue(mask("Ab-12 x9", MaskingConstants.FPM).matches("[A-Z][a-z]-\\d\\d [a-z]\\d"));
		assertTrue(mask("x", MaskingConstants.NPI, null, null, null, "1", "1").matches("[12]\\d{9}"));

		String partial = mask("123456789", MaskingConstants.PARTIAL_FIELD_FPM, "1,5", "2,3", "false", "6", "english");
		assertEquals("1", partial.substring(0, 1));
		assertEquals("45", partial.substring(3, 5));
		assertEquals("9", partial.substring(8));

		new MaskingEngine().setFPEKey("job-one-key", false);
		String fpe = MaskingEngine.maskData("123456789", opts(MaskingConstants.PARTIAL_FIELD_TRANSFORMATION, "0", "9", "false", "6", "english"), "job-one-key", null);
		assertTrue(fpe.matches("\\d{9}"));
		assertNotEquals("123456789", fpe);
		assertEquals(fpe, MaskingEngine.maskData("123456789", opts(MaskingConstants.PARTIAL_FIELD_TRANSFORMATION, "0", "9", "false", "6", "english"), "job-one-key", null));

		MaskingEngine engine = new MaskingEngine();
		engine.initRandNameGenerator(Arrays.asList("JOHN", "MARY", "PETER"), Arrays.asList("SMITH", "JONES", "BROWN"),
				Arrays.asList("ALEX"), "job-one");
		assertTrue(mask("Ann Lee", MaskingConstants.FULL_NAME).matches("[A-Z][a-z]+ [A-Z][a-z]+"));
	}

	@Test
	public void partialFpmKeepsThePrefixOfAGroupAtTheLastCharacter() throws Exception {
		String partial = mask("123456789", MaskingConstants.PARTIAL_FIELD_FPM, "8", "1", "false", "6", "english");
		assertEquals(9, partial.length());
		assertEquals("12345678", partial.substring(0, 8));
	}

	@Test(expected = MaskingOptionNotRegistered.class)
	public void unregisteredOptionRaisesMaskingOptionNotRegistered() throws Exception {
		mask("123", 99);
	}
}
