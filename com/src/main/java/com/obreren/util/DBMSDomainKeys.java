/*
 * Loads a keystore from a URL-encoded file path and reads secret keys from it, passing stored
 * passwords through Security.decrypt before use. A key is returned Base64-encoded, either bare or
 * wrapped with its alias and algorithm size in a delimited string; an unknown alias yields null.
 * Aliases of secret-key entries can also be listed.
 */
package com.obreren.util;

import com.obreren.common.beans.DgKeyStoreListBean;
import com.obreren.webservices.beans.DgKeyStoreAliasesListbean;

import java.io.FileInputStream;
import java.net.URLDecoder;
import java.security.Key;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import java.util.Base64;

public class DBMSDomainKeys {
	public static String getDomainKey(DgKeyStoreListBean keyStoreDetails, String alias, String keyPass) throws Exception {
		KeyStore ks = getKeyStore(keyStoreDetails.getKeyStorePassword(), keyStoreDetails.getKeyStorePath(), keyStoreDetails.getKeyStoreType());
		String domainKey = "";
		domainKey = getEncodedKey(ks, alias, keyPass);
		return domainKey;
	}

	public static String getDomainKeyEncoded(DgKeyStoreListBean keyStoreDetails, String alias, String keyPass) throws Exception {
		KeyStore ks = getKeyStore(keyStoreDetails.getKeyStorePassword(), keyStoreDetails.getKeyStorePath(), keyStoreDetails.getKeyStoreType());
		String domainKey = "";
		domainKey = getEncodedKeyPlain(ks, alias, keyPass);
		return domainKey;
	}

	private static String getEncodedKeyPlain(KeyStore ks, String keyAlias, String keyPass) throws Exception {
		keyPass = Security.decrypt(keyPass);
		Key key = ks.getKey(keyAlias, keyPass.toCharArray());
		if (key == null) {
			return null;
		}
		String encodeKey = Base64.getEncoder().encodeToString(key.getEncoded());
		return encodeKey;
	}

	private static String getEncodedKey(KeyStore ks, String keyAlias, String keyPass) throws Exception {
		keyPass = Security.decrypt(keyPass);
		Key key = ks.getKey(keyAlias, keyPass.toCharArray());
		if (key == null) {
			return null;
		}
		String encodeKey = Base64.getEncoder().encodeToString(key.getEncoded());
		// Size in bits from the encoded length, e.g. a 32-byte AES key gives "AES 256".
		String keyAlgo = key.getAlgorithm() + " " + key.getEncoded().length * 8;
		// Fields are separated by "@,@" after a "@dg@" prefix.
		return "@dg@" + keyAlias + "@,@" + encodeKey + "@,@" + keyAlgo;
	}

	public static KeyStore getKeyStore(String ksPass, String ksPath, String ksType) throws Exception {
		KeyStore ks = null;
		String pass = Security.decrypt(ksPass);
		ks = KeyStore.getInstance(ksType);
		// The path is URL-decoded first, so "%20" becomes a space; try-with-resources closes the
		// stream even when load fails on a wrong password.
		try (FileInputStream fis = new FileInputStream(URLDecoder.decode(ksPath, "UTF-8"))) {
			ks.load(fis, pass.toCharArray());
		}
		return ks;
	}

	public static List<DgKeyStoreAliasesListbean> getAllSecretKeyAliases(KeyStore ks, String keyPass) throws Exception {
		try {
			List<DgKeyStoreAliasesListbean> keyList = new ArrayList<DgKeyStoreAliasesListbean>();
			Enumeration<String> e = ks.aliases();
			while (e.hasMoreElements()) {
				String alias = e.nextElement();
				// Only secret-key entries are listed; private-key and certificate entries are
				// skipped.
				if (ks.entryInstanceOf(alias, KeyStore.SecretKeyEntry.class)) {
					DgKeyStoreAliasesListbean encKey = new DgKeyStoreAliasesListbean();
					encKey.setEncKeyName(alias);
					keyList.add(encKey);
				}
			}
			return keyList;
		} catch (Exception e) {
			e.printStackTrace();
			// The stack trace is printed, then the same exception is rethrown unchanged.
			throw e;
		}
	}
}
