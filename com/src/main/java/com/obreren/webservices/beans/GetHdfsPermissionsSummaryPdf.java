package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHdfsPermissionsSummaryPdf complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHdfsPermissionsSummaryPdf", propOrder = {
    "arg0"
})
public class GetHdfsPermissionsSummaryPdf {

    // JAXB reads this field directly under field access. If it is null at marshal time, the
    // request carries no arg0 element.
    protected HdfsScanPathPermissionsReport arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link HdfsScanPathPermissionsReport }
     *     
     */
    public HdfsScanPathPermissionsReport getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link HdfsScanPathPermissionsReport }
     *     
     */
    public void setArg0(HdfsScanPathPermissionsReport value) {
        this.arg0 = value;
    }

}
