package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ftpDiscoveryMaskingConfig complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ftpDiscoveryMaskingConfig", propOrder = {
    "id",
    "maskingName",
    "regexDescription",
    "regexName"
})
public class FtpDiscoveryMaskingConfig {

    // Fields map to XML elements in the propOrder sequence id, maskingName, regexDescription,
    // regexName. A new field must also be listed in propOrder, or JAXB rejects the class. All are
    // boxed or strings, null when unset, and then omitted from the XML.
    protected Integer id;
    protected String maskingName;
    protected String regexDescription;
    protected String regexName;

    /**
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
