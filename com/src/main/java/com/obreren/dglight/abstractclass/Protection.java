/*
 * Base for protectors: holds a protection name, its parameter map and, when built with the
 * three-argument constructor, a secret key. Subclasses supply single-value protection. The list
 * form and decryption build on it, and decryption picks FPE or AES from the EncryptionAlgo
 * parameter.
 */
package com.obreren.dglight.abstractclass;

import com.obreren.crypto.fpe.FPEngine;
import com.obreren.dglight.basic.protectors.JCEEncryption;
import com.obreren.dglight.util.ProtectionUtils;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKey;

public abstract class Protection {

    private Map<String, String> protectionParameters;
    private String protectionName;
    private SecretKey secretKey;

    /**
     * A null or empty parameter map is refused; the name itself is not checked.
     */
    public Protection(String protectionName, Map<String, String> protectionParameters) {
          if(protectionParameters == null || protectionParameters.isEmpty()) {
            throw new RuntimeException("Protection parameters aren't set for " + protectionName);
          } else {
            this.protectionParameters = protectionParameters;
            this.protectionName = protectionName;
          }
    }

    /**
     * doDecryption needs an instance built here, since the other constructor leaves secretKey
     * null.
     */
    public Protection(String protectionName, Map<String, String> protectionParameters, SecretKey secretkey) {
        this(protectionName, protectionParameters);
        if (secretkey == null) {
            throw new RuntimeException("Secret Key is not set for " + protectionName);
        } else {
            this.secretKey = secretkey;
        }

    }

    public abstract String getProtectedData(String inputVal);

    /**
     * When ProtectionUtils.isNotNull rejects the list, it comes back unchanged; otherwise each
     * value is protected, in order, into a new list.
     */
    public List<String> getProtectedData(List<String> inputVals) {
      if(ProtectionUtils.isNotNull(inputVals)) {
        List<String> protectedValues = new ArrayList<String>();
        for (String inputVal : inputVals) {
          protectedValues.add(getProtectedData(inputVal));
        }
        return protectedValues;
      }
      return inputVals;
    }

    /**
     * Includes the name and the parameter map but not the secret key.
     */
    public String getParamsDump() {
      StringBuffer sb = new StringBuffer();
      sb.append("ProtectionName:" + getProtectionName());
      sb.append(",ProtectionParameters:" + getProtectionParameters());
      return sb.toString();
    }

    public String getProtectionName() {
        return protectionName;
    }

    public Map<String, String> getProtectionParameters() {
        return protectionParameters;
    }

    /**
     * Only the 'encryption' protection decrypts. EncryptionAlgo must be exactly 'FPE' or 'AES',
     * and any other name or algorithm throws RuntimeException.
     */
    public String doDecryption(String inputVal) {
        if ("encryption".equals(getProtectionName())) {
            if ("FPE".equals(getProtectionParameters().get("EncryptionAlgo"))) {
                // A new FPE engine gets the raw key bytes as Base64 on each call; its exceptions
                // are rethrown unchecked with the cause kept.
                FPEngine fe = new FPEngine(Base64.getEncoder().encodeToString(secretKey.getEncoded()));
                String encVal = null;
                try {
                    encVal = fe.getDecryptedValue(inputVal);
                } catch (Exception e) {
                    throw new RuntimeException("FPE decryption failed for " + getProtectionName(), e);
                }
                return encVal;
            } else if ("AES".equals(getProtectionParameters().get("EncryptionAlgo"))) {
                // The same fixed initialization vector is built on every AES call and passed with
                // the key to JCEEncryption.
                byte[] iv = new byte[] { 0x01, 0x02, 0x03, 0x04, 0x01, 0x02, 0x03, 0x04,
                    0x01, 0x02, 0x03, 0x04, 0x01, 0x02, 0x03, 0x04 };
                JCEEncryption jceEncryption = new JCEEncryption();
                return jceEncryption.decryptString(inputVal, iv, this.secretKey);
            } else {
              throw new RuntimeException("Invalid Encryption Algorithm" + getProtectionParameters().get("EncryptionAlgo"));
            }
        } else {
          throw new RuntimeException(getProtectionName() + " is not an Encryption type.");
        }
    }
}
