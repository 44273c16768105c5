package com.obreren.dglight.enums;

import java.util.ArrayList;
import java.util.List;

public enum PolicyEnum {
    
    PCI(1), PII(2), HIPAA(3), GDPR(4), ALL(-1), NONE(0);

    private final int id;

    private PolicyEnum(int id) {
        this.id = id;
    }

    /**
     * Function to return the PolicyEnum object with the given id, or null if none matches
     */
    public PolicyEnum getPolicyEnumFromId(int value) {
        for (PolicyEnum p : values()) {
            if (p.getValue() == value) {
                return p;
            }
        }

        return null;
    }

    /**
     * Function to return all the valid policy Enums present in argument List
     */
    public static List<PolicyEnum> getPolicyEnumFromList(List<Integer> lst) {
        List<PolicyEnum> lstpol = new ArrayList<>();

        for (PolicyEnum p : values()) {
            if (lst.contains(p.getValue())) {
                lstpol.add(p);
            }
        }
        return lstpol;

    }

    /**
     * Function to return all the valid policy Enums
     */
    public static List<PolicyEnum> getAllPolicyEnum() {
        List<PolicyEnum> lstpolicies = new ArrayList<>();

        for (PolicyEnum pe : values()) {
            if (!pe.equals(PolicyEnum.ALL) && !pe.equals(PolicyEnum.NONE)) {
                lstpolicies.add(pe);
            }
        }
        return lstpolicies;
    }

    
    /**
     * Function to return id value of a PolicyEnum object
     */
    public int getValue() {
        return id;
    }
}
