package com.obreren.dglight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.unstructured.EncryptionMarkerBean;

import java.util.Arrays;

import javax.crypto.KeyGenerator;

import org.junit.Test;

public class PODClientDecryptTest {

	@Test
	public void decryptRestoresValuesNextToPunctuation() throws Exception {
		Protection aes = ProtectionService.getProtectionProvider("encryption").getBuilder().setParamValue("EncryptionAlgo", "AES")
				.setEncryptionKey(KeyGenerator.getInstance("AES").generateKey()).build();
		PODClient client = new PODClient.Builder().addPolicy(Arrays.asList(PolicyEnum.PII, PolicyEnum.PCI))
				.addEncryptionMarker(new EncryptionMarkerBean()).addProtectionType(aes).build();
		for (String text : new String[] {"ssn 401-33-7120, card 4012-8888-8888-1881, fine", "card (4012-8888-8888-1881) and ssn 401-33-7120."}) {
			String protectedText = client.doDetectnProtect(text);
			assertFalse(protectedText, protectedText.contains("401-33-7120") || protectedText.contains("4012-8888-8888-1881"));
			assertEquals(text, client.doDetectnDecrypt(protectedText));
		}
	}
}
