package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * There are no JAXB annotations, so the bean property name comes from the accessor pair:
 * dgDiscoverTask, not lstDgDiscoverTask.
 */
public class DgNoSQLDiscoverTaskWrapper {

    protected List<DgDiscoverNoSQLTaskUI> lstDgDiscoverTask;

    protected Integer totalRecords;

    /**
     * Gets the value of the dgDiscoverTask property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDgDiscoverTask().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DgDiscoverNoSQLTaskUI }
     * 
     * 
     */
    public List<DgDiscoverNoSQLTaskUI> getDgDiscoverTask() {
        // Returns an empty list instead of null. After setDgDiscoverTask(null), the next call
        // creates a fresh empty list.
        if (lstDgDiscoverTask == null) {
            lstDgDiscoverTask = new ArrayList<DgDiscoverNoSQLTaskUI>();
        }
        return this.lstDgDiscoverTask;
    }

    /**
     * Keeps the caller's list itself, so later changes through either reference are shared.
     */
    public void setDgDiscoverTask(List<DgDiscoverNoSQLTaskUI> lstDgDiscoverTask) {
        this.lstDgDiscoverTask = lstDgDiscoverTask;
    }

    /**
     * Gets the value of the totalRecords property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTotalRecords() {
        return totalRecords;
    }

    /**
     * Sets the value of the totalRecords property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTotalRecords(Integer value) {
        this.totalRecords = value;
    }

}
