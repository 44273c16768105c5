package com.obreren.dglight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.interfaces.VaultBasedConsistent;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;

import org.junit.Test;

public class ProtectionServiceTest {

	@Test
	public void builtInProvidersProtectAndEncryptionRoundTrips() throws Exception {
		Protection fpm = ProtectionService.getProtectionProvider("FPM").getBuilder().setParamValue("languageGroup", "multilingual").build();
		String masked = fpm.getProtectedData("Bob-4565-6536");
		assertTrue(masked, masked.matches("[A-Z][a-z][a-z]-\\d{4}-\\d{4}"));
		assertNotEquals("Bob-4565-6536", masked);

		Protection stat = ProtectionService.getProtectionProvider("Static").getBuilder().setParamValue("replacementValue", "ZZZ").build();
		assertEquals("ZZZ", stat.getProtectedData("secret"));

		Protection chr = ProtectionService.getProtectionProvider("Character").getBuilder().setParamValue("maskCharacter", "X")
				.setParamValue("numberOfCharacters", "3").setParamValue("maskDirection", "Left").build();
		assertEquals("XXX456789", chr.getProtectedData("123456789"));

		for (String algo : new String[] {"AES", "FPE"}) {
			Protection enc = ProtectionService.getProtectionProvider("encryption").getBuilder().setParamValue("EncryptionAlgo", algo)
					.setEncryptionKey(KeyGenerator.getInstance("AES").generateKey()).build();
			String encrypted = enc.getProtectedData("4444-4444-4444-4444");
			assertNotEquals(algo, "4444-4444-4444-4444", encrypted);
			assertEquals(algo, "4444-4444-4444-4444", enc.doDecryption(encrypted));
		}
	}

	@Test
	public void consistentFpmDependsOnlyOnInputAndPassphrase() throws Exception {
		Protection p1 = consistentFpm("passphrase-one");
		String first = p1.getProtectedData("John Smith 607-900-9122");
		Protection p2 = consistentFpm("passphrase-two");
		assertNotEquals(first, p2.getProtectedData("John Smith 607-900-9122"));
		// An engine built later must not change the key of one built before it.
		assertEquals(first, p1.getProtectedData("John Smith 607-900-9122"));
		assertEquals(first, consistentFpm("passphrase-one").getProtectedData("John Smith 607-900-9122"));
		assertTrue(first, first.matches("[A-Z][a-z]{3} [A-Z][a-z]{4} \\d{3}-\\d{3}-\\d{4}"));
	}

	@Test
	public void defaultLanguageGroupProtects() throws Exception {
		for (String group : new String[] {"default", "DEFAULT"}) {
			String masked = ProtectionService.getProtectionProvider("FPM").getBuilder().setParamValue("languageGroup", group)
					.setConsistent("passphrase-one".getBytes(), "salt").build().getProtectedData("Order-4521-7788");
			assertTrue(masked, masked.matches("Order-\\d{4}-\\d{4}") && !masked.equals("Order-4521-7788"));
		}
	}

	@Test
	public void czechLetterWithCaronIsProtected() throws Exception {
		String masked = ProtectionService.getProtectionProvider("FPM").getBuilder().setParamValue("languageGroup", "czech")
				.setConsistent("passphrase-one".getBytes(), "salt").build().getProtectedData("v\u011Bc");
		assertFalse(masked, masked.contains("\u011B"));
	}

	@Test
	public void vaultDecoratorReturnsTheValueTheVaultKeeps() throws Exception {
		Map<String, String> vault = new HashMap<>();
		VaultBasedConsistent store = new VaultBasedConsistent() {
			public String getConsistentValue(String in, String protectedValue, String paramDump) {
				return vault.computeIfAbsent(paramDump + in, k -> protectedValue);
			}

			public boolean closeCMStore() {
				return true;
			}
		};
		Protection fpm = ProtectionService.getProtectionProvider("FPM").getBuilder().setParamValue("languageGroup", "english")
				.setConsistent(store).build();
		String first = fpm.getProtectedData("4565653656988965");
		assertEquals(first, fpm.getProtectedData("4565653656988965"));
		assertEquals(1, vault.size());
	}

	private static Protection consistentFpm(String passphrase) throws Exception {
		return ProtectionService.getProtectionProvider("FPM").getBuilder().setParamValue("languageGroup", "MULTILINGUAL")
				.setConsistent(passphrase.getBytes(), "salt").build();
	}
}
