/*
 * Holds a byte array for the return element, wrapped in a JAXBElement so the element's name and
 * nil state travel with the bytes.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDiscoverResultsSummaryPdfResponse", propOrder = {
    "_return"
})
public class LoadDiscoverResultsSummaryPdfResponse {

    // The value carries its own element name, so callers must pass a JAXBElement built for return;
    // JAXB by default writes the bytes as base64 text.
    @XmlElementRef(name = "return", type = JAXBElement.class)
    protected JAXBElement<byte[]> _return;

    public JAXBElement<byte[]> getReturn() {
        return _return;
    }

    public void setReturn(JAXBElement<byte[]> value) {
        this._return = value;
    }

}
