package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadDgUIAllTaskInstance method call bean 
 * 
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDgUIAllTaskInstance", propOrder = {
    "arg0"
})
public class LoadDgUIAllTaskInstance {

    // Unlike the other call beans, the single argument is a DgHDFSTaskInstanceResultsStruct rather
    // than a simple value, bound as element arg0; null omits arg0 entirely.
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
