package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dataOut" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fullApplicationIdentityOut" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"dataOut", "fullApplicationIdentityOut"})
@XmlRootElement(name = "ProtectFormattedDataV2Response")
public class ProtectFormattedDataV2Response {

    // Written first, as propOrder requires. The field name is the XML name under field access, and
    // it stays null if the element is missing.
    @XmlElement(required = true)
    protected String dataOut;
    // Always follows dataOut in the XML. required=true is not enforced on unmarshal without schema
    // validation, so this can be null.
    @XmlElement(required = true)
    protected String fullApplicationIdentityOut;

    /**
     * Gets the value of the dataOut property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDataOut() {
        return dataOut;
    }

    /**
     * Sets the value of the dataOut property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDataOut(String value) {
        // Not used by JAXB, which writes fields directly under field access.
        this.dataOut = value;
    }

    /**
     * Gets the value of the fullApplicationIdentityOut property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFullApplicationIdentityOut() {
        return fullApplicationIdentityOut;
    }

    /**
     * Sets the value of the fullApplicationIdentityOut property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFullApplicationIdentityOut(String value) {
        this.fullApplicationIdentityOut = value;
    }

}
