/*
 * Wraps another protection so that its output goes through a vault store: the inner protection
 * computes a value, then the store returns the consistent value for the input, that value and the
 * inner protection's parameter dump.
 */
package com.obreren.dglight.decorators;

import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.interfaces.VaultBasedConsistent;

/**
 * Vaulted Consistent decorator. It can be used to make any protection consistent.
 */

public class VaultedConsistentDecorator extends Protection {
    private Protection iProtection;
    private VaultBasedConsistent cmStore;

    public VaultedConsistentDecorator(Protection iProtection, VaultBasedConsistent cmStore){
        // checkArgs runs inside the super call, so a null argument throws before getProtectionName
        // is called on a null iProtection.
        super(checkArgs(iProtection, cmStore).getProtectionName(), iProtection.getProtectionParameters());
        this.iProtection = iProtection;
        this.cmStore = cmStore;
    }
    private static Protection checkArgs(Protection iProtection, VaultBasedConsistent cmStore) {
        if(iProtection == null || cmStore == null) {
            throw new RuntimeException("Unable to initialize VaultedConsistentDecorator, " +
                    "As Protection class or cmStore implementation is not provided.");
        }
        return iProtection;
    }
    @Override
    public String getProtectedData(String inputVal) {
        String protectedVal = iProtection.getProtectedData(inputVal);
        return cmStore.getConsistentValue(inputVal, protectedVal, iProtection.getParamsDump());
    }
}
