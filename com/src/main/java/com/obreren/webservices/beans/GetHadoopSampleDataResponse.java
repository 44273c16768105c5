package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHadoopSampleDataResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHadoopSampleDataResponse", propOrder = {
    "_return"
})
public class GetHadoopSampleDataResponse {

    // The field is named _return because return is a Java keyword. propOrder uses this field name,
    // so rename both at once.
    @XmlElement(name = "return")
    protected List<SampleDataBean> _return;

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
     * {@link SampleDataBean }
     * 
     * 
     */
    public List<SampleDataBean> getReturn() {
        // A null field, as JAXB leaves it when no return elements arrive, is replaced by an empty
        // list here. Callers never see null.
        if (_return == null) {
            _return = new ArrayList<SampleDataBean>();
        }
        return this._return;
    }

}
