/*
 * Builds a Protection object for the protection name reported by the given ProtectionProvider,
 * using the parameter map and, for encryption, the secret key held by the factory. The provider,
 * map and key are fixed at construction. Each createProtector call reads the provider's name again
 * and returns a new protector, which receives that same name and map.
 */
package com.obreren.dglight.protection.factories;

import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.basic.protectors.EncryptionProtector;
import com.obreren.dglight.basic.protectors.FPMProtector;
import com.obreren.dglight.basic.protectors.MaskByCharProtector;
import com.obreren.dglight.basic.protectors.StaticProtector;
import com.obreren.dglight.interfaces.ProtectionAbstractFactory;
import com.obreren.dglight.interfaces.ProtectionProvider;

import java.util.Map;

import javax.crypto.SecretKey;

public class BasicProtectionFactory implements ProtectionAbstractFactory{
	private ProtectionProvider protectionProvider = null;
	private Map<String, String> protectionParameters = null;
	/**
	 * Stays null when the two-argument constructor is used, and only the "encryption" branch
	 * passes it on, so that constructor suits the other three names.
	 */
	private SecretKey skey = null;
	/**
	 * Creates a new instance of BasicProtectionFactory.
	 * 
	 * @param protectionProvider
	 * @param protectionParameters
	 */
	public BasicProtectionFactory(ProtectionProvider protectionProvider, Map<String, String> protectionParameters) {
		this.protectionProvider = protectionProvider;
		this.protectionParameters = protectionParameters;
	}
	
	public BasicProtectionFactory(ProtectionProvider protectionProvider, Map<String, String> protectionParameters, SecretKey sKey) {
		this.protectionProvider = protectionProvider;
		this.protectionParameters = protectionParameters;
		this.skey = sKey;
	}

	@Override
	public Protection createProtector() {
		Protection iprotection = null;
		// Matches the name exactly and case-sensitively against "FPM", "Static", "Character" and
		// "encryption". A null name makes the String switch throw NullPointerException.
		switch (protectionProvider.getProtectionName()) {
		case "FPM":
			iprotection = new FPMProtector(protectionProvider.getProtectionName(), protectionParameters);
			break;
			
		case "Static":
			iprotection = new StaticProtector(protectionProvider.getProtectionName(), protectionParameters);
			break;
			
		case "Character":
			iprotection = new MaskByCharProtector(protectionProvider.getProtectionName(), protectionParameters);
			break;
			
		case "encryption":
			iprotection = new EncryptionProtector(protectionProvider.getProtectionName(), protectionParameters, this.skey);
			break;	
			
		default:
			throw new RuntimeException("Protection option " + protectionProvider.getProtectionName() + " is not registered.");
		}
		return iprotection;
	}

}
