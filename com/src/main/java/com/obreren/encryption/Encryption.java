package com.obreren.encryption;

import com.obreren.dglight.util.DetectionUtil;
import com.obreren.interfaces.TokenMarker;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of values, in the wrapped form that Decryption.decryptData reads:
 * "!260" + DgPrefix + Base64 cipher text + "!".
 */
public class Encryption implements Encrypt {

	private static final String KEY_PREFIX = "@dg@";
	private static final String KEY_SEPARATOR = "@,@";
	private static final String WRAP_PREFIX = "!260" + EncryptionConstants.DgPrefix;
	private static final byte[] IV = {0x03, 0x01, 0x05, 0x02, 0x04, 0x01, 0x01, 0x01, 0x03, 0x01, 0x01, 0x02, 0x05, 0x01, 0x02, 0x01};

	private String cipherType = "AES/CBC/PKCS5Padding";
	private byte[] key;

	/**
	 * Reads a key-store string of the form "@dg@alias@,@base64Key@,@algorithm bits" (as made by
	 * DBMSDomainKeys). Returns the key bytes, or for an FPM key the printable Base64 text; null when
	 * params is not of that form.
	 */
	public static byte[] getKey(String params, boolean isFPM) {
		if (params == null || !params.startsWith(KEY_PREFIX)) {
			return null;
		}
		String[] parts = params.substring(KEY_PREFIX.length()).split(KEY_SEPARATOR);
		if (parts.length != 3) {
			return null;
		}
		return isFPM ? parts[1].getBytes(StandardCharsets.UTF_8) : Base64.getDecoder().decode(parts[1]);
	}

	/**
	 * Takes a key-store string, or else the Base64 text of the key.
	 */
	@Override
	public void setEncryptionKey(String encApiID) {
		byte[] k = getKey(encApiID, false);
		key = k != null ? k : Base64.getDecoder().decode(encApiID);
	}

	@Override
	public void setCipher(String cipherType) throws Exception {
		Cipher.getInstance(cipherType);
		this.cipherType = cipherType;
	}

	@Override
	public String encryptData(String inputString) {
		try {
			Cipher c = Cipher.getInstance(cipherType);
			c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(IV));
			return Base64.getEncoder().encodeToString(c.doFinal(inputString.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException("Unable to encrypt data", e);
		}
	}

	@Override
	public String encryptData(String inputData, boolean prefixSuffix) {
		String encrypted = encryptData(inputData);
		return prefixSuffix ? WRAP_PREFIX + encrypted + "!" : encrypted;
	}

	/**
	 * The regex id has no place in the form Decryption reads, so only the value is wrapped.
	 */
	public String getEncryptedVal(int regexId, String input) {
		return encryptData(input, true);
	}

	/**
	 * Detects the sensitive tokens of the input (all policies) and replaces each token with its
	 * wrapped encryption.
	 */
	@Override
	public List<TokenMarker> matchAndEncryptSensitiveData(String inputData) throws Exception {
		List<TokenMarker> tokens = DetectionUtil.getSensitiveTokens(inputData);
		for (TokenMarker t : tokens) {
			t.setToken(getEncryptedVal(t.getDMERegexID(), t.getOriginalToken()));
		}
		return tokens;
	}
}
