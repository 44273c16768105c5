/*
 * Stand-in for the external token services that masking option 23 and the generated
 * com.obreren.capitalone.client.TokenLookupService client call. One HTTPS server on 127.0.0.1
 * (self-signed certificate, standin.vibesimple.SelfSignedTls) serves:
 *  - POST /pan/tokenize  JSON {"pan":"p1,p2", "client":"c"} -> {"tokenizedPan":"t1,t2"} (REST path);
 *  - /shield/TokenLookupService  the getTokenFromPAN SOAP body as MaskerCustomTransformation writes
 *    it (namespace http://tokens.example/shield/TokenLookupService/), answered with <token> elements;
 *  - /TokenLookupService  the TokenLookupService port (JAX-WS) for the generated client.
 * A token is random digits in the PAN's format, kept per PAN, so the same PAN gives the same token
 * and getPANFromToken gives the PAN back.
 */
package standin.tokenservice;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;

import org.codehaus.jackson.map.ObjectMapper;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import com.obreren.capitalone.client.PANType;
import com.obreren.capitalone.client.TokenLookupService;
import com.obreren.capitalone.client.TokenType;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import standin.vibesimple.SelfSignedTls;

@WebService(endpointInterface = "com.obreren.capitalone.client.TokenLookupService",
        targetNamespace = "http://ionxml.capitalone.com/shield/TokenLookupService/",
        serviceName = "TokenLookupService", portName = "TokenLookupServiceSOAP")
public class TokenServiceStandIn implements TokenLookupService {

    private final Map<String, String> tokenByPan = new HashMap<String, String>();
    private final Map<String, String> panByToken = new HashMap<String, String>();
    private final SecureRandom random = new SecureRandom();
    private HttpsServer server;

    /** Serves until ended: arguments PORT TRUSTSTORE; writes the client's trust store, prints the base URL. */
    public static void main(String[] args) throws Exception {
        SelfSignedTls.writeTrustStore(args[1]);
        System.out.println(new TokenServiceStandIn().start(Integer.parseInt(args[0])));
    }

    /** Starts the server on port of 127.0.0.1 (0: a free port) and returns its base URL (https://127.0.0.1:port). */
    public URL start(int port) throws Exception {
        server = SelfSignedTls.server(port);
        server.createContext("/pan/tokenize", this::tokenizeRest);
        server.createContext("/shield/TokenLookupService", this::tokenizeSoap);
        Endpoint.create(this).publish(server.createContext("/TokenLookupService"));
        server.start();
        return new URL("https://127.0.0.1:" + server.getAddress().getPort());
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public synchronized String token(String pan) {
        String token = tokenByPan.get(pan);
        while (token == null) {
            char[] t = pan.toCharArray();
            for (int i = 0; i < t.length; i++) {
                if (Character.isDigit(t[i])) {
                    t[i] = (char) ('0' + random.nextInt(10));
                }
            }
            String candidate = new String(t);
            if (!candidate.equals(pan) && !panByToken.containsKey(candidate)) {
                token = candidate;
                tokenByPan.put(pan, token);
                panByToken.put(token, pan);
            }
        }
        return token;
    }

    private synchronized String pan(String token) {
        return panByToken.get(token);
    }

    private static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    private void tokenizeRest(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                reply(ex, 405, "text/plain", "POST only");
                return;
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> req = new ObjectMapper().readValue(ex.getRequestBody(), Map.class);
            Object pans = req.get("pan");
            if (pans == null) {
                reply(ex, 400, "application/json", "{\"error\":\"pan is required\"}");
                return;
            }
            List<String> tokens = new ArrayList<String>();
            for (String pan : pans.toString().split(",")) {
                tokens.add(token(pan.trim()));
            }
            Map<String, Object> resp = new HashMap<String, Object>();
            resp.put("tokenizedPan", String.join(",", tokens));
            reply(ex, 200, "application/json", new ObjectMapper().writeValueAsString(resp));
        } catch (IOException e) {
            reply(ex, 400, "application/json", "{\"error\":\"bad request\"}");
        }
    }

    private void tokenizeSoap(HttpExchange ex) throws IOException {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(ex.getRequestBody().readAllBytes()));
            NodeList pans = doc.getElementsByTagName("PAN");
            StringBuilder sb = new StringBuilder("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                    + "<soapenv:Body><tok:getTokenFromPANResponse xmlns:tok=\"http://tokens.example/shield/TokenLookupService/\">");
            for (int i = 0; i < pans.getLength(); i++) {
                sb.append("<token tokenized=\"true\">").append(escape(token(pans.item(i).getTextContent().trim()))).append("</token>");
            }
            sb.append("</tok:getTokenFromPANResponse></soapenv:Body></soapenv:Envelope>");
            reply(ex, 200, "text/xml; charset=utf-8", sb.toString());
        } catch (Exception e) {
            reply(ex, 500, "text/xml; charset=utf-8", "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                    + "<soapenv:Body><soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>bad request</faultstring>"
                    + "</soapenv:Fault></soapenv:Body></soapenv:Envelope>");
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public List<PANType> getPANFromToken(List<TokenType> token) {
        List<PANType> out = new ArrayList<PANType>();
        for (TokenType t : token) {
            PANType p = new PANType();
            String pan = pan(t.getValue());
            p.setValue(pan);
            p.setTokenized(pan == null ? "false" : "true");
            out.add(p);
        }
        return out;
    }

    public List<TokenType> getTokenFromPAN(List<PANType> pan) {
        List<TokenType> out = new ArrayList<TokenType>();
        for (PANType p : pan) {
            TokenType t = new TokenType();
            t.setValue(token(p.getValue()));
            t.setTokenized("true");
            out.add(t);
        }
        return out;
    }
}
