package com.obreren.webservices.beans.masker;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for startDatabaseMasking complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="startDatabaseMasking">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="{http://MaskerAgent.webservices.obreren.com/}DgMaskerTask" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "startDatabaseMasking", propOrder = {
    "arg0"
})
public class StartDatabaseMasking {

    // DgMaskerTask and its schema type belong to this package's namespace, unlike the DgConnection
    // arguments. The field name fixes the element name arg0.
    protected DgMaskerTask arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link DgMaskerTask }
     *     
     */
    public DgMaskerTask getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link DgMaskerTask }
     *     
     */
    public void setArg0(DgMaskerTask value) {
        // Null leaves arg0 out of the request, which minOccurs 0 allows.
        this.arg0 = value;
    }

}
