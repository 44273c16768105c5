/*
 * Lists the built-in protection kinds, each with a numeric id, a display name and the names of the
 * parameters it expects. Each constant acts as a ProtectionProvider whose builder is a
 * GenericBuilder bound to that constant.
 */
package com.obreren.dglight.enums;

import com.obreren.dglight.builders.GenericBuilder;
import com.obreren.dglight.interfaces.ProtectionBuilder;
import com.obreren.dglight.interfaces.ProtectionProvider;

import java.util.Arrays;
import java.util.List;

public enum BuiltInProtectionType implements ProtectionProvider {

    FPM(13, "FPM", new String[]{"languageGroup"}),
    STATIC(0, "Static", new String[]{"replacementValue"}),
    CHARACTER(1, "Character", new String[]{"maskCharacter", "numberOfCharacters", "maskDirection"}),
    ENCRYPTION(101, "encryption", new String[]{"EncryptionAlgo"});

    private int protectionId;
    private String protectionName;
    private List<String> protectionParameters;

    BuiltInProtectionType(final int protectionId, final String protectionName, final String[] protectionParameters) {
        this.protectionId = protectionId;
        this.protectionName = protectionName;
        // Arrays.asList gives a fixed-size list backed by the array, so callers of
        // getProtectionParameters cannot add or remove parameter names.
        this.protectionParameters = Arrays.asList(protectionParameters);
    }

    public String getProtectionName() {
        return protectionName;
    }

    public List<String> getProtectionParameters() {
        return protectionParameters;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ProtectionId:" + protectionId);
        sb.append(", protectionName:" + protectionName);
        sb.append(", protectionParameters:" + protectionParameters);
        return sb.toString();
    }

    @Override
    public ProtectionBuilder getBuilder() {
        // Each call returns a new GenericBuilder for this constant.
        return new GenericBuilder(this);
    }
}
