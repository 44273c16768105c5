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
 *         &lt;element name="dataOut" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"dataOut"})
@XmlRootElement(name = "ProtectUnsignedDataResponse")
public class ProtectUnsignedDataResponse {

    // Carried as base64 in the XML and decoded into this array. It is null when the element is
    // absent.
    @XmlElement(required = true)
    protected byte[] dataOut;

    /**
     * Gets the value of the dataOut property.
     *
     * @return possible object is
     * byte[]
     */
    public byte[] getDataOut() {
        return dataOut;
    }

    /**
     * Sets the value of the dataOut property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setDataOut(byte[] value) {
        // Holds the caller's array reference without copying. The cast is a no-op.
        this.dataOut = value;
    }

}
