package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadConnection method return bean
 * 
 *************************************************/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadConnectionResponse", propOrder = {
    "_return"
})
public class LoadConnectionResponse {

    // Marshals as one return element per DgConnection; null and empty both produce none, so a
    // receiver cannot tell them apart.
    @XmlElement(name = "return")
    protected List<DgConnection> _return;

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
     * {@link DgConnection }
     * 
     * 
     */
    public List<DgConnection> getReturn() {
        // Lazy creation keeps this from returning null; the list handed out is the field itself,
        // not a copy.
        if (_return == null) {
            _return = new ArrayList<DgConnection>();
        }
        return this._return;
    }

}
