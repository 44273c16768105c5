package com.obreren.dglight.interfaces;

/**
 * Interface to hold mechanism for getting consistent protected val from the cache/vault.
 */
public interface VaultBasedConsistent {

    /**
     * returns the consistent protected value based on some logic of DB|Cache lookup.
     */
    String getConsistentValue(String inputVal, String protectedValue, String paramDump);

    /**
     * Closes the connection to vault DB|Cache.
     */
    boolean closeCMStore();
}
