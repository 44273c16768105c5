package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveFileSearchTask", propOrder = {
    "arg0"
})
public class SaveFileSearchTask {

    protected DgDiscoverFileTask arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return possible object is
     * {@link DgDiscoverFileTask }
     * 
     */
    public DgDiscoverFileTask getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *            allowed object is
     *            {@link DgDiscoverFileTask }
     * 
     */
    public void setArg0(DgDiscoverFileTask value) {
        this.arg0 = value;
    }

}
