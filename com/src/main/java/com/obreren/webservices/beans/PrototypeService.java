/*
 * Builds a JAX-WS client for one SOAP service. A static initializer resolves a fixed WSDL file
 * location once, when the class loads. The no-arg constructor uses that location and a fixed
 * service QName, while the other constructor takes both from the caller. getControllerUIPortType
 * then returns a proxy typed by PrototypeServicePortType for the named port.
 */
package com.obreren.webservices.beans;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Service client for the database discovery controller port.
 * 
 */
@WebServiceClient(name = "PrototypeService", targetNamespace = "http://ws.obreren.com/PrototypeServiceTest", wsdlLocation = "file:/C:/ObreRen/src/Enterprise/dgAgent/Discover/Prototype/DgDiscoverPrototypeServlet/WSDL/ControllerUIPortType.wsdl")
public class PrototypeService
    extends Service
{

    private final static URL PROTOTYPESERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.obreren.webservices.beans.PrototypeService.class.getName());

    static {
        // Starts as null, so if URL construction throws, the static field stays null and the
        // no-arg constructor passes a null location.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.obreren.webservices.beans.PrototypeService.class.getResource(".");
            // The spec is an absolute file: URL, so it sets the result on its own, even when
            // getResource returns null.
            url = new URL(baseUrl, "file:/C:/ObreRen/src/Enterprise/dgAgent/Discover/Prototype/DgDiscoverPrototypeServlet/WSDL/ControllerUIPortType.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/C:/ObreRen/src/Enterprise/dgAgent/Discover/Prototype/DgDiscoverPrototypeServlet/WSDL/ControllerUIPortType.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        PROTOTYPESERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller point at a different WSDL or service name instead of the static location.
     */
    public PrototypeService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PrototypeService() {
        super(PROTOTYPESERVICE_WSDL_LOCATION, new QName("http://ws.obreren.com/PrototypeServiceTest", "PrototypeService"));
    }

    /**
     * 
     * @return returns PrototypeServicePortType
     */
    @WebEndpoint(name = "ControllerUIPortType")
    public PrototypeServicePortType getControllerUIPortType() {
        // The port QName shares the service namespace, and getPort needs it to name a port in the
        // loaded WSDL.
        return super.getPort(new QName("http://ws.obreren.com/PrototypeServiceTest", "ControllerUIPortType"), PrototypeServicePortType.class);
    }

}
