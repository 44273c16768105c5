/*
 * Client-side JAX-WS service that locates the masking agent's WSDL and hands out proxies
 * implementing CentralMaskingAgentDelegate. A static block builds the default WSDL URL once. The
 * no-argument constructor pairs that URL with the service's qualified name, while the two-argument
 * constructor lets a caller supply both. getCentralMaskingAgentPort then asks the base Service for
 * a proxy bound to the agent port.
 */
package com.obreren.webservices.beans.masker;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "CentralMaskingAgentService", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", wsdlLocation = "file:/D:/Enterprise_2011/trunk/dgAgent/WebRoot/WEB-INF/wsdl/CentralMaskingAgentService.wsdl")
public class CentralMaskingAgentService
    extends Service
{

    private final static URL CENTRALMASKINGAGENTSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.obreren.webservices.beans.masker.CentralMaskingAgentService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The spec passed next is an absolute file URL, so it overrides this base, which would
            // only matter for a relative location.
            baseUrl = com.obreren.webservices.beans.masker.CentralMaskingAgentService.class.getResource(".");
            url = new URL(baseUrl, "file:/D:/Enterprise_2011/trunk/dgAgent/WebRoot/WEB-INF/wsdl/CentralMaskingAgentService.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/D:/Enterprise_2011/trunk/dgAgent/WebRoot/WEB-INF/wsdl/CentralMaskingAgentService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If building the URL threw, the warnings are logged and this field stays null, and the
        // no-argument constructor then passes null to the base Service.
        CENTRALMASKINGAGENTSERVICE_WSDL_LOCATION = url;
    }

    public CentralMaskingAgentService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CentralMaskingAgentService() {
        super(CENTRALMASKINGAGENTSERVICE_WSDL_LOCATION, new QName("http://MaskerAgent.webservices.obreren.com/", "CentralMaskingAgentService"));
    }

    /**
     * 
     * @return
     *     returns CentralMaskingAgentDelegate
     */
    @WebEndpoint(name = "CentralMaskingAgentPort")
    public CentralMaskingAgentDelegate getCentralMaskingAgentPort() {
        return super.getPort(new QName("http://MaskerAgent.webservices.obreren.com/", "CentralMaskingAgentPort"), CentralMaskingAgentDelegate.class);
    }

}
