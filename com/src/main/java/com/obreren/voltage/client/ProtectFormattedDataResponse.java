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
@XmlRootElement(name = "ProtectFormattedDataResponse")
public class ProtectFormattedDataResponse {

    // Field access binds this name as the element name, so a rename must also change propOrder. It
    // is null when the reply has no dataOut.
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
        // JAXB bypasses this setter and assigns the field directly.
        this.dataOut = value;
    }

}
