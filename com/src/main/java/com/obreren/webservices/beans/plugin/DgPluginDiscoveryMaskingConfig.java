package com.obreren.webservices.beans.plugin;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB binds the fields directly and bypasses the getters and setters.
 * propOrder fixes the XML element order and must name every mapped field, so renaming a field
 * without updating propOrder makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dgPluginDiscoveryMaskingConfig", propOrder = {
    "id",
    "maskingName",
    "regexDescription",
    "regexName"
})
public class DgPluginDiscoveryMaskingConfig implements Serializable {
    // All properties are boxed and stay null until set. Any new non-transient field must also be
    // Serializable, or serializing this class fails.
    protected Integer id;
    protected String maskingName;
    protected String regexDescription;
    protected String regexName;
    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setId(Integer value) {
        this.id = value;
    }

    /**
     * Gets the value of the maskingName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaskingName() {
        return maskingName;
    }

    /**
     * Sets the value of the maskingName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaskingName(String value) {
        this.maskingName = value;
    }

    /**
     * Gets the value of the regexDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegexDescription() {
        return regexDescription;
    }

    /**
     * Sets the value of the regexDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegexDescription(String value) {
        this.regexDescription = value;
    }

    /**
     * Gets the value of the regexName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegexName() {
        return regexName;
    }

    /**
     * Sets the value of the regexName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegexName(String value) {
        this.regexName = value;
    }

}
