/*
 * Encrypts a string with the key given at construction, choosing the cipher from the
 * "EncryptionAlgo" protection parameter. "FPE" passes the Base64 text of the key's encoded bytes
 * to a format-preserving engine, and "AES" delegates to JCEEncryption with a constant 16-byte
 * initialization vector. Any other value, including a missing one, raises a RuntimeException.
 */
package com.obreren.dglight.basic.protectors;

import com.obreren.crypto.fpe.FPEngine;
import com.obreren.dglight.abstractclass.Protection;

import java.util.Base64;
import java.util.Map;

import javax.crypto.SecretKey;

public class EncryptionProtector extends Protection {

    private SecretKey secretKey;

    public EncryptionProtector(String protectionName, Map<String, String> protectionParameters, SecretKey secretKey) {
        super(protectionName, protectionParameters,secretKey);
        this.secretKey = secretKey;
    }

    @Override
    public String getProtectedData(String input) {
        if ("FPE".equals(getProtectionParameters().get("EncryptionAlgo"))) {
            FPEngine fe = new FPEngine(Base64.getEncoder().encodeToString(this.secretKey.getEncoded()));
            String encVal = null;
            try {
                encVal = fe.getEncryptedValue(input);
            } catch (Exception e) {
                // Any exception from the engine is rethrown unchecked, with its cause kept.
                throw new RuntimeException("FPE encryption failed", e);
            }
            return encVal;
        } else if ("AES".equals(getProtectionParameters().get("EncryptionAlgo"))) {
            byte[] iv = {1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4};
            JCEEncryption jceEncryption = new JCEEncryption();
            return jceEncryption.encryptString(input, iv, this.secretKey);
        }

        throw new RuntimeException("Invalid Encryption Algorithm" + getProtectionParameters().get("EncryptionAlgo"));
    }
}
