package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHDFSDateRangeResultsPDF complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHDFSDateRangeResultsPDF", propOrder = {
    "arg0"
})
public class GetHDFSDateRangeResultsPDF {

    // With field access JAXB reads this field directly. If it is still null when marshalled, no
    // arg0 element is written.
    protected DgLoadHDFSResultsByDateRange arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link DgLoadHDFSResultsByDateRange }
     *     
     */
    public DgLoadHDFSResultsByDateRange getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link DgLoadHDFSResultsByDateRange }
     *     
     */
    public void setArg0(DgLoadHDFSResultsByDateRange value) {
        this.arg0 = value;
    }

}
