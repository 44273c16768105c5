package com.obreren.webservices.beans.masker;

import com.obreren.webservices.beans.DgConnection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getDatabases complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getDatabases">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="{http://webservices.obreren.com/}DgConnection" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDatabases", propOrder = {
    "arg0"
})
public class GetDatabases {

    // With field access the field name itself becomes the element name arg0. Renaming it changes
    // the request format and breaks the propOrder entry.
    protected DgConnection arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link DgConnection }
     *     
     */
    public DgConnection getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link DgConnection }
     *     
     */
    public void setArg0(DgConnection value) {
        // Null is accepted and leaves arg0 out of the marshalled request, which minOccurs 0
        // permits.
        this.arg0 = value;
    }

}
