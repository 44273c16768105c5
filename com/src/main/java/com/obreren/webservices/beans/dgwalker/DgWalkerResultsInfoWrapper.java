/*
 * Pairs one page of DgWalkerResultsDataBean rows with a total record count.
 */
package com.obreren.webservices.beans.dgwalker;

import java.util.List;

public class DgWalkerResultsInfoWrapper {
  private List<DgWalkerResultsDataBean> resultData;
  private Long totalRecords;

  public List<DgWalkerResultsDataBean> getResultData() {
    return resultData;
  }

  public void setResultData(List<DgWalkerResultsDataBean> resultData) {
    this.resultData = resultData;
  }

  /**
   * The field is totalRecords, but the accessors expose it under the bean property totalCount.
   */
  public Long getTotalCount() {
    return totalRecords;
  }

  public void setTotalCount(Long totalRecords) {
    this.totalRecords = totalRecords;
  }
}
