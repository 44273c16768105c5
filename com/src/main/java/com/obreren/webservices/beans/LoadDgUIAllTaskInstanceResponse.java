package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadDgUIAllTaskInstance method return bean  
 * 
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDgUIAllTaskInstanceResponse", propOrder = {
    "_return"
})
public class LoadDgUIAllTaskInstanceResponse {

    // A single DgUITaskInstanceWrapper under element return; the underscore avoids the Java
    // keyword, and propOrder must use the field name _return.
    @XmlElement(name = "return")
    protected DgUITaskInstanceWrapper _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link DgUITaskInstanceWrapper }
     *     
     */
    public DgUITaskInstanceWrapper getReturn() {
        // Null when the response held no return element; there is no lazy default here.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link DgUITaskInstanceWrapper }
     *     
     */
    public void setReturn(DgUITaskInstanceWrapper value) {
        this._return = value;
    }

}
