package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds these fields directly. propOrder places endTime before startTime in the XML,
 * and that order must match the schema consumers expect.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgDatabaseFindTaskInstance", propOrder = {
        "databaseFindTaskInstanceID", "endTime", "startTime", "status",
        "taskName" })
public class DgDatabaseFindTaskInstance {

    // Boxed, so it stays null until the instance has an id.
    protected Integer databaseFindTaskInstanceID;
    // The start and end times are plain strings with no parsing here. Comparing them sorts by
    // text, not by time, unless the format sorts the same way.
    protected String endTime;
    protected String startTime;
    // Free text; no set of allowed status values is enforced here.
    protected String status;
    protected String taskName;

    /**
     * Gets the value of the databaseFindTaskInstanceID property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getDatabaseFindTaskInstanceID() {
        return databaseFindTaskInstanceID;
    }

    /**
     * Sets the value of the databaseFindTaskInstanceID property.
     * 
     * @param value
     *        allowed object is {@link Integer }
     * 
     */
    public void setDatabaseFindTaskInstanceID(Integer value) {
        this.databaseFindTaskInstanceID = value;
    }

    /**
     * Gets the value of the endTime property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setEndTime(String value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setStartTime(String value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the taskName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTaskName() {
        return taskName;
    }

    /**
     * Sets the value of the taskName property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setTaskName(String value) {
        this.taskName = value;
    }

}
