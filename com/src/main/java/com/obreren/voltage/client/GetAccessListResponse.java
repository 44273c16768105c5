/*
 * Maps a JAXB root element whose repeated identity strings fill a list field, which is exposed
 * only through a getter that creates the list when it is absent.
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
@XmlRootElement(name = "GetAccessListResponse")
public class GetAccessListResponse {

    @XmlElement(required = true)
    protected List<String> identity;

    // After the first call, returns the same list on every call, so additions made through it are
    // kept, and it never returns null.
    public List<String> getIdentity() {
      if (identity==null) {
        identity=new ArrayList<String>();
      }
        return this.identity;
    }

}
