/*
 * Static entry points that pass policy lookups straight to PolicyUtil, one for the whole list and
 * one by PolicyEnum.
 */
package com.obreren.dglight;

import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.interfaces.Policy;
import com.obreren.dglight.util.PolicyUtil;

import java.util.List;

public class Policies {
  public static List<Policy> getAll() {
  return PolicyUtil.getPolicies();
  }
  public static Policy get(PolicyEnum policyEnum) {
    return PolicyUtil.getPolicy(policyEnum);
  }
}
