package com.obreren.dglighttest;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class DgLightMainsTest {

	@Test
	public void mainsRunToTheirEnd() throws Exception {
		String out = run(() -> DgLightClient.main(new String[0]), "");
		assertTrue(out, out.contains("Policy ID: 4\nGDPR") && out.contains("106 - SOCIAL_SECURITY_DASH_SEPARATION")
				&& out.endsWith("******Detecting Everything From Sample Data*******\n"));

		out = run(() -> ProtectionClientTestReference.main(new String[0]),
				"Character X 3 Left N 123456789 Y encryption AES N 4444-4444 Y FPM MULTILINGUAL Y pass salt Grüße N");
		assertTrue(out, out.contains("Protected result: XXX456789\n"));
		assertTrue(out, out.matches("(?s).*Protected result: [A-Za-z0-9+/]+=*\n.*Protected result: \\p{L}{5}\n.*Goodbye\\.\n"));

		out = run(() -> TestEncryptionDecryption.main(new String[0]), "");
		assertTrue(out, out.contains("Decrypted result: 4444-4444-4444-4444\n") && out.contains("Decrypted data Text to Encrypte\n")
				&& out.contains("Unstructured Protected "));
		assertTrue(out, !out.contains("ssno dash '115-29-9854"));
	}

	private interface Main {
		void run() throws Exception;
	}

	private static String run(Main main, String input) throws Exception {
		PrintStream out = System.out;
		InputStream in = System.in;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
		try {
			main.run();
		} finally {
			System.setOut(out);
			System.setIn(in);
		}
		return buf.toString("UTF-8").replace("\r\n", "\n");
	}
}
