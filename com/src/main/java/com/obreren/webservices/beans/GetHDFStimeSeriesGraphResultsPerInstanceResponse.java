package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHDFStimeSeriesGraphResultsPerInstanceResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHDFStimeSeriesGraphResultsPerInstanceResponse", propOrder = {
    "_return"
})
public class GetHDFStimeSeriesGraphResultsPerInstanceResponse {

    // The field is called _return because return cannot be a Java identifier. The XML element
    // keeps the name "return", and propOrder must match the field name.
    @XmlElement(name = "return")
    protected List<DgHadoopTimeSeriesBean> _return;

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
     * {@link DgHadoopTimeSeriesBean }
     * 
     * 
     */
    public List<DgHadoopTimeSeriesBean> getReturn() {
        // JAXB writes this field directly and may never create the list. This getter creates it on
        // demand, so callers always receive a list, possibly empty.
        if (_return == null) {
            _return = new ArrayList<DgHadoopTimeSeriesBean>();
        }
        return this._return;
    }

}
