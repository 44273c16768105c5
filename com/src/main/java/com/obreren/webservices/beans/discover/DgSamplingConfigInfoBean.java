/*
 * Carries one sampling configuration: its id, name, description, sampling type, module type, a
 * default flag and the list of detail beans that belong to it. Every property is a plain get and
 * set pair, with no checks and no derived values.
 */
package com.obreren.webservices.beans.discover;

import java.util.List;

public class DgSamplingConfigInfoBean {
  private Integer id;
  private String samplingConfigName;
  private String description;
  private String samplingType;
  /**
   * The detail list is stored by reference and stays null until setConfigDetailsList is called.
   */
  private List<DgSamplingConfigDetailsBean> configDetailsList;
  private String moduleType;
  /**
   * This boxed Boolean has three states: true, false, or null when never set. Testing
   * getIsDefaultConfig() directly in a condition throws if it is null.
   */
  private Boolean isDefaultConfig;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getSamplingConfigName() {
    return samplingConfigName;
  }

  public void setSamplingConfigName(String samplingConfigName) {
    this.samplingConfigName = samplingConfigName;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public List<DgSamplingConfigDetailsBean> getConfigDetailsList() {
    return configDetailsList;
  }

  public void setConfigDetailsList(List<DgSamplingConfigDetailsBean> configDetailsList) {
    this.configDetailsList = configDetailsList;
  }

  public String getSamplingType() {
    return samplingType;
  }

  public void setSamplingType(String samplingType) {
    this.samplingType = samplingType;
  }

  public String getModuleType() {
    return moduleType;
  }

  public void setModuleType(String moduleType) {
    this.moduleType = moduleType;
  }

  /**
   * Because the getter is named getIsDefaultConfig, the bean property is isDefaultConfig and not
   * defaultConfig.
   */
  public Boolean getIsDefaultConfig(){return isDefaultConfig;}

  public void setIsDefaultConfig(Boolean defaultConfig){this.isDefaultConfig = defaultConfig;}
}
