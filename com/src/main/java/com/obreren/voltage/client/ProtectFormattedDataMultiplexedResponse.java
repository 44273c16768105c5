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
@XmlRootElement(name = "ProtectFormattedDataMultiplexedResponse")
public class ProtectFormattedDataMultiplexedResponse {

    // Under field access this field is the binding, so its name is the element name and must match
    // propOrder. It is null if the reply leaves out dataOut.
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
        // Not called during unmarshalling, since JAXB sets the field directly.
        this.dataOut = value;
    }

}
