package com.obreren.voltage.client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * 
 *                 <h3>VibeSimple Web Service</h3>
 *                 <h4>Description and Usage</h4>
 *                 <p>
 *                 VibeSimple is a light-weight implementation of a Web Service
 *                 built on top of the <b>Voltage SDK</b>.
 *                 </p>
 *                 <p>
 *                 The VibeSimple Web Service is provided as a core Enterprise
 *                 Security Classes integration example and is intended as a
 *                 learning and development tool, not as a production ready Web
 *                 Service.
 *                 </p>
 *                 <h4>Implementation Notes</h4>
 *                 
 *                 <h5>Data Sizes</h5>
 *                 <p>
 *                 The <code>byte[]</code> in and out parameters must uniquely
 *                 identify the field or record to be processed. These are
 *                 typically keyed hash values that are a portion of the record
 *                 being processed. These <code>byte[]</code> should not be a
 *                 full row or other bulk data.
 *                 </p>
 *                 <h5>Exception Handling</h5>
 *                 <p>
 *                 Every method reports failures as a <code>FaultResponse</code>.
 *                 </p>
 * 
 */
@WebService(targetNamespace = "http://renralia.com/vibesimple", name = "VibeSimple")
public interface VibeSimple {
    /**
     * Protect using Shared State Encryption (SSE). Also sign with the specified Voltage Identity or on behalf of a user.
     * 
     * @param dataIn
     *            Payload to protect and unique identifier for record.
     * @param signIdentityList
     *            Identities to be granted access to the encrypted payload.
     * @param signIdentity
     *            Identity on whose behalf to sign this protected payload.
     * @param authMethod
     *            If Password2003, signIdentity is a username.
     * @param authInfo
     *            If Password2003, authInfo is the password.
     * @param outputFormat
     *            The output format of the protected data byte[] or hex digit string.
     * @return Encrypted and signed byte[] representation of the protected data.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectData", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectData")
    @ResponseWrapper(localName = "ProtectDataResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectDataResponse")
    @WebMethod(operationName = "ProtectData", action = "http://renralia.com/vibesimple/ProtectData")
    public byte[] protectData(@WebParam(name = "dataIn", targetNamespace = "") byte[] dataIn,
            @WebParam(name = "encryptIdentity", targetNamespace = "") java.util.List<String> signIdentityList,
            @WebParam(name = "signIdentity", targetNamespace = "") String signIdentity,
            @WebParam(name = "signAuthMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "signAuthInfo", targetNamespace = "") String authInfo,
            @WebParam(name = "outputFormat", targetNamespace = "") com.obreren.voltage.client.DataFormat outputFormat)
            throws FaultResponse;

    /**
     * Protect using Shared State Encryption (SSE) without signing. Use my Voltage Identity or on behalf of a user.
     * 
     * @param dataIn
     *            Payload to protect and unique identifier for record.
     * @param signIdentityList
     *            Identities to be granted access to the encrypted payload.
     * @param authenticationIdentity
     *            Identity on whose behalf to protect this payload.
     * @param authMethod
     *            If Password2003, authenticationIdentity is a username.
     * @param authInfo
     *            If Password2003, authInfo is the password.
     * @return Encrypted byte[] representation of the protected data.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectUnsignedData", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectUnsignedData")
    @ResponseWrapper(localName = "ProtectUnsignedDataResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectUnsignedDataResponse")
    @WebMethod(operationName = "ProtectUnsignedData", action = "http://renralia.com/vibesimple/ProtectUnsignedData")
    public byte[] protectUnsignedData(@WebParam(name = "dataIn", targetNamespace = "") byte[] dataIn,
            @WebParam(name = "encryptIdentity", targetNamespace = "") java.util.List<String> signIdentityList,
            @WebParam(name = "authenticationIdentity", targetNamespace = "") String authenticationIdentity,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Decrypt and verify protected data. Access with authentication as a Voltage Identity or on behalf of a user.
     * 
     * @param dataIn
     *            Protected byte[] and unique identifier for record.
     * @param accessIdentity
     *            Identity or user name that has access to this payload.
     * @param authMethod
     *            If Password2003, accessIdentity is a username.
     * @param authInfo
     *            If Password2003, authInfo is the password.
     * @param dataOut
     *            Unprotected clear text data.
     * @param signIdentity
     *            Identity that is associated with the signature that is verified.
     */
    @RequestWrapper(localName = "AccessData", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessData")
    @ResponseWrapper(localName = "AccessDataResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessDataResponse")
    @WebMethod(operationName = "AccessData", action = "http://renralia.com/vibesimple/AccessData")
    public void accessData(@WebParam(name = "dataIn", targetNamespace = "") byte[] dataIn,
            @WebParam(name = "decryptIdentity", targetNamespace = "") java.lang.String accessIdentity,
            @WebParam(name = "decryptAuthMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "decryptAuthInfo", targetNamespace = "") java.lang.String authInfo,
            @WebParam(name = "dataOut", targetNamespace = "", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<byte[]> dataOut,
            @WebParam(name = "signIdentity", targetNamespace = "", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<String> signIdentity)
            throws FaultResponse;

    /**
     * Get the list of identities who have access to this data.
     * 
     * @param dataIn
     *            Protected byte[] and unique identifier for record.
     * @return Identities that are associated with the protected data's Access List function.
     */
    @WebResult(name = "identity", targetNamespace = "")
    @RequestWrapper(localName = "GetAccessList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.GetAccessList")
    @ResponseWrapper(localName = "GetAccessListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.GetAccessListResponse")
    @WebMethod(operationName = "GetAccessList", action = "http://renralia.com/vibesimple/GetAccessList")
    public java.util.List<String> getAccessList(@WebParam(name = "dataIn", targetNamespace = "") byte[] dataIn)
            throws FaultResponse;

    /**
     * Format Preserving encryption for credit card.
     * 
     * @param creditCardNumber
     *            Credit card number.
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the credit card number.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return Protected credit card number.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectCreditCardNumber", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectCreditCardNumber")
    @ResponseWrapper(localName = "ProtectCreditCardNumberResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectCreditCardNumberResponse")
    @WebMethod(operationName = "ProtectCreditCardNumber", action = "http://renralia.com/vibesimple/ProtectCreditCardNumber")
    public java.lang.String protectCreditCardNumber(
            @WebParam(name = "creditCardNumber", targetNamespace = "") java.lang.String creditCardNumber,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Format Preserving decryption for credit card.
     * 
     * @param creditCardNumber
     *            Credit card number
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the credit card number.
     * @param masked
     *            True indicates that only masked payload is returned. False, to return entire clear text payload.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return Mixed cleartext credit card number.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessCreditCardNumber", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessCreditCardNumber")
    @ResponseWrapper(localName = "AccessCreditCardNumberResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessCreditCardNumberResponse")
    @WebMethod(operationName = "AccessCreditCardNumber", action = "http://renralia.com/vibesimple/AccessCreditCardNumber")
    public java.lang.String accessCreditCardNumber(
            @WebParam(name = "creditCardNumber", targetNamespace = "") java.lang.String creditCardNumber,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "masked", targetNamespace = "") java.lang.Boolean masked,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Format Preserving encryption for social security number.
     * 
     * @param socialSecurityNumber
     *            Social security number.
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the social security number.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return Protected social security number.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectSocialSecurityNumber", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectSocialSecurityNumber")
    @ResponseWrapper(localName = "ProtectSocialSecurityNumberResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectSocialSecurityNumberResponse")
    @WebMethod(operationName = "ProtectSocialSecurityNumber", action = "http://renralia.com/vibesimple/ProtectSocialSecurityNumber")
    public java.lang.String protectSocialSecurityNumber(
            @WebParam(name = "socialSecurityNumber", targetNamespace = "") java.lang.String socialSecurityNumber,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Format preserving decryption for social security number.
     * 
     * @param socialSecurityNumber
     *            Social security number.
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the social security number.
     * @param masked
     *            True indicates that only masked payload is returned. False, to return entire clear text payload.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return Mixed cleartext SSN.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessSocialSecurityNumber", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessSocialSecurityNumber")
    @ResponseWrapper(localName = "AccessSocialSecurityNumberResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessSocialSecurityNumberResponse")
    @WebMethod(operationName = "AccessSocialSecurityNumber", action = "http://renralia.com/vibesimple/AccessSocialSecurityNumber")
    public java.lang.String accessSocialSecurityNumber(
            @WebParam(name = "socialSecurityNumber", targetNamespace = "") java.lang.String socialSecurityNumber,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "masked", targetNamespace = "") java.lang.Boolean masked,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Format preserving encryption.
     * 
     * @param dataIn
     *            Format preserved clear text value.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the data.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return Protected value of <i>dataIn</i>
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectFormattedData", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedData")
    @ResponseWrapper(localName = "ProtectFormattedDataResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataResponse")
    @WebMethod(operationName = "ProtectFormattedData", action = "http://renralia.com/vibesimple/ProtectFormattedData")
    public java.lang.String protectFormattedData(
            @WebParam(name = "dataIn", targetNamespace = "") java.lang.String dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Format preserving decryption.
     * 
     * @param dataIn
     *            Encrypted format preserved value.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the data.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return Clear text value of <i>dataIn</i>
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessFormattedData", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedData")
    @ResponseWrapper(localName = "AccessFormattedDataResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataResponse")
    @WebMethod(operationName = "AccessFormattedData", action = "http://renralia.com/vibesimple/AccessFormattedData")
    public java.lang.String accessFormattedData(
            @WebParam(name = "dataIn", targetNamespace = "") java.lang.String dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Format Preserving encryption list for credit card.
     * 
     * @param creditCardNumber
     *            Credit card number list.
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the credit card number.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return Protected credit card number list.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectCreditCardNumberList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectCreditCardNumberList")
    @ResponseWrapper(localName = "ProtectCreditCardNumberListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectCreditCardNumberListResponse")
    @WebMethod(operationName = "ProtectCreditCardNumberList", action = "http://renralia.com/vibesimple/ProtectCreditCardNumberList")
    public java.util.List<String> protectCreditCardNumberList(
            @WebParam(name = "creditCardNumber", targetNamespace = "") java.util.List<String> creditCardNumber,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Format Preserving decryption list for credit card.
     * 
     * @param creditCardNumber
     *            Credit card number list.
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the credit card number.
     * @param masked
     *            True indicates that only masked payload is returned. False, to return entire clear text payload.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return Mixed cleartext credit card number list.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessCreditCardNumberList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessCreditCardNumberList")
    @ResponseWrapper(localName = "AccessCreditCardNumberListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessCreditCardNumberListResponse")
    @WebMethod(operationName = "AccessCreditCardNumberList", action = "http://renralia.com/vibesimple/AccessCreditCardNumberList")
    public java.util.List<String> accessCreditCardNumberList(
            @WebParam(name = "creditCardNumber", targetNamespace = "") java.util.List<String> creditCardNumber,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "masked", targetNamespace = "") java.lang.Boolean masked,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Format Preserving encryption list for social security number.
     * 
     * @param socialSecurityNumber
     *            Social security number list.
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the social security number.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return Protected social security number list.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectSocialSecurityNumberList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectSocialSecurityNumberList")
    @ResponseWrapper(localName = "ProtectSocialSecurityNumberListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectSocialSecurityNumberListResponse")
    @WebMethod(operationName = "ProtectSocialSecurityNumberList", action = "http://renralia.com/vibesimple/ProtectSocialSecurityNumberList")
    public java.util.List<String> protectSocialSecurityNumberList(
            @WebParam(name = "socialSecurityNumber", targetNamespace = "") java.util.List<String> socialSecurityNumber,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Format preserving decryption list for social security number.
     * 
     * @param socialSecurityNumber
     *            Social security number list.
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the social security number.
     * @param masked
     *            True indicates that only masked payload is returned. False, to return entire clear text payload.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return Mixed cleartext SSN list.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessSocialSecurityNumberList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessSocialSecurityNumberList")
    @ResponseWrapper(localName = "AccessSocialSecurityNumberListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessSocialSecurityNumberListResponse")
    @WebMethod(operationName = "AccessSocialSecurityNumberList", action = "http://renralia.com/vibesimple/AccessSocialSecurityNumberList")
    public java.util.List<String> accessSocialSecurityNumberList(
            @WebParam(name = "socialSecurityNumber", targetNamespace = "") java.util.List<String> socialSecurityNumber,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "masked", targetNamespace = "") java.lang.Boolean masked,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Format preserving encryption list.
     * 
     * @param dataIn
     *            Format preserved data list.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the data.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return Protected value list of <i>dataIn</i>
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectFormattedDataList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataList")
    @ResponseWrapper(localName = "ProtectFormattedDataListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataListResponse")
    @WebMethod(operationName = "ProtectFormattedDataList", action = "http://renralia.com/vibesimple/ProtectFormattedDataList")
    public java.util.List<String> protectFormattedDataList(
            @WebParam(name = "dataIn", targetNamespace = "") java.util.List<String> dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Format preserving decryption list.
     * 
     * @param dataIn
     *            Format preserving encryption value list.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the data.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return Clear text value list of <i>dataIn</i>
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessFormattedDataList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataList")
    @ResponseWrapper(localName = "AccessFormattedDataListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataListResponse")
    @WebMethod(operationName = "AccessFormattedDataList", action = "http://renralia.com/vibesimple/AccessFormattedDataList")
    public java.util.List<String> accessFormattedDataList(
            @WebParam(name = "dataIn", targetNamespace = "") java.util.List<String> dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Format Preserving encryption for credit card.
     * 
     * @param creditCardNumber
     *            Credit card number.
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the credit card number.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @param dataOut
     *            Protected credit card number.
     * @param fullApplicationIdentityOut
     *            Encoded namespace, identity type, identity and key number.
     */
    @RequestWrapper(localName = "ProtectCreditCardNumberV2", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectCreditCardNumberV2")
    @ResponseWrapper(localName = "ProtectCreditCardNumberV2Response", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectCreditCardNumberV2Response")
    @WebMethod(operationName = "ProtectCreditCardNumberV2", action = "http://renralia.com/vibesimple/ProtectCreditCardNumberV2")
    public void protectCreditCardNumberV2(
            @WebParam(name = "creditCardNumber", targetNamespace = "") java.lang.String creditCardNumber,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo,
            @WebParam(name = "dataOut", targetNamespace = "", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<String> dataOut,
            @WebParam(name = "fullApplicationIdentityOut", targetNamespace = "", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<String> fullApplicationIdentityOut)
            throws FaultResponse;

    /**
     * Format preserving encryption for social security number.
     * 
     * @param socialSecurityNumber
     *            Social security number.
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the social security number.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @param dataOut
     *            Protected social security number.
     * @param fullApplicationIdentityOut
     *            Encoded namespace, identity type, identity and key number.
     * 
     */
    @RequestWrapper(localName = "ProtectSocialSecurityNumberV2", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectSocialSecurityNumberV2")
    @ResponseWrapper(localName = "ProtectSocialSecurityNumberV2Response", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectSocialSecurityNumberV2Response")
    @WebMethod(operationName = "ProtectSocialSecurityNumberV2", action = "http://renralia.com/vibesimple/ProtectSocialSecurityNumberV2")
    public void protectSocialSecurityNumberV2(
            @WebParam(name = "socialSecurityNumber", targetNamespace = "") java.lang.String socialSecurityNumber,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo,
            @WebParam(name = "dataOut", targetNamespace = "", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<String> dataOut,
            @WebParam(name = "fullApplicationIdentityOut", targetNamespace = "", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<String> fullApplicationIdentityOut)
            throws FaultResponse;

    /**
     * Format preserving encryption.
     * 
     * @param dataIn
     *            Format preserved clear text value.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the data.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @param dataOut
     *            Protected value of <i>dataIn</i>.
     * @param fullApplicationIdentityOut
     *            Encoded namespace, identity type, identity and key number.
     */
    @RequestWrapper(localName = "ProtectFormattedDataV2", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataV2")
    @ResponseWrapper(localName = "ProtectFormattedDataV2Response", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataV2Response")
    @WebMethod(operationName = "ProtectFormattedDataV2", action = "http://renralia.com/vibesimple/ProtectFormattedDataV2")
    public void protectFormattedDataV2(@WebParam(name = "dataIn", targetNamespace = "") java.lang.String dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo,
            @WebParam(name = "dataOut", targetNamespace = "", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<java.lang.String> dataOut,
            @WebParam(name = "fullApplicationIdentityOut", targetNamespace = "", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<java.lang.String> fullApplicationIdentityOut) throws FaultResponse;

    /**
     * Format preserving encryption list for credit card.
     * 
     * @param creditCardNumber
     *            Credit card number list.
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the credit card number.
     * @param authMethod
     *            Authentication method.
     * @param dataOut
     *            Protected credit card number list.
     * @param fullApplicationIdentityOut
     *            Encoded namespace, identity type, identity and key number.
     * @param authInfo
     *            Password for authenticated access.
     */
    @RequestWrapper(localName = "ProtectCreditCardNumberListV2", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectCreditCardNumberListV2")
    @ResponseWrapper(localName = "ProtectCreditCardNumberListV2Response", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectCreditCardNumberListV2Response")
    @WebMethod(operationName = "ProtectCreditCardNumberListV2", action = "http://renralia.com/vibesimple/ProtectCreditCardNumberListV2")
    public void protectCreditCardNumberListV2(
            @WebParam(name = "creditCardNumber", targetNamespace = "") java.util.List<String> creditCardNumber,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo,
            @WebParam(name = "dataOut", targetNamespace = "", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<java.util.List<String>> dataOut,
            @WebParam(name = "fullApplicationIdentityOut", targetNamespace = "", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<String> fullApplicationIdentityOut)
            throws FaultResponse;

    /**
     * Format preserving encryption list for social security number.
     * 
     * @param socialSecurityNumber
     *            Social security number list.
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the social security number.
     * @param authMethod
     *            Authentication method.
     * @param dataOut
     *            Protected social security number list.
     * @param fullApplicationIdentityOut
     *            Encoded namespace, identity type, identity and key number.
     * @param authInfo
     *            Password for authenticated access.
     */
    @RequestWrapper(localName = "ProtectSocialSecurityNumberListV2", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectSocialSecurityNumberListV2")
    @ResponseWrapper(localName = "ProtectSocialSecurityNumberListV2Response", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectSocialSecurityNumberListV2Response")
    @WebMethod(operationName = "ProtectSocialSecurityNumberListV2", action = "http://renralia.com/vibesimple/ProtectSocialSecurityNumberListV2")
    public void protectSocialSecurityNumberListV2(
            @WebParam(name = "socialSecurityNumber", targetNamespace = "") java.util.List<String> socialSecurityNumber,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo,
            @WebParam(name = "dataOut", targetNamespace = "", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<java.util.List<String>> dataOut,
            @WebParam(name = "fullApplicationIdentityOut", targetNamespace = "", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<String> fullApplicationIdentityOut)
            throws FaultResponse;

    /**
     * Format preserving encryption list.
     * 
     * @param dataIn
     *            Format preserved data list.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the data.
     * @param authMethod
     *            Authentication method.
     * @param dataOut
     *            Protected value list of <i>dataIn</i>.
     * @param fullApplicationIdentityOut
     *            Encoded namespace, identity type, identity and key number.
     * @param authInfo
     *            Password for authenticated access.
     */
    @RequestWrapper(localName = "ProtectFormattedDataListV2", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataListV2")
    @ResponseWrapper(localName = "ProtectFormattedDataListV2Response", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataListV2Response")
    @WebMethod(operationName = "ProtectFormattedDataListV2", action = "http://renralia.com/vibesimple/ProtectFormattedDataListV2")
    public void protectFormattedDataListV2(
            @WebParam(name = "dataIn", targetNamespace = "") java.util.List<String> dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo,
            @WebParam(name = "dataOut", targetNamespace = "", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<java.util.List<String>> dataOut,
            @WebParam(name = "fullApplicationIdentityOut", targetNamespace = "", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<String> fullApplicationIdentityOut)
            throws FaultResponse;

    /**
     * Format preserving decryption.
     * 
     * @param dataIn
     *            Encrypted format preserved value.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the data.
     * @param masked
     *            True indicates that only masked payload is returned. False, to return entire clear text payload.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return Clear text or masked value of <i>dataIn</i>
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessFormattedDataV2", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataV2")
    @ResponseWrapper(localName = "AccessFormattedDataV2Response", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataV2Response")
    @WebMethod(operationName = "AccessFormattedDataV2", action = "http://renralia.com/vibesimple/AccessFormattedDataV2")
    public java.lang.String accessFormattedDataV2(
            @WebParam(name = "dataIn", targetNamespace = "") java.lang.String dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "masked", targetNamespace = "") java.lang.Boolean masked,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Format preserving decryption list.
     * 
     * @param dataIn
     *            Format preserving encryption value list.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the data.
     * @param masked
     *            True indicates that only masked payload is returned. False, to return entire clear text payload.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return Clear text or masked value list of <i>dataIn</i>
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessFormattedDataListV2", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataListV2")
    @ResponseWrapper(localName = "AccessFormattedDataListV2Response", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataListV2Response")
    @WebMethod(operationName = "AccessFormattedDataListV2", action = "http://renralia.com/vibesimple/AccessFormattedDataListV2")
    public java.util.List<String> accessFormattedDataListV2(
            @WebParam(name = "dataIn", targetNamespace = "") java.util.List<String> dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "masked", targetNamespace = "") java.lang.Boolean masked,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Apply Format Preserving encryption on a given data. The resulting protected data has the same length and character set as the input payload.
     * 
     * @param dataIn
     *            Payload to protect.
     * @param identity
     *            A string representing a Voltage identity. In Voltage SecureData's non-authenticated (default) mode, the identity is a name that uniquely identifies the data owner within the organization to which the data is protected.
     * @param generateTweak
     *            Whether to generate a server based tweak.
     * @param authMethod
     *            Used to pass in UserSessionString or PrePasswordString types.
     * @param authInfo
     *            Depending on the authMethod, a user session or a pre-password string.
     * @param algorithm
     *            The format preserving encryption algorithm to use when protecting.
     * @return Byte array of encrypted payload starting with tweak.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectGenericData", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectGenericData")
    @ResponseWrapper(localName = "ProtectGenericDataResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectGenericDataResponse")
    @WebMethod(operationName = "ProtectGenericData", action = "http://renralia.com/vibesimple/ProtectGenericData")
    public byte[] protectGenericData(@WebParam(name = "dataIn", targetNamespace = "") byte[] dataIn,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "generateTweak", targetNamespace = "") java.lang.Boolean generateTweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo,
            @WebParam(name = "algorithm", targetNamespace = "") java.lang.String algorithm) throws FaultResponse;

    /**
     * Masks previously generically protected data also decrypts if a valid identity is passed in.
     * 
     * @param dataIn
     *            the generically encrypted payload (including tweak bytes).
     * @param identity
     *            The Voltage identity that protected the data. If this is omitted, an identity shall be fetched from the payload if it exists. If the identity is valid and the required permissions to access the identity is obtainable from the policy server, full decryption as well as masking shall be performed.
     * @param maskingFormat
     *            view of the decrypted data. If this is omitted or empty, the data will be returned in the clear if the identity is valid.
     * @param masked
     *            Should the result be masked.
     * @param authMethod
     *            The authentication method.
     * @param authInfo
     *            The access password if authentication is to be performed.
     * @return the masked or decrypted payload.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessGenericData", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessGenericData")
    @ResponseWrapper(localName = "AccessGenericDataResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessGenericDataResponse")
    @WebMethod(operationName = "AccessGenericData", action = "http://renralia.com/vibesimple/AccessGenericData")
    public byte[] accessGenericData(@WebParam(name = "dataIn", targetNamespace = "") byte[] dataIn,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "maskingFormat", targetNamespace = "") java.lang.String maskingFormat,
            @WebParam(name = "masked", targetNamespace = "") Boolean masked,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Get the identity from the given byte array if it exists.
     * 
     * @param dataIn
     *            the generically encrypted payload.
     * @return the identity extracted from the payload.
     */
    @WebResult(name = "identity", targetNamespace = "")
    @RequestWrapper(localName = "GetGenericDataIdentity", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.GetGenericDataIdentity")
    @ResponseWrapper(localName = "GetGenericDataIdentityResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.GetGenericDataIdentityResponse")
    @WebMethod(operationName = "GetGenericDataIdentity", action = "http://renralia.com/vibesimple/GetGenericDataIdentity")
    public java.lang.String getGenericDataIdentity(@WebParam(name = "dataIn", targetNamespace = "") byte[] dataIn)
            throws FaultResponse;

    /**
     * Apply Format Preserving encryption on a given stringData. The resulting protected data has the same length and character set as the input payload.
     * 
     * @param dataIn
     *            Payload to protect.
     * @param identity
     *            A string representing a Voltage identity. In Voltage SecureData's non-authenticated (default) mode, the identity is a name that uniquely identifies the data owner within the organization to which the data is protected.
     * @param generateTweak
     *            Whether to generate a server based tweak.
     * @param authMethod
     *            Used to pass in UserSessionString or PrePasswordString types.
     * @param authInfo
     *            Depending on the authMethod, a user session or a pre-password string.
     * @param algorithm
     *            The format preserving encryption algorithm to use when protecting.
     * @return String representation of the encrypted payload including the tweak.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectGenericStringData", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectGenericStringData")
    @ResponseWrapper(localName = "ProtectGenericStringDataResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectGenericStringDataResponse")
    @WebMethod(operationName = "ProtectGenericStringData", action = "http://renralia.com/vibesimple/ProtectGenericStringData")
    public java.lang.String protectGenericStringData(
            @WebParam(name = "dataIn", targetNamespace = "") java.lang.String dataIn,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "generateTweak", targetNamespace = "") java.lang.Boolean generateTweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo,
            @WebParam(name = "algorithm", targetNamespace = "") java.lang.String algorithm) throws FaultResponse;

    /**
     * Masks previously generically protected data also decrypts if a valid identity is passed in.
     * 
     * @param dataIn
     *            the generically encrypted payload (including tweak characters).
     * @param identity
     *            The Voltage identity that protected the data. If this is omitted, an identity shall be fetched from the payload if it exists. If the identity is valid and the required permissions to access the identity is obtainable from the policy server, full decryption as well as masking shall be performed.
     * @param maskingFormat
     *            view of the decrypted data. If this is omitted or empty, the data will be returned in the clear if the identity is valid and the payload allows it.
     * @param masked
     *            Should the result be masked.
     * @param authMethod
     *            The authentication method.
     * @param authInfo
     *            The access password if authentication is to be performed.
     * @return the masked or decrypted payload.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessGenericStringData", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessGenericStringData")
    @ResponseWrapper(localName = "AccessGenericStringDataResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessGenericStringDataResponse")
    @WebMethod(operationName = "AccessGenericStringData", action = "http://renralia.com/vibesimple/AccessGenericStringData")
    public java.lang.String accessGenericStringData(
            @WebParam(name = "dataIn", targetNamespace = "") java.lang.String dataIn,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "maskingFormat", targetNamespace = "") java.lang.String maskingFormat,
            @WebParam(name = "masked", targetNamespace = "") java.lang.Boolean masked,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Get the identity from the given string if it exists.
     * 
     * @param dataIn
     *            the generically encrypted string payload.
     * @return the identity extracted from the payload.
     */
    @WebResult(name = "identity", targetNamespace = "")
    @RequestWrapper(localName = "GetGenericStringDataIdentity", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.GetGenericStringDataIdentity")
    @ResponseWrapper(localName = "GetGenericStringDataIdentityResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.GetGenericStringDataIdentityResponse")
    @WebMethod(operationName = "GetGenericStringDataIdentity", action = "http://renralia.com/vibesimple/GetGenericStringDataIdentity")
    public java.lang.String getGenericStringDataIdentity(@WebParam(name = "dataIn", targetNamespace = "") java.lang.String dataIn)
            throws FaultResponse;

    /**
     * List Apply Format Preserving encryption on a given data. The resulting protected data has the same length and character set as the input payload.
     * 
     * @param dataIn
     *            List of payload to protect.
     * @param identity
     *            A string representing a Voltage identity. In Voltage SecureData's non-authenticated (default) mode, the identity is a name that uniquely identifies the data owner within the organization to which the data is protected.
     * @param generateTweak
     *            Whether to generate a server based tweak.
     * @param authMethod
     *            Used to pass in UserSessionString or PrePasswordString types.
     * @param authInfo
     *            Depending on the authMethod, a user session or a pre-password string.
     * @param algorithm
     *            The format preserving encryption algorithm to use when protecting.
     * @return List of byte arrays of encrypted payload starting with tweak.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectGenericDataList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectGenericDataList")
    @ResponseWrapper(localName = "ProtectGenericDataListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectGenericDataListResponse")
    @WebMethod(operationName = "ProtectGenericDataList", action = "http://renralia.com/vibesimple/ProtectGenericDataList")
    public java.util.List<byte[]> protectGenericDataList(
            @WebParam(name = "dataIn", targetNamespace = "") java.util.List<byte[]> dataIn,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "generateTweak", targetNamespace = "") java.lang.Boolean generateTweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo,
            @WebParam(name = "algorithm", targetNamespace = "") java.lang.String algorithm) throws FaultResponse;

    /**
     * Masks previously generically protected data also decrypts if a valid identity is passed in.
     * 
     * @param dataIn
     *            the list of generically encrypted payload (including tweak bytes).
     * @param identity
     *            The Voltage identity that protected the data. If this is omitted, an identity shall be fetched from the payload if it exists. If the identity is valid and the required permissions to access the identity is obtainable from the policy server, full decryption as well as masking shall be performed.
     * @param maskingFormat
     *            view of the decrypted data. If this is omitted or empty, the data will be returned in the clear if the identity is valid.
     * @param masked
     *            Should the result be masked.
     * @param authMethod
     *            The authentication method.
     * @param authInfo
     *            The access password if authentication is to be performed.
     * @return list of the masked or decrypted payload.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessGenericDataList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessGenericDataList")
    @ResponseWrapper(localName = "AccessGenericDataListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessGenericDataListResponse")
    @WebMethod(operationName = "AccessGenericDataList", action = "http://renralia.com/vibesimple/AccessGenericDataList")
    public java.util.List<byte[]> accessGenericDataList(
            @WebParam(name = "dataIn", targetNamespace = "") java.util.List<byte[]> dataIn,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "maskingFormat", targetNamespace = "") java.lang.String maskingFormat,
            @WebParam(name = "masked", targetNamespace = "") java.lang.Boolean masked,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Get a list of identities from the given byte arrays if they exist.
     * 
     * @param dataIn
     *            the generically encrypted payload list.
     * @return a list of identities extracted from the payload list.
     */
    @WebResult(name = "identity", targetNamespace = "")
    @RequestWrapper(localName = "GetGenericDataIdentityList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.GetGenericDataIdentityList")
    @ResponseWrapper(localName = "GetGenericDataIdentityListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.GetGenericDataIdentityListResponse")
    @WebMethod(operationName = "GetGenericDataIdentityList", action = "http://renralia.com/vibesimple/GetGenericDataIdentityList")
    public java.util.List<String> getGenericDataIdentityList(@WebParam(name = "dataIn", targetNamespace = "") java.util.List<byte[]> dataIn)
            throws FaultResponse;

    /**
     * List Apply Format Preserving encryption on a given data. The resulting protected data has the same length and character set as the input payload.
     * 
     * @param dataIn
     *            List of payload to protect.
     * @param identity
     *            A string representing a Voltage identity. In Voltage SecureData's non-authenticated (default) mode, the identity is a name that uniquely identifies the data owner within the organization to which the data is protected.
     * @param generateTweak
     *            Whether to generate a server based tweak.
     * @param authMethod
     *            Used to pass in UserSessionString or PrePasswordString types.
     * @param authInfo
     *            Depending on the authMethod, a user session or a pre-password string.
     * @param algorithm
     *            The format preserving encryption algorithm to use when protecting.
     * @return List of format preserving encrypted payloads.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectGenericStringDataList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectGenericStringDataList")
    @ResponseWrapper(localName = "ProtectGenericStringDataListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectGenericStringDataListResponse")
    @WebMethod(operationName = "ProtectGenericStringDataList", action = "http://renralia.com/vibesimple/ProtectGenericStringDataList")
    public java.util.List<String> protectGenericStringDataList(
            @WebParam(name = "dataIn", targetNamespace = "") java.util.List<String> dataIn,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "generateTweak", targetNamespace = "") java.lang.Boolean generateTweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo,
            @WebParam(name = "algorithm", targetNamespace = "") java.lang.String algorithm) throws FaultResponse;

    /**
     * Masks previously generically protected data also decrypts if a valid identity is passed in.
     * 
     * @param dataIn
     *            the list of generically encrypted payload.
     * @param identity
     *            The Voltage identity that protected the data. If this is omitted, an identity shall be fetched from the payload if it exists. If the identity is valid and the required permissions to access the identity is obtainable from the policy server, full decryption as well as masking shall be performed.
     * @param maskingFormat
     *            view of the decrypted data. If this is omitted or empty, the data will be returned in the clear if the identity is valid.
     * @param masked
     *            Should the result be masked.
     * @param authMethod
     *            The authentication method.
     * @param authInfo
     *            The access password if authentication is to be performed.
     * @return list of the masked or decrypted payload.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessGenericStringDataList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessGenericStringDataList")
    @ResponseWrapper(localName = "AccessGenericStringDataListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessGenericStringDataListResponse")
    @WebMethod(operationName = "AccessGenericStringDataList", action = "http://renralia.com/vibesimple/AccessGenericStringDataList")
    public java.util.List<String> accessGenericStringDataList(
            @WebParam(name = "dataIn", targetNamespace = "") java.util.List<String> dataIn,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "maskingFormat", targetNamespace = "") java.lang.String maskingFormat,
            @WebParam(name = "masked", targetNamespace = "") java.lang.Boolean masked,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Get a list of identities from the given strings if they exist.
     * 
     * @param dataIn
     *            the generically encrypted string list payload.
     * @return a list of identities extracted from the payload.
     */
    @WebResult(name = "identity", targetNamespace = "")
    @RequestWrapper(localName = "GetGenericStringDataIdentityList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.GetGenericStringDataIdentityList")
    @ResponseWrapper(localName = "GetGenericStringDataIdentityListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.GetGenericStringDataIdentityListResponse")
    @WebMethod(operationName = "GetGenericStringDataIdentityList", action = "http://renralia.com/vibesimple/GetGenericStringDataIdentityList")
    public java.util.List<String> getGenericStringDataIdentityList(@WebParam(name = "dataIn", targetNamespace = "") java.util.List<String> dataIn)
            throws FaultResponse;

    /**
     * Format preserving encryption with every available key number.
     * 
     * @param dataIn
     *            Payload to protect.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the data.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @return List of the protected payloads, one for each key number.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectFormattedDataWithAllKeyNumbers", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataWithAllKeyNumbers")
    @ResponseWrapper(localName = "ProtectFormattedDataWithAllKeyNumbersResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataWithAllKeyNumbersResponse")
    @WebMethod(operationName = "ProtectFormattedDataWithAllKeyNumbers", action = "http://renralia.com/vibesimple/ProtectFormattedDataWithAllKeyNumbers")
    public java.util.List<String> protectFormattedDataWithAllKeyNumbers(
            @WebParam(name = "dataIn", targetNamespace = "") java.lang.String dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Format preserving encryption with the use of namespaces for key multiplexing.
     * 
     * @param dataIn
     *            payload to protect.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the data.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @param primaryNamespace
     *            1st choice of Key Finding namespace.
     * @param secondaryNamespace
     *            2nd or default Key Finding namespace.
     * @return The protected payload.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectFormattedDataMultiplexed", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataMultiplexed")
    @ResponseWrapper(localName = "ProtectFormattedDataMultiplexedResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataMultiplexedResponse")
    @WebMethod(operationName = "ProtectFormattedDataMultiplexed", action = "http://renralia.com/vibesimple/ProtectFormattedDataMultiplexed")
    public java.lang.String protectFormattedDataMultiplexed(
            @WebParam(name = "dataIn", targetNamespace = "") java.lang.String dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo,
            @WebParam(name = "primaryNamespace", targetNamespace = "") String primaryNamespace,
            @WebParam(name = "secondaryNamespace", targetNamespace = "") String secondaryNamespace) throws FaultResponse;

    /**
     * Multiplexed Format Preserving encryption on a list of given data. The resulting protected data has the same length and character set as the input payload.
     * 
     * @param dataIn
     *            List of payloads to protect.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            The identity or username associated with the password authentication method to use for data access.
     * @param tweak
     *            An additional value that can be used to uniquely identify the data. This tweak is used only with the <i>identity</i>.
     * @param authMethod
     *            Used to pass in UserSessionString or PrePasswordString types.
     * @param authInfo
     *            Depending on the authMethod, a user session or a pre-password string.
     * @param primaryNamespace
     *            1st choice of Key Finding namespace.
     * @param secondaryNamespace
     *            2nd or default Key Finding namespace.
     * @return List of Format preserving encrypted payloads.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectFormattedDataListMultiplexed", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataListMultiplexed")
    @ResponseWrapper(localName = "ProtectFormattedDataListMultiplexedResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataListMultiplexedResponse")
    @WebMethod(operationName = "ProtectFormattedDataListMultiplexed", action = "http://renralia.com/vibesimple/ProtectFormattedDataListMultiplexed")
    public java.util.List<String> protectFormattedDataListMultiplexed(
            @WebParam(name = "dataIn", targetNamespace = "") java.util.List<String> dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo,
            @WebParam(name = "primaryNamespace", targetNamespace = "") String primaryNamespace,
            @WebParam(name = "secondaryNamespace", targetNamespace = "") String secondaryNamespace) throws FaultResponse;

    /**
     * Format preserving decryption with Multiplexing (Key routing through namespaces) support.
     * 
     * @param dataIn
     *            protected payload.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            The additional string used as the tweak in the original protect call.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @param primaryNamespace
     *            1st choice of Key Finding namespace.
     * @param secondaryNamespace
     *            2nd or default Key Finding namespace.
     * @return The clear text payload.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessFormattedDataMultiplexed", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataMultiplexed")
    @ResponseWrapper(localName = "AccessFormattedDataMultiplexedResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataMultiplexedResponse")
    @WebMethod(operationName = "AccessFormattedDataMultiplexed", action = "http://renralia.com/vibesimple/AccessFormattedDataMultiplexed")
    public java.lang.String accessFormattedDataMultiplexed(
            @WebParam(name = "dataIn", targetNamespace = "") java.lang.String dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") java.lang.String authInfo,
            @WebParam(name = "primaryNamespace", targetNamespace = "") java.lang.String primaryNamespace,
            @WebParam(name = "secondaryNamespace", targetNamespace = "") java.lang.String secondaryNamespace) throws FaultResponse;

    /**
     * List Format Preserving decryption with Multiplexing (Key routing through namespaces) support.
     * 
     * @param dataIn
     *            List of protected payloads.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            Name of the identity to use for format preserving encryption or authentication ID.
     * @param tweak
     *            The additional string used as the tweak in the original protect call.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @param primaryNamespace
     *            1st choice of Key Finding namespace.
     * @param secondaryNamespace
     *            2nd or default Key Finding namespace.
     * @return List of clear text payloads.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessFormattedDataListMultiplexed", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataListMultiplexed")
    @ResponseWrapper(localName = "AccessFormattedDataListMultiplexedResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataListMultiplexedResponse")
    @WebMethod(operationName = "AccessFormattedDataListMultiplexed", action = "http://renralia.com/vibesimple/AccessFormattedDataListMultiplexed")
    public java.util.List<String> accessFormattedDataListMultiplexed(
            @WebParam(name = "dataIn", targetNamespace = "") java.util.List<String> dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") java.lang.String authInfo,
            @WebParam(name = "primaryNamespace", targetNamespace = "") java.lang.String primaryNamespace,
            @WebParam(name = "secondaryNamespace", targetNamespace = "") java.lang.String secondaryNamespace) throws FaultResponse;

    /**
     * Format preserving decryption with Multiplexing support.
     * 
     * @param dataIn
     *            Format preserving encrypted value.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            Name of the identity to use for format preserving encryption or
     *            authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the data.
     * @param masked
     *            True is masked results, False is clear text.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @param primaryNamespace
     *            1st choice of Key Finding namespace.
     * @param secondaryNamespace
     *            2nd or default Key Finding namespace.
     * @return Clear text or masked value of <i>dataIn</i>
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessFormattedDataMultiplexedV2", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataMultiplexedV2")
    @ResponseWrapper(localName = "AccessFormattedDataMultiplexedV2Response", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataMultiplexedV2Response")
    @WebMethod(operationName = "AccessFormattedDataMultiplexedV2", action = "http://renralia.com/vibesimple/AccessFormattedDataMultiplexedV2")
    public java.lang.String accessFormattedDataMultiplexedV2(
            @WebParam(name = "dataIn", targetNamespace = "") java.lang.String dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "masked", targetNamespace = "") boolean masked,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") java.lang.String authInfo,
            @WebParam(name = "primaryNamespace", targetNamespace = "") java.lang.String primaryNamespace,
            @WebParam(name = "secondaryNamespace", targetNamespace = "") java.lang.String secondaryNamespace) throws FaultResponse;

    /**
     * Format preserving decryption list with Multiplexing support.
     * 
     * @param dataIn
     *            Format preserving encryption value list.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            Name of the identity to use for format preserving encryption or
     *            authentication ID.
     * @param tweak
     *            Additional string to use as a unique value for the data.
     * @param masked
     *            True is masked results, False is clear text.
     * @param authMethod
     *            Authentication method.
     * @param authInfo
     *            Password for authenticated access.
     * @param primaryNamespace
     *            1st choice of Key Finding namespace.
     * @param secondaryNamespace
     *            2nd or default Key Finding namespace.
     * @return Clear text or masked value list of <i>dataIn</i>
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessFormattedDataListMultiplexedV2", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataListMultiplexedV2")
    @ResponseWrapper(localName = "AccessFormattedDataListMultiplexedV2Response", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataListMultiplexedV2Response")
    @WebMethod(operationName = "AccessFormattedDataListMultiplexedV2", action = "http://renralia.com/vibesimple/AccessFormattedDataListMultiplexedV2")
    public java.util.List<String> accessFormattedDataListMultiplexedV2(
            @WebParam(name = "dataIn", targetNamespace = "") java.util.List<String> dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "masked", targetNamespace = "") boolean masked,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") java.lang.String authInfo,
            @WebParam(name = "primaryNamespace", targetNamespace = "") java.lang.String primaryNamespace,
            @WebParam(name = "secondaryNamespace", targetNamespace = "") java.lang.String secondaryNamespace) throws FaultResponse;

    /**
     * Basic service echo which returns the given string.
     * 
     * @param dataIn
     *            Payload to echo.
     * @return The echoed string.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "EchoData", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.EchoData")
    @ResponseWrapper(localName = "EchoDataResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.EchoDataResponse")
    @WebMethod(operationName = "EchoData", action = "http://renralia.com/vibesimple/EchoData")
    public java.lang.String echoData(@WebParam(name = "dataIn", targetNamespace = "") java.lang.String dataIn)
            throws FaultResponse;

    /**
     * Basic service echo which returns the given list of strings.
     * 
     * @param dataIn
     *            List of payloads to echo.
     * @return The echoed list.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "EchoDataList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.EchoDataList")
    @ResponseWrapper(localName = "EchoDataListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.EchoDataListResponse")
    @WebMethod(operationName = "EchoDataList", action = "http://renralia.com/vibesimple/EchoDataList")
    public java.util.List<String> echoDataList(@WebParam(name = "dataIn", targetNamespace = "") java.util.List<String> dataIn)
            throws FaultResponse;

    /**
     * Protect a list of data ranges (i.e multiple ranges within single strings for all entries in list). The resulting protected data has the same length and character set as the input payload. Data that is outside of the ranges passed in is left as is in the protected payload.
     * 
     * @param dataIn
     *            Payload to protect.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            A string representing a Voltage identity. In Voltage SecureData's non-authenticated (default) mode, the identity is a name that uniquely identifies the data owner within the organization to which the data is protected.
     * @param tweak
     *            Additional value used in the Format-Preserving Encryption scheme.
     * @param authMethod
     *            Used to pass in UserSessionString or PrePasswordString types.
     * @param authInfo
     *            Depending on the authMethod, a user session or a pre-password string.
     * @return List of protected data ranges.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "ProtectFormattedDataRangeList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataRangeList")
    @ResponseWrapper(localName = "ProtectFormattedDataRangeListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.ProtectFormattedDataRangeListResponse")
    @WebMethod(operationName = "ProtectFormattedDataRangeList", action = "http://renralia.com/vibesimple/ProtectFormattedDataRangeList")
    public java.util.List<DataRange> protectFormattedDataRangeList(
            @WebParam(name = "dataIn", targetNamespace = "") java.util.List<DataRange> dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

    /**
     * Access a list of data ranges (i.e multiple ranges within single strings for all entries in list). Data that is outside of the ranges passed in is returned unchanged.
     * 
     * @param dataIn
     *            List of protected payload to decrypt.
     * @param format
     *            String consisting of 4 comma separated integers. Example: "6,2,3,4".
     * @param identity
     *            A string representing a Voltage identity. In Voltage SecureData's non-authenticated (default) mode, the identity is a name that uniquely identifies the data owner within the organization to which the data is protected.
     * @param tweak
     *            Additional value used in the Format-Preserving Encryption scheme.
     * @param authMethod
     *            Used to pass in UserSessionString or PrePasswordString types.
     * @param authInfo
     *            Depending on the authMethod, a user session or a pre-password string.
     * @return List of decrypted data ranges.
     */
    @WebResult(name = "dataOut", targetNamespace = "")
    @RequestWrapper(localName = "AccessFormattedDataRangeList", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataRangeList")
    @ResponseWrapper(localName = "AccessFormattedDataRangeListResponse", targetNamespace = "http://renralia.com/vibesimple", className = "com.obreren.voltage.client.AccessFormattedDataRangeListResponse")
    @WebMethod(operationName = "AccessFormattedDataRangeList", action = "http://renralia.com/vibesimple/AccessFormattedDataRangeList")
    public java.util.List<DataRange> accessFormattedDataRangeList(
            @WebParam(name = "dataIn", targetNamespace = "") java.util.List<DataRange> dataIn,
            @WebParam(name = "format", targetNamespace = "") java.lang.String format,
            @WebParam(name = "identity", targetNamespace = "") java.lang.String identity,
            @WebParam(name = "tweak", targetNamespace = "") java.lang.String tweak,
            @WebParam(name = "authMethod", targetNamespace = "") com.obreren.voltage.client.AuthMethod authMethod,
            @WebParam(name = "authInfo", targetNamespace = "") String authInfo) throws FaultResponse;

}
