package test.customvalidators;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestCustomValidatorsTest {

	@Test
	public void mainValidatesThroughTheRegisteredProvider() {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			TestCustomValidators.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString(), out.toString().contains("Processing Validators\n"));
		assertTrue(out.toString(), out.toString().contains("Validation result for word 272960073 is true"));
	}
}
