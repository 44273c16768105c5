package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for DgFaultInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DgFaultInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="errorCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="errorParameters" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="errorText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DgFaultInfo", propOrder = { "errorCode", "errorParameters", "errorText" })
@XmlRootElement
public class DgFaultInfo {

  // All three fields are optional in the schema, so any of them may be null after unmarshalling.
  protected String errorCode;
  // Still listed in propOrder and still serialized, even though its setter is deprecated.
  protected String errorParameters;
  protected String errorText;

  /**
   * Gets the value of the errorCode property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getErrorCode() {
    return errorCode;
  }

  /**
   * Sets the value of the errorCode property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setErrorCode(String value) {
    this.errorCode = value;
  }

  /**
   * Gets the value of the errorParameters property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getErrorParameters() {
    return errorParameters;
  }

  /**
   * Sets the value of the errorParameters property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  @Deprecated
  public void setErrorParameters(String value) {
    // Deprecated, but it still assigns the value, and the getter returns it.
    this.errorParameters = value;
  }

  /**
   * Gets the value of the errorText property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getErrorText() {
    return errorText;
  }

  /**
   * Sets the value of the errorText property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setErrorText(String value) {
    this.errorText = value;
  }

}
