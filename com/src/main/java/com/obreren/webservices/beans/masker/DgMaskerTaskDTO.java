/*
 * Gathers the policies, databases, masking parameters, linked columns and columns to mask into one
 * object. Each field carries @Valid, so bean validation cascades into the nested object and into
 * every list element.
 */
package com.obreren.webservices.beans.masker;

import com.obreren.webservices.beans.DgDatabasesStruct;
import com.obreren.webservices.beans.DgPolicyStruct;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public class DgMaskerTaskDTO {

  @Valid
  private List<DgPolicyStruct> policyIdsList;
  @Valid
  private List<DgDatabasesStruct> databasesList;
  @Valid
  private DgMaskerParameters maskParams;
  /**
   * Starts as an empty list, so getLinkedCols returns a list even if the setter is never called;
   * passing null to the setter removes that default.
   */
  @Valid
  private List<DgMaskerLinkedColumn> linkedCols = new ArrayList<DgMaskerLinkedColumn>();
  /**
   * Starts empty like linkedCols, while policyIdsList, databasesList and maskParams start null and
   * are skipped by cascaded validation until set.
   */
  @Valid
  private List<DgMaskerColumn> maskCols = new ArrayList<DgMaskerColumn>();

  public DgMaskerTaskDTO() {
  }

  public List<DgPolicyStruct> getPolicyIdsList() {
    return policyIdsList;
  }

  public void setPolicyIdsList(List<DgPolicyStruct> policyIdsList) {
    this.policyIdsList = policyIdsList;
  }

  public List<DgDatabasesStruct> getDatabasesList() {
    return databasesList;
  }

  public void setDatabasesList(List<DgDatabasesStruct> databasesList) {
    this.databasesList = databasesList;
  }

  public DgMaskerParameters getMaskParams() {
    return maskParams;
  }

  public void setMaskParams(DgMaskerParameters maskParams) {
    this.maskParams = maskParams;
  }

  public List<DgMaskerLinkedColumn> getLinkedCols() {
    return linkedCols;
  }

  public void setLinkedCols(List<DgMaskerLinkedColumn> linkedCols) {
    this.linkedCols = linkedCols;
  }

  /**
   * Returns the stored list itself, so adding to it changes this object.
   */
  public List<DgMaskerColumn> getMaskCols() {
    return maskCols;
  }

  public void setMaskCols(List<DgMaskerColumn> maskCols) {
    this.maskCols = maskCols;
  }
}
