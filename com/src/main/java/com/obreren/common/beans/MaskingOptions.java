/*
 * Maps each masking option to a fixed integer code and provides a reverse lookup from code back to
 * option. The codes are not contiguous: 23 to 26 are unused and the encryption options start at
 * 101.
 */
package com.obreren.common.beans;

import java.util.HashMap;

/**
 * Enum to hold Masking Options
 * 
 * 
 */
public enum MaskingOptions{
    STATIC(0),
    MASK_BY_CHAR(1),
    SHUFFLE(2),
    RANDOM(3),
    MASK_BY_EXPRESSION(4),
    REGEX(5),
    CUSTOM_LOOKUP(6),
    INTELLIMASK(7),
    COMPOSE(8),
    EMAIL_POLICY(9),
    COMPOSE_MATH(10),
    EMPTY1(11),
    EMPTY2(12),
    FPM(13),
    CUSTOM(14),
    CUSTOM2(15),  
    CUSTOM3(16),
    CUSTOM4(17),
    CUSTOM5(18),
    NPI(19),
    DATE_SYNCH(20),
    NAME_SYNCH(21),
    FULL_NAME(22),
    JSON(27),
    XML(28),
    AES_ENCRYPTION(101),
    AES_DECRYPTION(102),
    DG_FPE_ENCRYPTION(103),
    DG_FPE_DECRYPTION(104);
    
    /**
     * Public and non-final, so it can be changed at runtime even though the reverse map keeps the
     * original code keys.
     */
    public int intValue;
    
    /**
     * Filled once in the static block after all constants exist. getFromIndex returns null for an
     * unmapped code such as 23, and also for a null argument.
     */
    static private HashMap<Integer, MaskingOptions> reverse = new HashMap<>();
    static {
	    for (MaskingOptions maskingOption : MaskingOptions.values()) {
	    	reverse.put(maskingOption.intValue, maskingOption);
	    };
	}
    
    private MaskingOptions(int intval) {
        intValue = intval;
    }

    //Return the enum for an Integer;
    static public MaskingOptions getFromIndex(Integer i) { return reverse.get(i); }

    public int getValue(){
        return intValue;
    }
}
