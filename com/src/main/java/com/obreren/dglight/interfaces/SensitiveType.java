package com.obreren.dglight.interfaces;

import java.io.Serializable;

/**
 * Generic Interface for SensitiveTypes structure
 *
 * Note: SensitiveType class is a bean no business logic should be kept inside it.
 */


public interface SensitiveType extends Serializable {
    int getId();

    String getName();

    String getDescription();

    String getAcronym();
}
