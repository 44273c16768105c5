/*
 * Identifies a load of results by task instance id, module name and cluster id.
 */
package com.obreren.webservices.beans.dgwalker;

public class LoadResultsInfoBean {
  /**
   * The Integer fields may be null when a value is not supplied, and unboxing one then throws.
   */
  private Integer taskInstanceID;
  private String module;
  private Integer clusterId;

  public Integer getTaskInstanceID() {
    return taskInstanceID;
  }

  public void setTaskInstanceID(Integer taskInstanceID) {
    this.taskInstanceID = taskInstanceID;
  }

  public String getModule() {
    return module;
  }

  public void setModule(String module) {
    this.module = module;
  }

  public Integer getClusterId() {
    return clusterId;
  }

  public void setClusterId(Integer clusterId) {
    this.clusterId = clusterId;
  }
}
