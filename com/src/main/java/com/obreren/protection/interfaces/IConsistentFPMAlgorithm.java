/*
 * Contract for a consistent format-preserving masker: it takes originalVal and returns the masked
 * value, and it accepts an injected logger.
 */
package com.obreren.protection.interfaces;

import com.obreren.adapters.MaskingObject;

import org.apache.log4j.Logger;

public interface IConsistentFPMAlgorithm {
    String getMask(String originalVal, MaskingObject maskingObject) throws Exception;

    void setLogger(Logger logger);
}
