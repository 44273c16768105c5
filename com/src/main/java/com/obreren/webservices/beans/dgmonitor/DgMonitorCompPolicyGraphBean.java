/*
 * Pairs a month-year text label with an alert count, each exposed through a plain getter and
 * setter.
 */
package com.obreren.webservices.beans.dgmonitor;

public class DgMonitorCompPolicyGraphBean {
    private String alertMonthYear;
    /**
     * A boxed Long, so the count stays null until set rather than defaulting to zero.
     */
    private Long alertCount;

    public String getAlertMonthYear() { return alertMonthYear; }

    public void setAlertMonthYear(String alertMonthYear) { this.alertMonthYear = alertMonthYear; }

    public Long getAlertCount() { return alertCount; }

    public void setAlertCount(Long alertCount) { this.alertCount = alertCount; }

}
