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
    "dataOut",
    "fullApplicationIdentityOut"
})
@XmlRootElement(name = "ProtectFormattedDataListV2Response")
public class ProtectFormattedDataListV2Response {

  @XmlElement(required = true)
  protected List<String> dataOut;
  @XmlElement(required = true)
  protected String fullApplicationIdentityOut;

  public List<String> getDataOut() {
    if (dataOut == null) {
      dataOut = new ArrayList<String>();
    }
    return dataOut;
  }

  public String getFullApplicationIdentityOut() {
    return fullApplicationIdentityOut;
  }

  public void setFullApplicationIdentityOut(String value) {
    fullApplicationIdentityOut = value;
  }

}
