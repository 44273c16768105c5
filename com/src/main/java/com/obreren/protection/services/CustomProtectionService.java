/*
 * Finds ICustomProtection implementations once through Java's ServiceLoader, keeps them in a map
 * keyed by protection name, and routes each protection request to the matching one. getInstance
 * builds the single instance lazily on its first call. When no plug-in carries the requested name,
 * the lookup returns the context's current token unchanged.
 */
package com.obreren.protection.services;

import com.obreren.protection.interfaces.ICustomProtection;
import com.obreren.protection.interfaces.IProtectionContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import org.apache.log4j.Logger;

public class CustomProtectionService {

    private static CustomProtectionService service;
    private static Logger logger = Logger.getLogger(CustomProtectionService.class);
    private Map<String, ICustomProtection> customProtector;
    private ServiceLoader<ICustomProtection> loader;

    {
        customProtector = new HashMap<String, ICustomProtection>();
        loader = ServiceLoader.load(ICustomProtection.class);
    }

    private CustomProtectionService() {
        try {
            Iterator<ICustomProtection> customProtectionItr = loader.iterator();
            // Implementations that report the same protection name overwrite each other, so the
            // last one iterated wins.
            while (customProtectionItr != null && customProtectionItr.hasNext()) {
                ICustomProtection customProtection = customProtectionItr.next();
                logger.debug("loaded customProtection.. :" + customProtection.getProtectionName());
                customProtector.put(customProtection.getProtectionName(), customProtection);
            }
        } catch (ServiceConfigurationError e) {
            logger.error("ServiceConfigurationError:", e);
        }
    }

    /**
     * A non-null logger replaces the static one only on the call that builds the instance; later
     * calls ignore the argument.
     */
    public static synchronized CustomProtectionService getInstance(Logger logger) {
        if (service == null) {
            synchronized (CustomProtectionService.class) {
                if (logger != null)
                    CustomProtectionService.logger = logger;
                if (service == null) {
                    service = new CustomProtectionService();
                }
            }
        }
        return service;
    }

    public String getProtectedValue(String protectionName, Map<String, String> protectionParamsMap, IProtectionContext iProtectionContext) throws Exception {
        // Default result: if the name is unknown, the token passes through unprotected.
        String protectedVal = iProtectionContext.getCurrentToken();

        logger.debug("Custom protectionName: " + protectionName);

        if (customProtector.containsKey(protectionName)) {
            ICustomProtection customProtection = customProtector.get(protectionName);
            protectedVal = customProtection.getProtectedVal(protectionParamsMap, iProtectionContext);
        } else {
            logger.debug("Protection class is not loaded.");
        }
        return protectedVal;
    }

}
