package com.obreren.utils.dhexchange;

import javax.crypto.spec.DHParameterSpec;

/**
 * Holds one side's Diffie-Hellman values. All fields start null.
 */
public class DHParams {
	/** The a public key. */
	public byte[] publicKey;
	/** a values string. */
	public String values;
	/** The a dh param. */
	public DHParameterSpec dhparam;
}
