package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getFileAccessReportResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getFileAccessReportResponse", propOrder = {
    "_return"
})
public class GetFileAccessReportResponse {

    // The field is _return since return is reserved, and the element stays "return". propOrder
    // names this field, so rename both together.
    @XmlElement(name = "return")
    protected FileAccessReportBeanWrapper _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link FileAccessReportBeanWrapper }
     *     
     */
    public FileAccessReportBeanWrapper getReturn() {
        // This is null when the response carried no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link FileAccessReportBeanWrapper }
     *     
     */
    public void setReturn(FileAccessReportBeanWrapper value) {
        this._return = value;
    }

}
