/*
 * JAXB response bean for loadCustomFunctions, holding a list of DgCustomFunctionsBean results that
 * JAXB reads and writes straight through the field.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*************************************************
 * loadCustomFunctions method return bean
 * 
 *************************************************/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadCustomFunctionsResponse", propOrder = {
    "_return"
})
public class LoadCustomFunctionsResponse {

    // The element name is return, which Java reserves, hence the underscore on the field name.
    @XmlElement(name = "return")
    protected List<DgCustomFunctionsBean> _return;

    public List<DgCustomFunctionsBean> getReturn() {
        // When the field is null, an empty list is created and kept, so repeated calls return the
        // same instance.
        if (_return == null) {
            _return = new ArrayList<DgCustomFunctionsBean>();
        }
        // Callers fill the response by adding to this list, because no setter exists.
        return this._return;
    }

}
