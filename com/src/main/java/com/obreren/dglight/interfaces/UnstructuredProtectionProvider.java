/*
 * Protects free text, one string or a list, using a map from sensitive type to Protection supplied
 * through setSensitiveProtectionList.
 */
package com.obreren.dglight.interfaces;

import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.enums.SensitiveTypesEnum;

import java.util.List;
import java.util.Map;

public interface UnstructuredProtectionProvider {

    String doProtection();

    String doUnstructuredProtection(String input);

    List<String> doUnstructuredProtection(List<String> input);

    void setSensitiveProtectionList(Map<SensitiveTypesEnum, Protection> sensitiveProtectionList);
}
