package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getNmapTaskInstanceSnapShotResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getNmapTaskInstanceSnapShotResponse", propOrder = {
    "_return"
})
public class GetNmapTaskInstanceSnapShotResponse {

    // The field is _return because return is reserved in Java. The XML element keeps the name
    // "return", and propOrder follows the field name.
    @XmlElement(name = "return")
    protected DgNmapSnapshotBean _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link DgNmapSnapshotBean }
     *     
     */
    public DgNmapSnapshotBean getReturn() {
        // This is null when no return element was present in the response.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link DgNmapSnapshotBean }
     *     
     */
    public void setReturn(DgNmapSnapshotBean value) {
        this._return = value;
    }

}
