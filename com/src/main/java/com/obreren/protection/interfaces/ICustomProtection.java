/*
 * Plug-in contract: each implementation reports its own name and protects a value from the given
 * parameters and runtime context.
 */
package com.obreren.protection.interfaces;

import java.util.Map;

public interface ICustomProtection{
	public String getProtectedVal(Map<String, String> protectionParams,IProtectionContext iProtectionContext) throws Exception;
	public String getProtectionName();
}
