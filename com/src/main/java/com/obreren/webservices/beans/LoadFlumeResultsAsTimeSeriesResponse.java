/*
 * Holds the DgFlumeTimeSeries list that JAXB maps to repeated return elements, in list order.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFlumeResultsAsTimeSeriesResponse", propOrder = {
    "_return"
})
public class LoadFlumeResultsAsTimeSeriesResponse {

    @XmlElement(name = "return")
    protected List<DgFlumeTimeSeries> _return;

    // Never null for callers: an empty list is created on the first call and the same live list is
    // returned after that.
    public List<DgFlumeTimeSeries> getReturn() {
        if (_return == null) {
            _return = new ArrayList<DgFlumeTimeSeries>();
        }
        return this._return;
    }

}
