package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for commonDiscoverResultsResponse complex type. <p>The
 * following schema fragment specifies the expected content contained within
 * this class. <p>
 * <pre> &lt;complexType name="commonDiscoverResultsResponse"&gt;
 * &lt;complexContent&gt; &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt; &lt;element name="return" type="dgDiscoverUICommonResults" maxOccurs="unbounded" minOccurs="0"/&gt;
 * &lt;/sequence&gt; &lt;/restriction&gt; &lt;/complexContent&gt;
 * &lt;/complexType&gt; </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commonDiscoverResultsResponse", propOrder = "_return")
public class CommonDiscoverResultsResponse {

    /**
     * The field is named _return because "return" is a keyword, and the XML element keeps the name
     * "return".
     */
    @XmlElement(name = "return")
    protected List<DgDiscoverUICommonResults> _return;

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
     * DgDiscoverUICommonResults }
     * 
     * 
     */
    public List<DgDiscoverUICommonResults> getReturn() {
        // The list is created lazily, so this never returns null. An empty list marshals to no
        // return elements.
        if (_return == null) {
            _return = new ArrayList<DgDiscoverUICommonResults>();
        }
        // This is the live list, and items added here are part of the marshalled response.
        return this._return;
    }

}
