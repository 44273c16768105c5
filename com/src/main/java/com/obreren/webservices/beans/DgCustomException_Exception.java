package com.obreren.webservices.beans;

import javax.xml.ws.WebFault;

/**
 * Maps this checked exception to a SOAP fault named DgCustomException in the given namespace. The
 * fault detail is taken from getFaultInfo.
 */
@WebFault(name = "DgCustomException", targetNamespace = "http://masker.webservices.obreren.com/")
public class DgCustomException_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private DgCustomException faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public DgCustomException_Exception(String message, DgCustomException faultInfo) {
        super(message);
        // Stored as given. A null faultInfo leaves the fault without a detail bean.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public DgCustomException_Exception(String message, DgCustomException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return returns fault bean: com.obreren.webservices.beans.DgCustomException
     */
    public DgCustomException getFaultInfo() {
        return faultInfo;
    }

}
