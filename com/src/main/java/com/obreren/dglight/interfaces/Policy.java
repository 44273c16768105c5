package com.obreren.dglight.interfaces;

import com.obreren.dglight.enums.SensitiveTypesEnum;

import java.io.Serializable;
import java.util.List;

/**
 * Generic interface for Policy.
 * Note: Policy class is a bean no business logic should be kept inside it.
 */

public interface Policy extends Serializable {
    int getPolicyId();

    String getPolicyName();


    /**
     * Returns the list of SensitiveTypes for this Policy.
     * Use it only if you are sure objects from SensitiveType interface are filled correctly.
     */
    List<SensitiveType> getSensitiveTypes();

    List<SensitiveTypesEnum> getSensitiveTypesEnum();

    List<ProtectionType> getProtectionTypes();

    void setProtectionTypes(List<ProtectionType> protectionTypes);

    String getDescription();
}
