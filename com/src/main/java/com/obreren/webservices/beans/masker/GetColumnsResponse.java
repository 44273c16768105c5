package com.obreren.webservices.beans.masker;

import com.obreren.webservices.beans.DgColumnInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getColumnsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getColumnsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservices.obreren.com/}DgColumnInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getColumnsResponse", propOrder = {
    "_return"
})
public class GetColumnsResponse {

    // Mapped to the XML element return; the underscore only avoids the Java keyword. With field
    // access JAXB reads this field directly, so the getter's lazy creation does not run during
    // marshalling.
    @XmlElement(name = "return")
    protected List<DgColumnInfo> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DgColumnInfo }
     * 
     * 
     */
    public List<DgColumnInfo> getReturn() {
        // Never returns null. A missing list is replaced by an empty one, and that same instance
        // is kept, so items added through the result reach the object.
        if (_return == null) {
            _return = new ArrayList<DgColumnInfo>();
        }
        return this._return;
    }

}
