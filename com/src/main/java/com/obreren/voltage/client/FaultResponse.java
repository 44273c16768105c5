package com.obreren.voltage.client;

import javax.xml.ws.WebFault;

@WebFault(name = "Fault", targetNamespace = "http://renralia.com/vibesimple")
public class FaultResponse extends Exception {

    private Fault faultInfo;

    public FaultResponse(String message, Fault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public FaultResponse(String message, Fault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public Fault getFaultInfo() {
        return faultInfo;
    }

}
