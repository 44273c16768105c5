/*
 * Collects the settings for one protector and builds it, first checking that every parameter has a
 * non-empty value. The constructor seeds the parameter map with each name the built-in type
 * declares, mapped to null, so build fails until every one is set through setParamValue or
 * setParamValues. A passphrase and salt make build use the consistent factory. Otherwise the basic
 * factory is used, with the encryption key when one is set, and the result is wrapped in a
 * vault-backed decorator when a store was given.
 */
package com.obreren.dglight.builders;

import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.decorators.VaultedConsistentDecorator;
import com.obreren.dglight.enums.BuiltInProtectionType;
import com.obreren.dglight.interfaces.ProtectionBuilder;
import com.obreren.dglight.interfaces.ProtectionProvider;
import com.obreren.dglight.interfaces.VaultBasedConsistent;
import com.obreren.dglight.protection.factories.BasicProtectionFactory;
import com.obreren.dglight.protection.factories.ConsistentProtectionFactory;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.SecretKey;

public class GenericBuilder implements ProtectionBuilder {

    private Map<String, String> protectionParameters;
    private ProtectionProvider protectionType;
    /**
     * Set only by the passphrase overload of setConsistent, and once it is true, build ignores the
     * vault store and the secret key.
     */
    private boolean isConsistent;
    private byte[] passphrase;
    private String salt;
    private VaultBasedConsistent cmStore;
    private SecretKey secretKey;


    public GenericBuilder(BuiltInProtectionType builtInProtectionType) {
        this.protectionType = builtInProtectionType;
        this.protectionParameters = new HashMap<>();
        for(String paramName: builtInProtectionType.getProtectionParameters()) {
            this.protectionParameters.put(paramName, null);
        }
    }

    @Override
    public Protection build() {
        /* Check if all parameters have been set */

        if(protectionParameters==null || protectionParameters.isEmpty()) {
            throw new RuntimeException("Unable to get parameters");
        }

        // Names added through the setters are checked too, so any parameter with a null or empty
        // value stops the build.
        for(Map.Entry<String, String> paramRecord: protectionParameters.entrySet()) {
            if (paramRecord.getValue() == null || paramRecord.getValue().isEmpty()) {
                throw new RuntimeException("Value not specified for parameter " + paramRecord.getKey());
            }
        }


        Protection iProtection = null;

        if (isConsistent) {
            iProtection = new ConsistentProtectionFactory(protectionType, protectionParameters, passphrase, salt)
                    .createProtector();
        } else {

            if (null != this.secretKey) {
                iProtection = new BasicProtectionFactory(protectionType, this.protectionParameters, this.secretKey)
                        .createProtector();
            } else {
                iProtection = new BasicProtectionFactory(protectionType, this.protectionParameters).createProtector();
            }


            // The store applies only to non-consistent protectors, because this check sits inside
            // the else branch.
            if (cmStore != null) {
                iProtection = new VaultedConsistentDecorator(iProtection, cmStore);
            }
        }

        return iProtection;
    }

    @Override
    public ProtectionBuilder setParamValue(String paramName, String paramValue) {
        if(this.protectionParameters==null) {
            this.protectionParameters = new HashMap<>();
        }
        this.protectionParameters.put(paramName, paramValue);
        return this;
    }

    @Override
    public ProtectionBuilder setParamValues(Map<String, String> protectionParameters){
        // Overwrites entries that have the same names, including the null placeholders from the
        // constructor.
        this.protectionParameters.putAll(protectionParameters);
        return this;
    }

    @Override
    public ProtectionBuilder setConsistent(byte[] passphrase, String salt) {
        this.passphrase = passphrase;
        this.salt = salt;
        this.isConsistent = true;
        return this;
    }

    @Override
    public ProtectionBuilder setConsistent(VaultBasedConsistent cmStore) {
        // Unlike the other overload, this does not set isConsistent.
        this.cmStore = cmStore;
        return this;
    }

    @Override
    public ProtectionBuilder setEncryptionKey(SecretKey secretKey) {
         this.secretKey = secretKey;
         return this;
    }

}
