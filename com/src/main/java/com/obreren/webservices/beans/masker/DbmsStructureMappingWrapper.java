/*
 * Holds a list of structure mapping beans beside a separate record count; the setters store each
 * value as given, so totalRecords need not equal structMappingList.size().
 */
package com.obreren.webservices.beans.masker;

import java.util.List;

public class DbmsStructureMappingWrapper {
  private List<DgMaskerDbmsStructureMapping> structMappingList;
  /**
   * Plain int, so it reads 0 until set.
   */
  private int totalRecords;

  public List<DgMaskerDbmsStructureMapping> getStructMappingList() {
    return structMappingList;
  }

  public void setStructMappingList(List<DgMaskerDbmsStructureMapping> structMappingList) {
    this.structMappingList = structMappingList;
  }

  public int getTotalRecords() {
    return totalRecords;
  }

  public void setTotalRecords(int totalRecords) {
    this.totalRecords = totalRecords;
  }
}
