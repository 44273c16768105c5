package com.obreren.dglight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.enums.SensitiveTypesEnum;
import com.obreren.dglight.returnobjects.SensitiveData;
import com.obreren.dglight.unstructured.EncryptionMarkerBean;
import com.obreren.dglight.util.DetectionUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.KeyGenerator;

import org.junit.Test;

public class PODClientTest {

	private static final String TEXT = "my ssn is 115-29-9854 and card 5500-0000-0000-0004 and I live at 430 walnut ave fremont ca 94538 ok";

	@Test
	public void detectProtectAndDecryptRoundTrip() throws Exception {
		Protection aes = ProtectionService.getProtectionProvider("encryption").getBuilder().setParamValue("EncryptionAlgo", "AES")
				.setEncryptionKey(KeyGenerator.getInstance("AES").generateKey()).build();
		EncryptionMarkerBean specific = new EncryptionMarkerBean();
		specific.setGeneralEncryptionMarker("seed");
		specific.setEncryptiondelimitercharacter("?");
		specific.setNewSpecificEncryptionMarker(true);
		for (EncryptionMarkerBean marker : new EncryptionMarkerBean[] {new EncryptionMarkerBean(), specific}) {
			PODClient client = new PODClient.Builder().addPolicy(Arrays.asList(PolicyEnum.PII, PolicyEnum.PCI))
					.addEncryptionMarker(marker).addProtectionType(aes).build();
			List<SensitiveData> found = client.doDetection(TEXT).getSensitiveDataInfo();
			List<String> tokens = found.stream().map(SensitiveData::getToken).collect(Collectors.toList());
			assertTrue(tokens.toString(), tokens.contains("115-29-9854") && tokens.contains("5500-0000-0000-0004")
					&& tokens.contains("430 walnut ave fremont ca 94538"));
			assertTrue(found.stream().anyMatch(sd -> sd.getSensitiveTypeEnum() == SensitiveTypesEnum.SOCIAL_SECURITY_DASH_SEPARATION
					&& sd.getStartIndex() == TEXT.indexOf("115")));

			String protectedText = client.doDetectnProtect(TEXT);
			for (String token : tokens) {
				assertFalse(protectedText, protectedText.contains(token));
			}
			assertTrue(protectedText, protectedText.startsWith("my ssn is ") && protectedText.endsWith(" ok"));
			assertEquals(TEXT, client.doDetectnDecrypt(protectedText));
		}
	}

	@Test
	public void protectorsFollowTypeOverrideThenClientChoice() throws Exception {
		Protection ssnMask = ProtectionService.getProtectionProvider("Character").getBuilder().setParamValue("maskCharacter", "X")
				.setParamValue("numberOfCharacters", "7").setParamValue("maskDirection", "right").build();
		Protection fixed = ProtectionService.getProtectionProvider("Static").getBuilder().setParamValue("replacementValue", "#####").build();
		PODClient client = new PODClient.Builder().addSensitiveTypes(Arrays.asList(SensitiveTypesEnum.SOCIAL_SECURITY_DASH_SEPARATION, SensitiveTypesEnum.ADDRESS_ZIP))
				.addEncryptionMarker(new EncryptionMarkerBean()).addProtectionType(fixed)
				.overrideSensitivetypeprotection(Collections.singletonMap(SensitiveTypesEnum.SOCIAL_SECURITY_DASH_SEPARATION, ssnMask)).build();
		assertEquals("my ssn is 115-XXXXXXX and card 5500-0000-0000-0004 and I live at 430 walnut ave fremont ca ##### ok",
				client.doDetectnProtect(TEXT));
		// With no delimiter set, plain words are left alone.
		assertEquals("plain words stay", client.doDetectnDecrypt("plain words stay"));
	}

	@Test
	public void detectionByPolicy() throws Exception {
		List<SensitiveData> pci = DetectionUtil.detectSensitiveData(TEXT, Policies.get(PolicyEnum.PCI)).getSensitiveDataInfo();
		assertEquals(1, pci.size());
		assertEquals(SensitiveTypesEnum.CREDIT_CARD_DASH_SEPARATION, pci.get(0).getSensitiveTypeEnum());
		assertEquals(TEXT.indexOf("5500"), pci.get(0).getStartIndex());
	}
}
