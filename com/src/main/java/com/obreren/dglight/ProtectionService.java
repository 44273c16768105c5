/*
 * Keeps a static registry of protection providers, filled at class load from every
 * BuiltInProtectionType constant and looked up by name.
 */
package com.obreren.dglight;

import com.obreren.dglight.enums.BuiltInProtectionType;
import com.obreren.dglight.interfaces.ProtectionProvider;

import java.util.HashMap;
import java.util.Map;

public class ProtectionService {
	private static Map<String, ProtectionProvider> protectionProviders = new HashMap<String, ProtectionProvider>();

	static {
		// Built-in providers
		for (ProtectionProvider protectionProvider : BuiltInProtectionType.class.getEnumConstants()) {
			// Keyed by getProtectionName; if two constants share a name, the later constant is
			// kept.
			protectionProviders.put(protectionProvider.getProtectionName(), protectionProvider);
		}

	}

	public static Map<String, ProtectionProvider> getProtectionProviders() throws Exception {
		return protectionProviders;
	}

	/**
	 * An unregistered or null name throws a checked Exception instead of returning null.
	 */
	public static ProtectionProvider getProtectionProvider(String protectionName) throws Exception {
		if (protectionProviders.get(protectionName) == null) {
			throw new Exception("Protection option not registered");
		}
		return protectionProviders.get(protectionName);
	}
}
