/*
 * Serializable bean describing how one sensitive type is protected: the sensitive type id, a
 * consistency flag, a masking option and policy, and nine free string parameters.
 */
package com.obreren.dglight.interfaces;

import java.io.Serializable;

/**
 * Generic Interface for ProtectionTypes structure class.
 * Note: ProtectionType class is a bean no business logic should be kept inside it.
 */
public interface ProtectionType extends Serializable {
    int getSensitiveType();

    void setSensitiveType(int sensitiveType);

    public boolean getConsistent();

    void setConsistent(boolean consistent);

    int getMaskingOption();

    void setMaskingOption(int maskingOption);

    String getMaskingPolicy();

    void setMaskingPolicy(String maskingPolicy);

    /**
     * param1 to param9 are plain strings with no names of their own, so the meaning of each slot
     * is set by whoever fills the bean.
     */
    String getParam1();

    void setParam1(String param1);

    String getParam2();

    void setParam2(String param2);

    String getParam3();

    void setParam3(String param3);

    String getParam4();

    void setParam4(String param4);

    String getParam5();

    void setParam5(String param5);
    String getParam6();

    void setParam6(String param6);
    String getParam7();

    void setParam7(String param7);
    String getParam8();

    void setParam8(String param8);
    String getParam9();

    void setParam9(String param9);
}
