/*
 * Holds one snapshot of memory, thread, CPU and task figures in plain mutable fields with one
 * getter and setter each, and does no computing, checking or locking of its own. Callers fill it
 * through the setters or directly, since the fields are package-private, and read it back the same
 * way. Heap figures and the maximum heap size are kept as strings, so no unit or format is
 * enforced here.
 */
package com.obreren.webservices.beans;

public class MemoryUtilizationBean {

    /**
     * These three values are free-form strings, so whatever text the filler supplies is passed
     * through unchanged.
     */
    String heapAttrValue;
    String nonHeapAttrValue;
    String maxHeapSize;
    Integer liveThreadCount;
    Integer dameonthreadCount;
    Long totalStartedThreadCount;
    /**
     * A primitive long, so an unset value reads as 0, while the boxed fields around it read as
     * null until set.
     */
    long totalRunningTasks;
    Double cpuUsage;
    Long physicalMemeory;

    public String getHeapAttrValue() {
        return heapAttrValue;
    }

    public void setHeapAttrValue(String heapAttrValue) {
        this.heapAttrValue = heapAttrValue;
    }

    public String getNonHeapAttrValue() {
        return nonHeapAttrValue;
    }

    public void setNonHeapAttrValue(String nonHeapAttrValue) {
        this.nonHeapAttrValue = nonHeapAttrValue;
    }

    public String getMaxHeapSize() {
        return maxHeapSize;
    }

    public void setMaxHeapSize(String maxHeapSize) {
        this.maxHeapSize = maxHeapSize;
    }

    public Integer getLiveThreadCount() {
        return liveThreadCount;
    }

    public void setLiveThreadCount(Integer liveThreadCount) {
        this.liveThreadCount = liveThreadCount;
    }

    public Integer getDameonthreadCount() {
        return dameonthreadCount;
    }

    public void setDameonthreadCount(Integer dameonthreadCount) {
        this.dameonthreadCount = dameonthreadCount;
    }

    public long getTotalRunningTasks() {
        return totalRunningTasks;
    }

    public void setTotalRunningTasks(long totalRunningTasks) {
        this.totalRunningTasks = totalRunningTasks;
    }

    public Long getTotalStartedThreadCount() {
        return totalStartedThreadCount;
    }

    public void setTotalStartedThreadCount(Long totalStartedThreadCount) {
        this.totalStartedThreadCount = totalStartedThreadCount;
    }

    public Double getCpuUsage() {
        return cpuUsage;
    }

    public void setCpuUsage(Double cpuUsage) {
        this.cpuUsage = cpuUsage;
    }

    public Long getPhysicalMemeory() {
        return physicalMemeory;
    }

    public void setPhysicalMemeory(Long physicalMemeory) {
        this.physicalMemeory = physicalMemeory;
    }

}
