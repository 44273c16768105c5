/*
 * Hands out log4j Loggers: a logger injected through setLogger replaces per-class loggers for
 * every caller, and passing null keeps the current choice.
 */
package com.obreren.dglight.util;

import org.apache.log4j.Logger;

public class LOG {
    
    private static Logger externalLogger;
    
    public static void setLogger(Logger logger) {
        if(logger != null)
            externalLogger = logger;
    }
    
    public static Logger getLogger(Class<?> clazz) {
        if(externalLogger == null) {
            return Logger.getLogger(clazz);
        } else {
            return externalLogger;
        }
    }

}
