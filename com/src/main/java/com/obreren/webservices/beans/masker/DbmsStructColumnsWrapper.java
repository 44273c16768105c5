/*
 * Holds a list of column beans beside a separate record count; nothing ties them, so totalRecords
 * need not equal colList.size().
 */
package com.obreren.webservices.beans.masker;

import java.util.List;

public class DbmsStructColumnsWrapper {
  private List<DBMSStructColumnUI> colList;
  /**
   * Plain int, so it reads 0 until set.
   */
  private int totalRecords;

  public List<DBMSStructColumnUI> getColList() {
    return colList;
  }

  public void setColList(List<DBMSStructColumnUI> colList) {
    this.colList = colList;
  }

  public int getTotalRecords() {
    return totalRecords;
  }

  public void setTotalRecords(int totalRecords) {
    this.totalRecords = totalRecords;
  }

}
