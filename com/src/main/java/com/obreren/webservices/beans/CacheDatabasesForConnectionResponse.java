package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cacheDatabasesForConnectionResponse complex type. <p>The
 * following schema fragment specifies the expected content contained within this
 * class. <p>
 * <pre> &lt;complexType name="cacheDatabasesForConnectionResponse"&gt;
 * &lt;complexContent&gt; &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt; &lt;element name="return" type="dgDiscoverDatabase" maxOccurs="unbounded" minOccurs="0"/&gt;
 * &lt;/sequence&gt; &lt;/restriction&gt; &lt;/complexContent&gt;
 * &lt;/complexType&gt; </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cacheDatabasesForConnectionResponse", propOrder = "_return")
public class CacheDatabasesForConnectionResponse {

    /**
     * "return" is a Java keyword, so the field is _return and the XML name is set explicitly.
     */
    @XmlElement(name = "return")
    protected List<DgDiscoverDatabase> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the return property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre> getReturn().add(newItem); </pre>
     * 
     * <p>
     * <p>Objects of the following type(s) are allowed in the list {@link
     * DgDiscoverDatabase }
     * 
     * 
     */
    public List<DgDiscoverDatabase> getReturn() {
        // The list is created lazily, so this never returns null. An empty list marshals to no
        // elements at all.
        if (_return == null) {
            _return = new ArrayList<DgDiscoverDatabase>();
        }
        // This is the live list, and changes to it go straight into the marshalled response.
        return this._return;
    }

}
