package com.obreren.webservices.beans;

import javax.xml.ws.WebFault;

/**
 * 
 * Exception wrapper class. All exception thrown by the Dga Webservcie will be wrapped in this exception, with {@link DgFaultInfo}
 * information.
 * 
 */
@WebFault(name = "DgException", targetNamespace = "http://webservices.obreren.com/")
public class DgException extends Exception {

  /**
   * Java type that goes as soapenv:Fault detail element.
   * 
   */
  private DgFaultInfo faultInfo;

  /**
   * Leaves both the message and faultInfo null, so getFaultInfo can return null.
   */
  public DgException() {

  }

  /**
   * Creates the exception with the fault bean: <code>{@link DgFaultInfo}</code>
   * 
   * @param message
   * @param faultInfo
   */
  public DgException(String message, DgFaultInfo faultInfo) {
    super(message);
    // faultInfo is stored as given. A null argument yields an exception with no fault detail.
    this.faultInfo = faultInfo;
  }

  /**
   * Creates the exception with the fault bean: <code>{@link DgFaultInfo}</code>
   * 
   * @param message
   * @param faultInfo
   * @param cause
   */
  public DgException(String message, DgFaultInfo faultInfo, Throwable cause) {
    super(message, cause);
    this.faultInfo = faultInfo;
  }

  /**
   * Return soapenv:Fault detail element.
   * 
   * @return returns fault bean: <code>{@link DgFaultInfo}</code>
   */
  public DgFaultInfo getFaultInfo() {
    // Null when the no-arg constructor was used or null was passed in.
    return faultInfo;
  }

}
