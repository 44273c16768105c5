/*
 * Public fields holding key agreement state and encoded keys for one party.
 */
package com.obreren.utils.dhexchange;

import java.security.PublicKey;

import javax.crypto.KeyAgreement;

public class ReturnParams {
	public KeyAgreement keyAgree;
	public byte[] privateKeyEnc;
	public byte[] publicKeyEnc;
	public PublicKey otherPartyPublicKey;

}
