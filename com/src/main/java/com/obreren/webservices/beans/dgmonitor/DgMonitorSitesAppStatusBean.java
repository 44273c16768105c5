/*
 * Describes one status row with four string properties: siteName, siteType, status and details. It
 * also offers six static comparators that sort rows by siteName, siteType or status, in ascending
 * or descending order. Each comparator calls String.compareTo on the chosen field, so the ordering
 * is case-sensitive by UTF-16 code unit. A null value in the compared field throws
 * NullPointerException.
 */
package com.obreren.webservices.beans.dgmonitor;

import java.util.Comparator;

public class DgMonitorSitesAppStatusBean {
    private String siteName;
    private String siteType;
    private String status;
    private String details;

    public String getSiteName() { return siteName; }

    public void setSiteName(String siteName) { this.siteName = siteName; }

    public String getSiteType() { return siteType; }

    public void setSiteType(String siteType) { this.siteType = siteType; }

    public String getStatus() { return status; }

    public void setStatus(String status) { this.status = status; }

    public String getDetails() { return details; }

    public void setDetails(String details) { this.details = details; }

    /**
     * Sorts in ascending order. Uppercase letters sort before lowercase, so "Zeta" comes before
     * "alpha".
     */
    public static Comparator<DgMonitorSitesAppStatusBean> SORT_BY_SITENAME = new Comparator<DgMonitorSitesAppStatusBean>() {
        public int compare(DgMonitorSitesAppStatusBean one, DgMonitorSitesAppStatusBean other) {
            return one.getSiteName().compareTo(other.getSiteName());
        }
    };

    /**
     * Swaps the two operands of the ascending comparison, which gives exactly the reverse order of
     * SORT_BY_SITENAME.
     */
    public static Comparator<DgMonitorSitesAppStatusBean> SORT_BY_SITENAME_DESC = new Comparator<DgMonitorSitesAppStatusBean>() {
        public int compare(DgMonitorSitesAppStatusBean one, DgMonitorSitesAppStatusBean other) {
            return other.getSiteName().compareTo(one.getSiteName());
        }
    };


    /**
     * Sorts by siteType with the same case-sensitive rules, ascending.
     */
    public static Comparator<DgMonitorSitesAppStatusBean> SORT_BY_SITETYPE = new Comparator<DgMonitorSitesAppStatusBean>() {
        public int compare(DgMonitorSitesAppStatusBean one, DgMonitorSitesAppStatusBean other) {
            return one.getSiteType().compareTo(other.getSiteType());
        }
    };

    public static Comparator<DgMonitorSitesAppStatusBean> SORT_BY_SITETYPE_DESC = new Comparator<DgMonitorSitesAppStatusBean>() {
        public int compare(DgMonitorSitesAppStatusBean one, DgMonitorSitesAppStatusBean other) {
            return other.getSiteType().compareTo(one.getSiteType());
        }
    };

    /**
     * Compares status strings as text, not by any meaning they carry; for example, "DOWN" sorts
     * before "UP".
     */
    public static Comparator<DgMonitorSitesAppStatusBean> SORT_BY_STATUS = new Comparator<DgMonitorSitesAppStatusBean>() {
        public int compare(DgMonitorSitesAppStatusBean one, DgMonitorSitesAppStatusBean other) {
            return one.getStatus().compareTo(other.getStatus());
        }
    };

    public static Comparator<DgMonitorSitesAppStatusBean> SORT_BY_STATUS_DESC = new Comparator<DgMonitorSitesAppStatusBean>() {
        public int compare(DgMonitorSitesAppStatusBean one, DgMonitorSitesAppStatusBean other) {
            return other.getStatus().compareTo(one.getStatus());
        }
    };

}
