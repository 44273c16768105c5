package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind returnValue directly, so the names of the getter and setter have no
 * effect on the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maskHadoopTaskResponse", propOrder = {
    "returnValue"
})
public class MaskHadoopTaskResponse {

    // On the wire the element is named "return". That is a Java keyword, so the field needs a
    // different name.
    @XmlElement(name = "return")
    protected DgMaskHadoopTask returnValue;

    /**
     * Gets the value of the returnValue property.
     * 
     * @return
     *     possible object is
     *     {@link DgMaskHadoopTask }
     *     
     */
    public DgMaskHadoopTask getReturn() {
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link DgMaskHadoopTask }
     *     
     */
    public void setReturn(DgMaskHadoopTask value) {
        this.returnValue = value;
    }

}
