package com.obreren.dglight.consistent.protectors;

import com.obreren.crypto.fpe.FPEngine;
import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.util.LOG;
import com.obreren.dglight.util.ProtectionUtils;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Consistent format preserving protection backed by an FPEngine built from a passphrase and optional salt.
 */

public class CFPMProtector extends Protection {
    private static Logger logger = LOG.getLogger(CFPMProtector.class);
    private  FPEngine fpEngine = null;

    public CFPMProtector(final String protectionName, final Map<String, String> protectionParameters,byte[] passphrase,String salt) {
        super(protectionName, protectionParameters);
        fpEngine=new FPEngine(passphrase);
        if(salt!=null){
            fpEngine.setSalt(salt);
        }
    }

    /**
     * Returns the protected data for the given input using the configured language group.
     * Returns null for blank or null input, and throws if protection fails.
     */
    @Override
    public String getProtectedData(String inputVal) {
        if (ProtectionUtils.isBlankOrNull(inputVal)) {
            logger.debug("Input value is either null or empty.");
            return null;
        }
        try {
            String languageGroup = getProtectionParameters().get("languageGroup").toLowerCase();
            return fpEngine.getEncryptedValueWrapper(inputVal, languageGroup);
        } catch (Exception e) {
            throw new RuntimeException("Unable to protect data.", e);
        }
    }
}
