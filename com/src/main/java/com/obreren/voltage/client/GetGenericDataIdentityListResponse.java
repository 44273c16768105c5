/*
 * Maps a JAXB root element that lists identity strings, with one identity element per list entry
 * in list order, read and written through the field.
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
@XmlRootElement(name = "GetGenericDataIdentityListResponse")
public class GetGenericDataIdentityListResponse {

    @XmlElement(required = true)
    protected List<String> identity;

    // Never returns null, because the first call stores a new empty list that later calls return
    // and that callers fill in place.
    public List<String> getIdentity() {
      if (identity==null) {
        identity=new ArrayList<String>();
      }
      return this.identity;
    }

}
