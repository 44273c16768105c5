/*
 * Bundles a list of DgDiscoverUIResults rows with a reportUniqueCount value into one object, with
 * plain accessors and no logic.
 */
package com.obreren.webservices.beans.discover;

import com.obreren.webservices.beans.DgDiscoverUIResults;

import java.util.List;

public class DgDiscoverUIResultsWrapper {
  private List<DgDiscoverUIResults> dgDiscoverUIResults;
  /**
   * The count is kept as a String, so callers format or parse it themselves. It is null when
   * unset.
   */
  private String reportUniqueCount;

  public List<DgDiscoverUIResults> getDgDiscoverUIResults() {
    return dgDiscoverUIResults;
  }

  public void setDgDiscoverUIResults(List<DgDiscoverUIResults> dgDiscoverUIResults) {
    this.dgDiscoverUIResults = dgDiscoverUIResults;
  }

  public String getReportUniqueCount() {
    return reportUniqueCount;
  }

  public void setReportUniqueCount(String reportUniqueCount) {
    this.reportUniqueCount = reportUniqueCount;
  }
}
