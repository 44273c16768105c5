package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHDFStimeSeriesGraphResultsResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHDFStimeSeriesGraphResultsResponse", propOrder = {
    "_return"
})
public class GetHDFStimeSeriesGraphResultsResponse {

    // The field name is _return because return is a keyword, while the element stays "return".
    // propOrder names this field, so change both together.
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
        // A missing list becomes an empty one here. Items added to the returned list are
        // marshalled with this object.
        if (_return == null) {
            _return = new ArrayList<DgHadoopTimeSeriesBean>();
        }
        return this._return;
    }

}
