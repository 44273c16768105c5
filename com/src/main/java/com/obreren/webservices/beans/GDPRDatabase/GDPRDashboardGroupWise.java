/*
 * Holds one group's dashboard figures, each split into an ROA and an ROE variant: a count, a
 * total, and counts pending review, in queue and processed, plus week and month fields. Every
 * value, counts included, is a String. The bean therefore does no arithmetic or parsing and keeps
 * whatever text the caller supplies.
 */
package com.obreren.webservices.beans.GDPRDatabase;

public class GDPRDashboardGroupWise {

    /**
     * The fields are package-private, so code in the same package can set them directly without
     * the setters.
     */
    String groupName;
    /**
     * Counts are Strings, so null means not set, and summing across groups needs parsing first.
     */
    String cntROA;
    String cntROE;
    /**
     * Held as text like the counts, with no date type or check applied.
     */
    String week;
    String month;
    /**
     * The totals sit beside the per-state counts, but nothing here makes those counts add up to
     * the totals.
     */
    String totalROA;
    String totalROE;
    String reviewPendingROA;
    String reviewPendingROE;
    String inQueueROA;
    String inQueueROE;
    String processedROA;
    String processedROE;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCntROA() {
        return cntROA;
    }

    public void setCntROA(String cntROA) {
        this.cntROA = cntROA;
    }

    public String getCntROE() {
        return cntROE;
    }

    public void setCntROE(String cntROE) {
        this.cntROE = cntROE;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTotalROA() {
        return totalROA;
    }

    public void setTotalROA(String totalROA) {
        this.totalROA = totalROA;
    }

    public String getTotalROE() {
        return totalROE;
    }

    public void setTotalROE(String totalROE) {
        this.totalROE = totalROE;
    }

    public String getReviewPendingROA() {
        return reviewPendingROA;
    }

    public void setReviewPendingROA(String reviewPendingROA) {
        this.reviewPendingROA = reviewPendingROA;
    }

    public String getReviewPendingROE() {
        return reviewPendingROE;
    }

    public void setReviewPendingROE(String reviewPendingROE) {
        this.reviewPendingROE = reviewPendingROE;
    }

    public String getInQueueROA() {
        return inQueueROA;
    }

    public void setInQueueROA(String inQueueROA) {
        this.inQueueROA = inQueueROA;
    }

    public String getInQueueROE() {
        return inQueueROE;
    }

    public void setInQueueROE(String inQueueROE) {
        this.inQueueROE = inQueueROE;
    }

    public String getProcessedROA() {
        return processedROA;
    }

    public void setProcessedROA(String processedROA) {
        this.processedROA = processedROA;
    }

    public String getProcessedROE() {
        return processedROE;
    }

    public void setProcessedROE(String processedROE) {
        this.processedROE = processedROE;
    }
}
