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
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"dataOut"})
@XmlRootElement(name = "ProtectSocialSecurityNumberResponse")
public class ProtectSocialSecurityNumberResponse {

    // Bound under its own name by field access, so a rename changes the XML and must be reflected
    // in propOrder. It is null when missing.
    @XmlElement(required = true)
    protected String dataOut;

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
        // JAXB does not call this setter under field access.
        this.dataOut = value;
    }

}
