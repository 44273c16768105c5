package com.obreren.voltage.client;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="dataOut" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="fullApplicationIdentityOut" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"dataOut", "fullApplicationIdentityOut"})
@XmlRootElement(name = "ProtectCreditCardNumberListV2Response")
public class ProtectCreditCardNumberListV2Response {

    // Field access binds this field directly as element "dataOut", so renaming it changes the XML
    // name and must be matched in propOrder. List entries keep the order of the repeated elements
    // in the reply.
    @XmlElement(required = true)
    protected List<String> dataOut;
    // Written after every dataOut item, because propOrder fixes that order. required=true is not
    // checked when unmarshalling without schema validation, so this can still be null.
    @XmlElement(required = true)
    protected String fullApplicationIdentityOut;

    /**
     * Gets the value of the dataOut property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dataOut property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataOut().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getDataOut() {
        // Lazy creation means this getter never returns null. A reply with no dataOut elements
        // yields an empty list rather than null.
        if (dataOut == null) {
            dataOut = new ArrayList<String>();
        }
        return this.dataOut;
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
