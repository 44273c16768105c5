/*
 * Maps a JAXB root element of repeated identity strings, and because access is by field,
 * unmarshalling fills the list field directly.
 */
package com.obreren.voltage.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identity"
})
@XmlRootElement(name = "GetGenericStringDataIdentityListResponse")
public class GetGenericStringDataIdentityListResponse {

    @XmlElement(required = true)
    protected List<String> identity;

    // Returns the stored list or, when none exists yet, a new empty one that is kept for later
    // calls, so the result is never null.
    public List<String> getIdentity() {
      if (identity==null) {
        identity=new ArrayList<String>();
      }
        return this.identity;
    }

}
