package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHDFSTaskInstanceResults complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHDFSTaskInstanceResults", propOrder = {
    "arg0",
    "arg1"
})
public class GetHDFSTaskInstanceResults {

    // propOrder puts arg0 before arg1 in the XML. Reordering these declarations changes nothing,
    // but editing propOrder does.
    protected DgHDFSTaskInstanceResultsStruct arg0;
    // This is Boolean, so it is null when absent. isArg1() returns that null unchanged, and using
    // it directly in a condition throws on unboxing.
    protected Boolean arg1;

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

    /**
     * Gets the value of the arg1 property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isArg1() {
        return arg1;
    }

    /**
     * Sets the value of the arg1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setArg1(Boolean value) {
        this.arg1 = value;
    }

}
