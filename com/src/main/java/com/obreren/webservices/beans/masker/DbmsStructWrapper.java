/*
 * Holds a list of structure beans beside a separate record count; nothing ties them, so
 * totalRecords need not equal structList.size().
 */
package com.obreren.webservices.beans.masker;

import java.util.List;

public class DbmsStructWrapper {
  private List<DBMSStructUI> structList;
  /**
   * Plain int, so it reads 0 until set.
   */
  private int totalRecords;

  public List<DBMSStructUI> getStructList() {
    return structList;
  }

  public void setStructList(List<DBMSStructUI> structList) {
    this.structList = structList;
  }

  public int getTotalRecords() {
    return totalRecords;
  }

  public void setTotalRecords(int totalRecords) {
    this.totalRecords = totalRecords;
  }
}
