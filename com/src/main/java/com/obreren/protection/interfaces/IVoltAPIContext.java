package com.obreren.protection.interfaces;

import com.renralia.securedata.enterprise.AES;
import com.renralia.securedata.enterprise.FPE;
import com.renralia.securedata.enterprise.LibraryContext;

/**
 * Provided to custom protections through IProtectionContext.getVoltAPIContext(); a
 * ProtectionContextImpl returns null here unless setVoltAPIContext was called.
 */
public interface IVoltAPIContext {
    /** Returns a FPE instance which can be used to invoke voltage library function. */
    public FPE getFPEBuild(String fpeName, String unEncryptedKey, String tweak) throws Exception;

    /** Returns a AES instance which can be used to invoke voltage library function. */
    public AES getAESBuild(String aseName, String unEncryptedKey) throws Exception;

    public void deleteVolAPIContext();

    /** Return the LibraryContext object which can be used for doing voltage library functions. */
    public LibraryContext getLibraryContext();
}
