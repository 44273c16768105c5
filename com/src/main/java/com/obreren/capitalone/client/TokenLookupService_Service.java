/*
 * Creates JAX-WS client proxies for the token lookup service. A static block resolves a fixed WSDL
 * location once, when the class loads. The no-argument constructor uses that location with the
 * service's qualified name, and getTokenLookupServiceSOAP returns a port typed to the service
 * interface.
 */
package com.obreren.capitalone.client;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "TokenLookupService", targetNamespace = "http://ionxml.capitalone.com/shield/TokenLookupService/", wsdlLocation = "file:/C:/Users/builder/Desktop/TokenLookupService.wsdl")
public class TokenLookupService_Service extends Service {

	/**
	 * Stays null if the URL cannot be built, and the no-argument constructor passes it to Service
	 * as it is.
	 */
	private final static URL TOKENLOOKUPSERVICE_WSDL_LOCATION;
	private final static Logger logger = Logger
			.getLogger(com.obreren.capitalone.client.TokenLookupService_Service.class
					.getName());

	static {
        URL url = null;
        try {
            URL baseUrl;
            // The fixed absolute file URL is resolved against the class's own directory; because
            // it is absolute, it replaces that base.
            baseUrl = TokenLookupService_Service.class.getResource(".");
            String surl = "file:/C:/Users/builder/Desktop/TokenLookupService.wsdl";
            url = new URL(baseUrl, surl);
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/C:/Users/builder/Desktop/TokenLookupService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        TOKENLOOKUPSERVICE_WSDL_LOCATION = url;
    }
	
	/**
	 * Lets callers supply their own WSDL location and service name instead of the fixed ones.
	 */
	public TokenLookupService_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public TokenLookupService_Service() {
        super(TOKENLOOKUPSERVICE_WSDL_LOCATION, new QName(
                        "http://ionxml.capitalone.com/shield/TokenLookupService/",
                        "TokenLookupService"));
    }

	/**
	 * 
	 * @return returns TokenLookupService
	 */
	@WebEndpoint(name = "TokenLookupServiceSOAP")
	public TokenLookupService getTokenLookupServiceSOAP() {
		// The port name has to match an endpoint declared in the WSDL for getPort to build the
		// proxy.
		return super.getPort(
				new QName(
						"http://ionxml.capitalone.com/shield/TokenLookupService/",
						"TokenLookupServiceSOAP"), TokenLookupService.class);
	}

}
