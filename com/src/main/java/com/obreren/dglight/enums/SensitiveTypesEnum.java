/*
 * Enumerates sensitive data types, each with a numeric id. ALL (-1) and NONE (0) act as selectors,
 * not real types, and the static helpers convert between id lists and constants.
 */
package com.obreren.dglight.enums;

import java.util.ArrayList;
import java.util.List;

public enum SensitiveTypesEnum {

    /**
     * getAllSensitiveTypes skips ALL and NONE, so neither appears in its result.
     */
    ALL(-1),
    NONE(0),
    CREDIT_CARD_DIGITS_ONLY(101),
    CREDIT_CARD_SPACE_SEPARATION(102),
    CREDIT_CARD_DASH_SEPARATION(103),
    SOCIAL_SECURITY_DIGITS_ONLY(104),
    SOCIAL_SECURITY_SPACE_SEPARATION(105),
    SOCIAL_SECURITY_DASH_SEPARATION(106),
    EMAIL_ADDRESS(109),
    IP_ADDRESS(110),
    TELEPHONE_DIGITS_ONLY(111),
    TELEPHONE_SPACE_SEPARATION(112),
    TELEPHONE_DASH_SEPARATION(113),
    TELEPHONE_DOT_SEPARATION(114),
    TELEPHONE_STANDARD(115),
    /**
     * Ids do not follow declaration order, so an id cannot be derived from ordinal().
     */
    TELEPHONE__STANDARD_WITHOUT_SPACES(175),
    TELEPHONE_EUROPEAN(203),
    BANK_ACCOUNT_NUMBER(116),
    URL(117),
    NPI(118),
    DATE_DOD(130),
    CREDIT_CARD_EXPIRYDATE(121),
    ABA_ROUTING_NUMBER(173),
    SWIFT_CODE(174),
    UK_INSURANCENUMBER(172),
    UK_PASSPORT(171),
    ADDRESS_STATE(179),
    ADDRESS_ZIP(180),
    ADDRESS_CITY(178),
    ADDRESS_COUNTRY(177),
    SPANISH_NIE(206),
    ITALIAN_FISCAL_CODE(204),
    SWISS_AHV_NR(207),
    FRENCH_INSEE_CODE(205),
    DENMARK_CPR(208),
    UK_POSTAL_CODE(209),
    DENMARK_POSTAL_CODE(210),
    DATE(213),
    VEHICLE_ID_NUMBER(215),

    //Address Protectors
    EUROPEAN_ADDRESS(821),
    FULL_NAME(872),
    PARTNAME(2007),
    US_ADDRESS (820),
    UK_ADDRESS (819),
    CANADA_ADDRESS (818);

    private final int id;

    /**
     * Function to get all Sensitive type
     */
    public static List<Integer> getAllSensitiveTypes() {
        // Ids are collected in declaration order; for example, the list begins 101, 102, 103
        // because ALL and NONE are skipped.
        List<Integer> lstsentypes = new ArrayList<>();

        for (SensitiveTypesEnum st : values()) {
            if (!st.equals(SensitiveTypesEnum.ALL) && !st.equals(SensitiveTypesEnum.NONE)) {
                lstsentypes.add(st.getValue());
            }
        }
        return lstsentypes;
    }

    /**
     * Function to return valid SensitiveType types from Integer List
     */
    public static List<SensitiveTypesEnum> getSensitiveTypesEnumFromList(List<Integer> lst) {
        List<SensitiveTypesEnum> lstpol = new ArrayList<>();

        // The output follows enum declaration order, not the order of lst. Ids in lst with no
        // matching constant are dropped, and an id repeated in lst yields one entry. For example,
        // [175, 101, 999] gives CREDIT_CARD_DIGITS_ONLY, then TELEPHONE__STANDARD_WITHOUT_SPACES.
        for (SensitiveTypesEnum p : values()) {
            if (lst.contains(p.getValue())) {
                lstpol.add(p);
            }
        }
        return lstpol;

    }

    /**
     * Constructor
     */
    private SensitiveTypesEnum(int id) {
        this.id = id;
    }

    /**
     * Function to return id value of a SensitiveTypesEnum object
     */
    public int getValue() {
        return this.id;
    }

}
