/*
 * Plain mutable Policy bean despite its name: it can be instantiated directly, and each getter
 * returns exactly what its setter last stored.
 */
package com.obreren.dglight.abstractclass;

import com.obreren.dglight.enums.SensitiveTypesEnum;
import com.obreren.dglight.interfaces.Policy;
import com.obreren.dglight.interfaces.ProtectionType;
import com.obreren.dglight.interfaces.SensitiveType;

import java.util.List;

public class AbstractPolicy implements Policy {
  
  private static final long serialVersionUID = 1L;

  private int policyId;
  private String policyName;
  private String description;
  /**
   * sensitiveTypes and sensitiveTypesEnum are separate lists that nothing here keeps in step;
   * PODClient's engine build reads only getSensitiveTypesEnum.
   */
  private List<SensitiveType> sensitiveTypes;
  private List<SensitiveTypesEnum> sensitiveTypesEnum;
  /**
   * Lists are stored and returned by reference, not copied, so changes a caller makes to them show
   * through the policy.
   */
  private List<ProtectionType> protectionTypes;
  
  @Override
  public int getPolicyId() {
    return policyId;
  }
  
  /**
   * Takes an Integer but stores an int, so passing null throws NullPointerException on unboxing.
   */
  public void setPolicyId(Integer policyId) {
    this.policyId = policyId;
  }

  @Override
  public String getPolicyName() {
    return policyName;
  }

  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  @Override
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @Override
  public List<SensitiveType> getSensitiveTypes() {
    return sensitiveTypes;
  }

  public void setSensitiveTypes(List<SensitiveType> sensitiveTypes) {
    this.sensitiveTypes = sensitiveTypes;
  }
  
  @Override
  public List<SensitiveTypesEnum> getSensitiveTypesEnum() {
    return sensitiveTypesEnum;
  }
  
  public void setSensitiveTypesEnum(List<SensitiveTypesEnum> sensitiveTypesEnum) {
    this.sensitiveTypesEnum = sensitiveTypesEnum;
  }

  @Override
  public List<ProtectionType> getProtectionTypes() {
    return protectionTypes;
  }

  @Override
  public void setProtectionTypes(List<ProtectionType> protectionTypes) {
    this.protectionTypes = protectionTypes;
  }
}
