package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly, so the getter's lazy creation is
 * not used while unmarshalling. propOrder writes the list before totalRecords.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgHadoopScanPathWrapper", propOrder = {
    "hadoopScanPathInfoList",
    "totalRecords"
})
public class DgHadoopScanPathWrapper {

    // A null entry in the list is written as a nil element rather than dropped.
    @XmlElement(nillable = true)
    protected List<HadoopScanPathInfo> hadoopScanPathInfoList;

    // Set on its own and never derived from the list size.
    protected Integer totalRecords;

    /**
     * Gets the value of the hadoopScanPathInfoList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hadoopScanPathInfoList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHadoopScanPathInfoList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HadoopScanPathInfo }
     *
     * @return
     *     The value of the hadoopScanPathInfoList property.
     */
	public List<HadoopScanPathInfo> getHadoopScanPathInfoList() {
		// Callers never get null here. Since there is no setter, adding through the returned list
		// is the only way to fill it.
		if (hadoopScanPathInfoList == null) {
			hadoopScanPathInfoList = new ArrayList<HadoopScanPathInfo>();
        }
        return this.hadoopScanPathInfoList;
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
