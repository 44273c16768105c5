package com.obreren.encryption;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The id marker written between the general marker and an encrypted value. Readers cut the value
 * after the marker's first '=' (or "=="), so the marker always ends in '=' and holds no other '='.
 */
public class EncryptionMetadata {

	public static String generate(int regexId) {
		String marker = Base64.getEncoder().encodeToString(Integer.toString(regexId).getBytes(StandardCharsets.UTF_8));
		return marker.endsWith("=") ? marker : marker + "=";
	}
}
