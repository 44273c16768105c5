/*
 * Stand-in for the VibeSimple protection server (the vendor's SOAP service behind
 * com.obreren.voltage.client.VibeSimple and masking option 23). It implements the project's
 * VibeSimple port interface and is published with the JAX-WS runtime over HTTPS on 127.0.0.1
 * (self-signed certificate, see SelfSignedTls). Protect is a keyed format-preserving transform per
 * identity, format and tweak (keys derived from a secret made when the server starts); access
 * reverses it. The SSE and generic byte operations and data ranges, which nothing in the project
 * calls, answer with a fault.
 */
package standin.vibesimple;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Holder;

import com.obreren.voltage.client.AuthMethod;
import com.obreren.voltage.client.DataFormat;
import com.obreren.voltage.client.DataRange;
import com.obreren.voltage.client.Fault;
import com.obreren.voltage.client.FaultResponse;
import com.obreren.voltage.client.VibeSimple;
import com.sun.net.httpserver.HttpsServer;

@WebService(endpointInterface = "com.obreren.voltage.client.VibeSimple",
        targetNamespace = "http://renralia.com/vibesimple", serviceName = "VibeSimple", portName = "VibeSimpleSOAP")
public class VibeSimpleStandIn implements VibeSimple {

    public static final String PATH = "/vibesimple/services/VibeSimpleSOAP";

    private final byte[] secret = new byte[32];
    private HttpsServer server;

    public VibeSimpleStandIn() {
        new SecureRandom().nextBytes(secret);
    }

    /** Serves until ended: arguments PORT TRUSTSTORE; writes the client's trust store, prints the endpoint URL. */
    public static void main(String[] args) throws Exception {
        SelfSignedTls.writeTrustStore(args[1]);
        System.out.println(new VibeSimpleStandIn().start(Integer.parseInt(args[0])));
    }

    /** Starts the service on port of 127.0.0.1 (0: a free port) and returns its endpoint URL (the WSDL is at ?wsdl). */
    public URL start(int port) throws Exception {
        server = SelfSignedTls.server(port);
        Endpoint.create(this).publish(server.createContext(PATH));
        server.start();
        return new URL("https://127.0.0.1:" + server.getAddress().getPort() + PATH);
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private FormatPreservingCipher cipher(String identity, String format) throws FaultResponse {
        if (identity == null || identity.isEmpty()) {
            throw new FaultResponse("identity is required", new Fault());
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return new FormatPreservingCipher(mac.doFinal((identity + "\0" + (format == null ? "" : format))
                    .getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new FaultResponse(e.getMessage(), new Fault(), e);
        }
    }

    private static String mask(String clear) {
        // Masked access shows only the last four characters.
        StringBuilder sb = new StringBuilder(clear);
        for (int i = 0; i < sb.length() - 4; i++) {
            if (Character.isLetterOrDigit(sb.charAt(i))) {
                sb.setCharAt(i, '*');
            }
        }
        return sb.toString();
    }

    private String protect(String value, String format, String identity, String tweak) throws FaultResponse {
        if (value == null) {
            throw new FaultResponse("dataIn is required", new Fault());
        }
        return cipher(identity, format).protect(value, tweak);
    }

    private String access(String value, String format, String identity, String tweak, Boolean masked) throws FaultResponse {
        if (value == null) {
            throw new FaultResponse("dataIn is required", new Fault());
        }
        String clear = cipher(identity, format).access(value, tweak);
        return Boolean.TRUE.equals(masked) ? mask(clear) : clear;
    }

    private List<String> protectAll(List<String> values, String format, String identity, String tweak) throws FaultResponse {
        List<String> out = new ArrayList<String>();
        for (String v : values) {
            out.add(protect(v, format, identity, tweak));
        }
        return out;
    }

    private List<String> accessAll(List<String> values, String format, String identity, String tweak, Boolean masked) throws FaultResponse {
        List<String> out = new ArrayList<String>();
        for (String v : values) {
            out.add(access(v, format, identity, tweak, masked));
        }
        return out;
    }

    private static String ns(String identity, String namespace) {
        return namespace == null || namespace.isEmpty() ? identity : identity + "#" + namespace;
    }

    private static FaultResponse unsupported() {
        return new FaultResponse("operation not provided by the stand-in", new Fault());
    }

    // Credit card numbers and SSNs use fixed format names.
    private static final String CC = "CC";
    private static final String SSN = "SSN";

    public byte[] protectData(byte[] dataIn, List<String> signIdentityList, String signIdentity, AuthMethod authMethod, String authInfo, DataFormat outputFormat) throws FaultResponse { throw unsupported(); }
    public byte[] protectUnsignedData(byte[] dataIn, List<String> signIdentityList, String authenticationIdentity, AuthMethod authMethod, String authInfo) throws FaultResponse { throw unsupported(); }
    public void accessData(byte[] dataIn, String accessIdentity, AuthMethod authMethod, String authInfo, Holder<byte[]> dataOut, Holder<String> signIdentity) throws FaultResponse { throw unsupported(); }
    public List<String> getAccessList(byte[] dataIn) throws FaultResponse { throw unsupported(); }

    public String protectCreditCardNumber(String creditCardNumber, String identity, String tweak, AuthMethod authMethod, String authInfo) throws FaultResponse {
        return protect(creditCardNumber, CC, identity, tweak);
    }
    public String accessCreditCardNumber(String creditCardNumber, String identity, String tweak, Boolean masked, AuthMethod authMethod, String authInfo) throws FaultResponse {
        return access(creditCardNumber, CC, identity, tweak, masked);
    }
    public String protectSocialSecurityNumber(String socialSecurityNumber, String identity, String tweak, AuthMethod authMethod, String authInfo) throws FaultResponse {
        return protect(socialSecurityNumber, SSN, identity, tweak);
    }
    public String accessSocialSecurityNumber(String socialSecurityNumber, String identity, String tweak, Boolean masked, AuthMethod authMethod, String authInfo) throws FaultResponse {
        return access(socialSecurityNumber, SSN, identity, tweak, masked);
    }
    public String protectFormattedData(String dataIn, String format, String identity, String tweak, AuthMethod authMethod, String authInfo) throws FaultResponse {
        return protect(dataIn, format, identity, tweak);
    }
    public String accessFormattedData(String dataIn, String format, String identity, String tweak, AuthMethod authMethod, String authInfo) throws FaultResponse {
        return access(dataIn, format, identity, tweak, null);
    }
    public List<String> protectCreditCardNumberList(List<String> creditCardNumber, String identity, String tweak, AuthMethod authMethod, String authInfo) throws FaultResponse {
        return protectAll(creditCardNumber, CC, identity, tweak);
    }
    public List<String> accessCreditCardNumberList(List<String> creditCardNumber, String identity, String tweak, Boolean masked, AuthMethod authMethod, String authInfo) throws FaultResponse {
        return accessAll(creditCardNumber, CC, identity, tweak, masked);
    }
    public List<String> protectSocialSecurityNumberList(List<String> socialSecurityNumber, String identity, String tweak, AuthMethod authMethod, String authInfo) throws FaultResponse {
        return protectAll(socialSecurityNumber, SSN, identity, tweak);
    }
    public List<String> accessSocialSecurityNumberList(List<String> socialSecurityNumber, String identity, String tweak, Boolean masked, AuthMethod authMethod, String authInfo) throws FaultResponse {
        return accessAll(socialSecurityNumber, SSN, identity, tweak, masked);
    }
    public List<String> protectFormattedDataList(List<String> dataIn, String format, String identity, String tweak, AuthMethod authMethod, String authInfo) throws FaultResponse {
        return protectAll(dataIn, format, identity, tweak);
    }
    public List<String> accessFormattedDataList(List<String> dataIn, String format, String identity, String tweak, AuthMethod authMethod, String authInfo) throws FaultResponse {
        return accessAll(dataIn, format, identity, tweak, null);
    }
    public void protectCreditCardNumberV2(String creditCardNumber, String identity, String tweak, AuthMethod authMethod, String authInfo, Holder<String> dataOut, Holder<String> fullApplicationIdentityOut) throws FaultResponse {
        dataOut.value = protect(creditCardNumber, CC, identity, tweak);
        fullApplicationIdentityOut.value = identity;
    }
    public void protectSocialSecurityNumberV2(String socialSecurityNumber, String identity, String tweak, AuthMethod authMethod, String authInfo, Holder<String> dataOut, Holder<String> fullApplicationIdentityOut) throws FaultResponse {
        dataOut.value = protect(socialSecurityNumber, SSN, identity, tweak);
        fullApplicationIdentityOut.value = identity;
    }
    public void protectFormattedDataV2(String dataIn, String format, String identity, String tweak, AuthMethod authMethod, String authInfo, Holder<String> dataOut, Holder<String> fullApplicationIdentityOut) throws FaultResponse {
        dataOut.value = protect(dataIn, format, identity, tweak);
        fullApplicationIdentityOut.value = identity;
    }
    public void protectCreditCardNumberListV2(List<String> creditCardNumber, String identity, String tweak, AuthMethod authMethod, String authInfo, Holder<List<String>> dataOut, Holder<String> fullApplicationIdentityOut) throws FaultResponse {
        dataOut.value = protectAll(creditCardNumber, CC, identity, tweak);
        fullApplicationIdentityOut.value = identity;
    }
    public void protectSocialSecurityNumberListV2(List<String> socialSecurityNumber, String identity, String tweak, AuthMethod authMethod, String authInfo, Holder<List<String>> dataOut, Holder<String> fullApplicationIdentityOut) throws FaultResponse {
        dataOut.value = protectAll(socialSecurityNumber, SSN, identity, tweak);
        fullApplicationIdentityOut.value = identity;
    }
    public void protectFormattedDataListV2(List<String> dataIn, String format, String identity, String tweak, AuthMethod authMethod, String authInfo, Holder<List<String>> dataOut, Holder<String> fullApplicationIdentityOut) throws FaultResponse {
        dataOut.value = protectAll(dataIn, format, identity, tweak);
        fullApplicationIdentityOut.value = identity;
    }
    public String accessFormattedDataV2(String dataIn, String format, String identity, String tweak, Boolean masked, AuthMethod authMethod, String authInfo) throws FaultResponse {
        return access(dataIn, format, identity, tweak, masked);
    }
    public List<String> accessFormattedDataListV2(List<String> dataIn, String format, String identity, String tweak, Boolean masked, AuthMethod authMethod, String authInfo) throws FaultResponse {
        return accessAll(dataIn, format, identity, tweak, masked);
    }

    public byte[] protectGenericData(byte[] dataIn, String identity, Boolean generateTweak, AuthMethod authMethod, String authInfo, String algorithm) throws FaultResponse { throw unsupported(); }
    public byte[] accessGenericData(byte[] dataIn, String identity, String maskingFormat, Boolean masked, AuthMethod authMethod, String authInfo) throws FaultResponse { throw unsupported(); }
    public String getGenericDataIdentity(byte[] dataIn) throws FaultResponse { throw unsupported(); }
    public String protectGenericStringData(String dataIn, String identity, Boolean generateTweak, AuthMethod authMethod, String authInfo, String algorithm) throws FaultResponse { throw unsupported(); }
    public String accessGenericStringData(String dataIn, String identity, String maskingFormat, Boolean masked, AuthMethod authMethod, String authInfo) throws FaultResponse { throw unsupported(); }
    public String getGenericStringDataIdentity(String dataIn) throws FaultResponse { throw unsupported(); }
    public List<byte[]> protectGenericDataList(List<byte[]> dataIn, String identity, Boolean generateTweak, AuthMethod authMethod, String authInfo, String algorithm) throws FaultResponse { throw unsupported(); }
    public List<byte[]> accessGenericDataList(List<byte[]> dataIn, String identity, String maskingFormat, Boolean masked, AuthMethod authMethod, String authInfo) throws FaultResponse { throw unsupported(); }
    public List<String> getGenericDataIdentityList(List<byte[]> dataIn) throws FaultResponse { throw unsupported(); }
    public List<String> protectGenericStringDataList(List<String> dataIn, String identity, Boolean generateTweak, AuthMethod authMethod, String authInfo, String algorithm) throws FaultResponse { throw unsupported(); }
    public List<String> accessGenericStringDataList(List<String> dataIn, String identity, String maskingFormat, Boolean masked, AuthMethod authMethod, String authInfo) throws FaultResponse { throw unsupported(); }
    public List<String> getGenericStringDataIdentityList(List<String> dataIn) throws FaultResponse { throw unsupported(); }

    public List<String> protectFormattedDataWithAllKeyNumbers(String dataIn, String format, String identity, String tweak, AuthMethod authMethod, String authInfo) throws FaultResponse {
        // The stand-in keeps one key per identity and format.
        List<String> out = new ArrayList<String>();
        out.add(protect(dataIn, format, identity, tweak));
        return out;
    }
    public String protectFormattedDataMultiplexed(String dataIn, String format, String identity, String tweak, AuthMethod authMethod, String authInfo, String primaryNamespace, String secondaryNamespace) throws FaultResponse {
        return protect(dataIn, format, ns(identity, primaryNamespace), tweak);
    }
    public List<String> protectFormattedDataListMultiplexed(List<String> dataIn, String format, String identity, String tweak, AuthMethod authMethod, String authInfo, String primaryNamespace, String secondaryNamespace) throws FaultResponse {
        return protectAll(dataIn, format, ns(identity, primaryNamespace), tweak);
    }
    public String accessFormattedDataMultiplexed(String dataIn, String format, String identity, String tweak, AuthMethod authMethod, String authInfo, String primaryNamespace, String secondaryNamespace) throws FaultResponse {
        return access(dataIn, format, ns(identity, primaryNamespace), tweak, null);
    }
    public List<String> accessFormattedDataListMultiplexed(List<String> dataIn, String format, String identity, String tweak, AuthMethod authMethod, String authInfo, String primaryNamespace, String secondaryNamespace) throws FaultResponse {
        return accessAll(dataIn, format, ns(identity, primaryNamespace), tweak, null);
    }
    public String accessFormattedDataMultiplexedV2(String dataIn, String format, String identity, String tweak, boolean masked, AuthMethod authMethod, String authInfo, String primaryNamespace, String secondaryNamespace) throws FaultResponse {
        return access(dataIn, format, ns(identity, primaryNamespace), tweak, masked);
    }
    public List<String> accessFormattedDataListMultiplexedV2(List<String> dataIn, String format, String identity, String tweak, boolean masked, AuthMethod authMethod, String authInfo, String primaryNamespace, String secondaryNamespace) throws FaultResponse {
        return accessAll(dataIn, format, ns(identity, primaryNamespace), tweak, masked);
    }

    public String echoData(String dataIn) throws FaultResponse {
        return dataIn;
    }
    public List<String> echoDataList(List<String> dataIn) throws FaultResponse {
        return dataIn;
    }

    public List<DataRange> protectFormattedDataRangeList(List<DataRange> dataIn, String format, String identity, String tweak, AuthMethod authMethod, String authInfo) throws FaultResponse { throw unsupported(); }
    public List<DataRange> accessFormattedDataRangeList(List<DataRange> dataIn, String format, String identity, String tweak, AuthMethod authMethod, String authInfo) throws FaultResponse { throw unsupported(); }
}
