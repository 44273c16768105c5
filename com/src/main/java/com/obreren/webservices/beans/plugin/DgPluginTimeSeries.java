package com.obreren.webservices.beans.plugin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes the fields directly and emits elements in propOrder.
 * Every mapped field must be listed there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgPluginTimeSeries", propOrder = {
    "endIntervalTs",
    "startIntervalTs",
    "totalBytesProcessed",
    "totalNumSensitiveItems"
})
public class DgPluginTimeSeries {
    // Interval bounds are kept as plain strings. No format check or start-before-end check is made
    // here.
    protected String endIntervalTs;
    protected String startIntervalTs;
    // The counters start at 0L, so an object whose XML omits them reads zero rather than null. The
    // setters still accept null, which replaces that default.
    protected Long totalBytesProcessed = 0L;
    protected Long totalNumSensitiveItems = 0L;
    /**
     * Gets the value of the endIntervalTs property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndIntervalTs() {
        return endIntervalTs;
    }

    /**
     * Sets the value of the endIntervalTs property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndIntervalTs(String value) {
        this.endIntervalTs = value;
    }

    /**
     * Gets the value of the startIntervalTs property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartIntervalTs() {
        return startIntervalTs;
    }

    /**
     * Sets the value of the startIntervalTs property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartIntervalTs(String value) {
        this.startIntervalTs = value;
    }

    /**
     * Gets the value of the totalBytesProcessed property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTotalBytesProcessed() {
        return totalBytesProcessed;
    }

    /**
     * Sets the value of the totalBytesProcessed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTotalBytesProcessed(Long value) {
        this.totalBytesProcessed = value;
    }

    /**
     * Gets the value of the totalNumSensitiveItems property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTotalNumSensitiveItems() {
        return totalNumSensitiveItems;
    }

    /**
     * Sets the value of the totalNumSensitiveItems property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTotalNumSensitiveItems(Long value) {
        this.totalNumSensitiveItems = value;
    }

}
