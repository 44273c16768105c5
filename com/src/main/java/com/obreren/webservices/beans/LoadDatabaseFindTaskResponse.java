/*
 * JAXB response bean for loadDatabaseFindTask that carries a single DgFindItTaskWrapper rather
 * than a list, under the element return.
 */
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadDatabaseFindTask method return bean
 * 
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadDatabaseFindTaskResponse", propOrder = {
    "_return"
})
public class LoadDatabaseFindTaskResponse {

    // Unlike the list-based responses, this field is not created lazily and stays null until set
    // or unmarshalled.
    @XmlElement(name = "return")
    protected DgFindItTaskWrapper _return;

    public DgFindItTaskWrapper getReturn() {
        // This may return null when the reply had no return element.
        return _return;
    }

    public void setReturn(DgFindItTaskWrapper value) {
        // Stores the given reference as is; passing null clears the result.
        this._return = value;
    }

}
