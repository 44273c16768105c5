package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getInvalidColumnsResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInvalidColumnsResponse", propOrder = {
    "_return"
})
public class GetInvalidColumnsResponse {

    // The field is _return because return is reserved, and the element name is still "return".
    // propOrder lists the field name, so both must change together.
    @XmlElement(name = "return")
    protected List<DgInvalidColumnDetails> _return;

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
     * {@link DgInvalidColumnDetails }
     * 
     * 
     */
    public List<DgInvalidColumnDetails> getReturn() {
        // JAXB can leave this null when the reply lists no entries. The getter returns an empty
        // list instead, and later additions go into this same list.
        if (_return == null) {
            _return = new ArrayList<DgInvalidColumnDetails>();
        }
        return this._return;
    }

}
