package com.obreren.capitalone.client;

import static org.junit.Assert.*;

import java.net.URL;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.xml.namespace.QName;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.tokenservice.TokenServiceStandIn;
import standin.vibesimple.SelfSignedTls;

/** The generated TokenLookupService client against the token stand-in (started here on 127.0.0.1). */
public class TokenLookupClientTest {

    private static TokenServiceStandIn server;
    private static URL base;

    @BeforeClass
    public static void start() throws Exception {
        server = new TokenServiceStandIn();
        base = server.start(0);
        SSLContext tls = SelfSignedTls.clientContext();
        SSLContext.setDefault(tls);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void tokenThenPanGivesThePanBack() throws Exception {
        TokenLookupService port = new TokenLookupService_Service(new URL(base + "/TokenLookupService?wsdl"),
                new QName("http://ionxml.capitalone.com/shield/TokenLookupService/", "TokenLookupService"))
                .getTokenLookupServiceSOAP();
        PANType pan = new PANType();
        pan.setValue("4111111111111111");
        List<TokenType> tokens = port.getTokenFromPAN(Collections.singletonList(pan));
        assertEquals(1, tokens.size());
        String token = tokens.get(0).getValue();
        assertTrue(token, token.matches("\\d{16}"));
        assertNotEquals("4111111111111111", token);
        assertEquals(token, port.getTokenFromPAN(Collections.singletonList(pan)).get(0).getValue());

        TokenType t = new TokenType();
        t.setValue(token);
        assertEquals("4111111111111111", port.getPANFromToken(Collections.singletonList(t)).get(0).getValue());
    }
}
