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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"dataOut"})
@XmlRootElement(name = "ProtectFormattedDataRangeListResponse")
public class ProtectFormattedDataRangeListResponse {

    // Each dataOut element unmarshals into one DataRange, in document order. The field name must
    // match propOrder.
    @XmlElement(required = true)
    protected List<DataRange> dataOut;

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
     * {@link DataRange }
     */
    public List<DataRange> getDataOut() {
        if (dataOut == null) {
            // Guarantees a non-null result. An absent dataOut gives an empty list.
            dataOut = new ArrayList<DataRange>();
        }
        return this.dataOut;
    }

}
