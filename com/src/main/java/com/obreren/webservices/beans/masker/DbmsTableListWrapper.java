/*
 * Holds a list of table info beans beside a separate record count that need not equal
 * tableList.size().
 */
package com.obreren.webservices.beans.masker;

import java.util.List;

public class DbmsTableListWrapper {
  private List<DbmsTableInfoBean> tableList;
  /**
   * An Integer rather than an int, so it stays null until set.
   */
  private Integer totalRecord;

  public List<DbmsTableInfoBean> getTableList() {
    return tableList;
  }

  public void setTableList(List<DbmsTableInfoBean> tableList) {
    this.tableList = tableList;
  }

  public Integer getTotalRecord() {
    return totalRecord;
  }

  public void setTotalRecord(Integer totalRecord) {
    this.totalRecord = totalRecord;
  }
}
