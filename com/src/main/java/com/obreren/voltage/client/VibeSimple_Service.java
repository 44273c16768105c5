/*
 * Builds a JAX-WS client for the VibeSimple SOAP service. A static block resolves the WSDL
 * location once, when the class loads. The no-argument constructor pairs that location with the
 * fixed service name, and getVibeSimpleSOAP returns a typed port proxy for making calls.
 */
package com.obreren.voltage.client;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "VibeSimple",
        wsdlLocation = "https://vibe-server.example:443/vibesimple/services/VibeSimpleSOAP.wsdl",
        targetNamespace = "http://renralia.com/vibesimple")
public class VibeSimple_Service extends Service {

    private final static URL VIBESIMPLE_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(VibeSimple_Service.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The WSDL address is absolute, so it overrides this class-relative base, and baseUrl
            // has no effect on the result.
            baseUrl = VibeSimple_Service.class.getResource(".");
            url = new URL(baseUrl, "https://vibe-server.example:443/vibesimple/services/VibeSimpleSOAP.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'https://vibe-server.example:443/vibesimple/services/VibeSimpleSOAP.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If building the URL failed, this stays null and the no-argument constructor hands null
        // to Service.
        VIBESIMPLE_WSDL_LOCATION = url;
    }

    public VibeSimple_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public VibeSimple_Service() {
        super(VIBESIMPLE_WSDL_LOCATION, new QName("http://renralia.com/vibesimple", "VibeSimple"));
    }

    @WebEndpoint(name = "VibeSimpleSOAP")
    public VibeSimple getVibeSimpleSOAP() {
        // Both this port name and the service name must match the names declared in the WSDL's
        // target namespace.
        return super.getPort(new QName("http://renralia.com/vibesimple", "VibeSimpleSOAP"), VibeSimple.class);
    }

}
