package test.customvalidators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import validators.ValidatorService;

public class TestCustomValidatorsTest {

	@Test
	public void mainRejectsBothWordsInOrMode() {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			TestCustomValidators.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString(), out.toString().contains("Validation result for word 272960073 is false"));
		assertTrue(out.toString(), out.toString().contains("Validation result for word 772960073 is false"));
	}

	@Test
	public void andNeedsEveryProviderOrNeedsOne() {
		ValidatorService service = ValidatorService.getInstance();
		// Validators accepts words starting with 3, Validators1 those starting with 5.
		assertTrue(service.validate("372960073", "SocialSecurityNumber", new String[2], false));
		assertFalse(service.validate("372960073", "SocialSecurityNumber", new String[2], true));
	}

	@Test
	public void typeNoProviderListsPasses() {
		ValidatorService service = ValidatorService.getInstance();
		assertTrue(service.validate("anything", "EmailAddress", new String[2], false));
		assertTrue(service.validate("anything", "EmailAddress", new String[2], true));
	}
}
