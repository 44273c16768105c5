/*
 * Fluent builder for Protection: each setter returns the builder for chaining. Parameters go in by
 * name or as a map, and consistency comes from a passphrase with salt or from a vault store.
 */
package com.obreren.dglight.interfaces;

import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.builders.Builder;

import java.util.Map;

import javax.crypto.SecretKey;

public interface ProtectionBuilder extends Builder<Protection> {
    ProtectionBuilder setParamValue(final String name, final String value);

    ProtectionBuilder setParamValues(final Map<String, String> paramValues);

    ProtectionBuilder setConsistent(byte[] passphrase, String salt);

    ProtectionBuilder setConsistent(VaultBasedConsistent cmStore);

    ProtectionBuilder setEncryptionKey(final SecretKey encryptionKey);
}
