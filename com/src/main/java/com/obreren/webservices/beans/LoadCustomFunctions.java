package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadCustomFunctions method call bean
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadCustomFunctions", propOrder = {
    "arg0"
})
public class LoadCustomFunctions {

    // Field access binds this directly as element arg0; keep the name in step with propOrder,
    // since JAXB rejects a propOrder entry with no matching property.
    protected Integer arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setArg0(Integer value) {
        this.arg0 = value;
    }

}
