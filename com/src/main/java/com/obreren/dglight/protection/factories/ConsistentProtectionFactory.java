/*
 * Builds a consistent-mode Protection from the provider's protection name, handing the protector
 * the parameter map together with the passphrase and salt kept from construction. The constructor
 * refuses a null passphrase, while salt is stored as given, null included. Only the name "FPM" is
 * served, by a CFPMProtector. Every other name, "Static" among them, reaches the default branch
 * and throws.
 */
package com.obreren.dglight.protection.factories;

import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.consistent.protectors.CFPMProtector;
import com.obreren.dglight.interfaces.ProtectionAbstractFactory;
import com.obreren.dglight.interfaces.ProtectionProvider;

import java.util.Map;

public class ConsistentProtectionFactory implements ProtectionAbstractFactory {
	private ProtectionProvider protectionProvider = null;
	private Map<String, String> protectionParameters = null;
	private byte[] passphrase = null;
	private String salt = null;

	/**
	 * Creates a new instance of ConsistentProtectionFactory.<br>
	 * Passphrase is a mandatory parameter to support consistent masking.
	 * @param protectionProvider
	 * @param protectionParameters
	 */
	public ConsistentProtectionFactory(ProtectionProvider protectionProvider, Map<String, String> protectionParameters, byte[] passphrase,
			String salt) {
		// Fields are assigned only after the passphrase check, so no factory exists without one.
		if (passphrase != null) {
			this.protectionProvider = protectionProvider;
			this.protectionParameters = protectionParameters;
			this.passphrase = passphrase;
			this.salt = salt;
		} else
			throw new RuntimeException("Passphrase is not set for consistent protection.");
	}

	@Override
	public Protection createProtector() {
		Protection iprotection = null;
		switch (protectionProvider.getProtectionName()) {
			case "FPM":
				iprotection = new CFPMProtector(protectionProvider.getProtectionName(), protectionParameters, passphrase, salt);
				break;
				
			case "Static":
				
			default:
				throw new RuntimeException("Consistent option is not supported for protection type " + protectionProvider.getProtectionName());
		}
		return iprotection;
	}

}
