package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHDFSresultsDataForPDF complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHDFSresultsDataForPDF", propOrder = {
    "arg0"
})
public class GetHDFSresultsDataForPDF {

    // This is the same struct type as arg0 in GetHDFSTaskInstanceResults. Left null, no arg0
    // element goes into the request.
    protected DgHDFSTaskInstanceResultsStruct arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link DgHDFSTaskInstanceResultsStruct }
     *     
     */
    public DgHDFSTaskInstanceResultsStruct getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link DgHDFSTaskInstanceResultsStruct }
     *     
     */
    public void setArg0(DgHDFSTaskInstanceResultsStruct value) {
        this.arg0 = value;
    }

}
