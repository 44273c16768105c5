/*
 * Builds the JAXB-bound classes of this package through one no-argument create method per type,
 * and its XmlRegistry marker lets a JAXB context built for the package find those methods. Each
 * method only calls the matching constructor and returns the new object, so nothing is cached,
 * shared or validated, and the factory itself holds no state. Objects come back with their fields
 * unset: single values are null, and list fields stay null until their getters first create them.
 */
package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB treats the create methods of a class marked XmlRegistry as the element factories for its
 * package, and a context created from the package name can look this class up by its name, so
 * renaming or moving it would break that lookup.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * This public no-argument constructor lets JAXB and callers instantiate the registry
     * reflectively, and it has no fields to set up.
     */
    public ObjectFactory() {
    }

    /**
     * Returns a new instance on each call through the no-argument constructor, and like every
     * method in this class it keeps no reference to what it returns.
     */
    public ProtectFormattedDataWithAllKeyNumbers createProtectFormattedDataWithAllKeyNumbers() {
        return new ProtectFormattedDataWithAllKeyNumbers();
    }

    public AccessGenericStringDataList createAccessGenericStringDataList() {
        return new AccessGenericStringDataList();
    }

    /**
     * The returned object has a null identity until setIdentity is called or JAXB fills it while
     * unmarshalling.
     */
    public GetGenericStringDataIdentityResponse createGetGenericStringDataIdentityResponse() {
        return new GetGenericStringDataIdentityResponse();
    }

    public AccessSocialSecurityNumber createAccessSocialSecurityNumber() {
        return new AccessSocialSecurityNumber();
    }

    public AccessGenericStringDataResponse createAccessGenericStringDataResponse() {
        return new AccessGenericStringDataResponse();
    }

    /**
     * The new object has no dataOut list yet, and its getter creates an empty one on first use, so
     * a fresh instance reports zero entries rather than null.
     */
    public ProtectCreditCardNumberListResponse createProtectCreditCardNumberListResponse() {
        return new ProtectCreditCardNumberListResponse();
    }

    public GetGenericDataIdentity createGetGenericDataIdentity() {
        return new GetGenericDataIdentity();
    }

    public AccessSocialSecurityNumberResponse createAccessSocialSecurityNumberResponse() {
        return new AccessSocialSecurityNumberResponse();
    }

    /**
     * Gives an object whose identity string starts as null, so it must be set before marshalling
     * or the identity element is left out.
     */
    public GetGenericDataIdentityResponse createGetGenericDataIdentityResponse() {
        return new GetGenericDataIdentityResponse();
    }

    public ProtectGenericStringData createProtectGenericStringData() {
        return new ProtectGenericStringData();
    }

    public ProtectCreditCardNumberV2Response createProtectCreditCardNumberV2Response() {
        return new ProtectCreditCardNumberV2Response();
    }

    public ProtectGenericDataList createProtectGenericDataList() {
        return new ProtectGenericDataList();
    }

    /**
     * The identity list inside the new object is created only on the first getIdentity call, so a
     * fresh instance reports an empty list rather than null.
     */
    public GetGenericDataIdentityListResponse createGetGenericDataIdentityListResponse() {
        return new GetGenericDataIdentityListResponse();
    }

    public ProtectSocialSecurityNumberResponse createProtectSocialSecurityNumberResponse() {
        return new ProtectSocialSecurityNumberResponse();
    }

    /**
     * Returns a request object with a null dataIn string, which callers set with setDataIn before
     * marshalling.
     */
    public GetGenericStringDataIdentity createGetGenericStringDataIdentity() {
        return new GetGenericStringDataIdentity();
    }

    public ProtectSocialSecurityNumberV2Response createProtectSocialSecurityNumberV2Response() {
        return new ProtectSocialSecurityNumberV2Response();
    }

    public AccessGenericStringData createAccessGenericStringData() {
        return new AccessGenericStringData();
    }

    public ProtectFormattedDataListMultiplexedResponse createProtectFormattedDataListMultiplexedResponse() {
        return new ProtectFormattedDataListMultiplexedResponse();
    }

    public ProtectSocialSecurityNumberListV2 createProtectSocialSecurityNumberListV2() {
        return new ProtectSocialSecurityNumberListV2();
    }

    public AccessCreditCardNumberListResponse createAccessCreditCardNumberListResponse() {
        return new AccessCreditCardNumberListResponse();
    }

    public ProtectData createProtectData() {
        return new ProtectData();
    }

    public ProtectUnsignedDataResponse createProtectUnsignedDataResponse() {
        return new ProtectUnsignedDataResponse();
    }

    public ProtectGenericData createProtectGenericData() {
        return new ProtectGenericData();
    }

    public ProtectSocialSecurityNumber createProtectSocialSecurityNumber() {
        return new ProtectSocialSecurityNumber();
    }

    public ProtectSocialSecurityNumberListResponse createProtectSocialSecurityNumberListResponse() {
        return new ProtectSocialSecurityNumberListResponse();
    }

    /**
     * The fresh instance has no identity list yet, and getIdentity creates and keeps an empty one,
     * so repeated calls share that single list.
     */
    public GetGenericStringDataIdentityListResponse createGetGenericStringDataIdentityListResponse() {
        return new GetGenericStringDataIdentityListResponse();
    }

    public ProtectFormattedDataV2Response createProtectFormattedDataV2Response() {
        return new ProtectFormattedDataV2Response();
    }

    /**
     * For example, adding the strings a and b through getIdentity on the new object marshals two
     * identity elements in that order, while adding nothing marshals none.
     */
    public GetAccessListResponse createGetAccessListResponse() {
        return new GetAccessListResponse();
    }

    /**
     * The new object's dataOut is null until setDataIn-style assignment through setDataOut or
     * unmarshalling gives it a value.
     */
    public EchoDataResponse createEchoDataResponse() {
        return new EchoDataResponse();
    }

    public ProtectCreditCardNumber createProtectCreditCardNumber() {
        return new ProtectCreditCardNumber();
    }

    public AccessFormattedDataRangeListResponse createAccessFormattedDataRangeListResponse() {
        return new AccessFormattedDataRangeListResponse();
    }

    public ProtectGenericStringDataList createProtectGenericStringDataList() {
        return new ProtectGenericStringDataList();
    }

    public AccessFormattedData createAccessFormattedData() {
        return new AccessFormattedData();
    }

    public ProtectFormattedDataListMultiplexed createProtectFormattedDataListMultiplexed() {
        return new ProtectFormattedDataListMultiplexed();
    }

    public AccessCreditCardNumberResponse createAccessCreditCardNumberResponse() {
        return new AccessCreditCardNumberResponse();
    }

    public ProtectSocialSecurityNumberList createProtectSocialSecurityNumberList() {
        return new ProtectSocialSecurityNumberList();
    }

    public AccessGenericDataList createAccessGenericDataList() {
        return new AccessGenericDataList();
    }

    public AccessDataResponse createAccessDataResponse() {
        return new AccessDataResponse();
    }

    public AccessGenericDataResponse createAccessGenericDataResponse() {
        return new AccessGenericDataResponse();
    }

    public AccessData createAccessData() {
        return new AccessData();
    }

    /**
     * For example, adding the strings a and b through getDataOut on the new object marshals two
     * dataOut elements in that order.
     */
    public EchoDataListResponse createEchoDataListResponse() {
        return new EchoDataListResponse();
    }

    public ProtectFormattedDataListV2Response createProtectFormattedDataListV2Response() {
        return new ProtectFormattedDataListV2Response();
    }

    public AccessFormattedDataListMultiplexedV2 createAccessFormattedDataListMultiplexedV2() {
        return new AccessFormattedDataListMultiplexedV2();
    }

    public AccessGenericData createAccessGenericData() {
        return new AccessGenericData();
    }

    public ProtectCreditCardNumberListV2Response createProtectCreditCardNumberListV2Response() {
        return new ProtectCreditCardNumberListV2Response();
    }

    public ProtectGenericStringDataResponse createProtectGenericStringDataResponse() {
        return new ProtectGenericStringDataResponse();
    }

    public ProtectFormattedDataMultiplexed createProtectFormattedDataMultiplexed() {
        return new ProtectFormattedDataMultiplexed();
    }

    public DataRange createDataRange() {
        return new DataRange();
    }

    public AccessFormattedDataListMultiplexedV2Response createAccessFormattedDataListMultiplexedV2Response() {
        return new AccessFormattedDataListMultiplexedV2Response();
    }

    public AccessGenericDataListResponse createAccessGenericDataListResponse() {
        return new AccessGenericDataListResponse();
    }

    /**
     * Like the other methods, this builds a new object on each call, so two calls never return the
     * same instance.
     */
    public Fault createFault() {
        return new Fault();
    }

    public ProtectGenericDataListResponse createProtectGenericDataListResponse() {
        return new ProtectGenericDataListResponse();
    }

    public AccessFormattedDataMultiplexed createAccessFormattedDataMultiplexed() {
        return new AccessFormattedDataMultiplexed();
    }

    public AccessFormattedDataListResponse createAccessFormattedDataListResponse() {
        return new AccessFormattedDataListResponse();
    }

    public ProtectFormattedDataListResponse createProtectFormattedDataListResponse() {
        return new ProtectFormattedDataListResponse();
    }

    public ProtectFormattedDataResponse createProtectFormattedDataResponse() {
        return new ProtectFormattedDataResponse();
    }

    public ProtectFormattedDataWithAllKeyNumbersResponse createProtectFormattedDataWithAllKeyNumbersResponse() {
        return new ProtectFormattedDataWithAllKeyNumbersResponse();
    }

    public ProtectSocialSecurityNumberListV2Response createProtectSocialSecurityNumberListV2Response() {
        return new ProtectSocialSecurityNumberListV2Response();
    }

    public AccessFormattedDataList createAccessFormattedDataList() {
        return new AccessFormattedDataList();
    }

    public ProtectFormattedDataList createProtectFormattedDataList() {
        return new ProtectFormattedDataList();
    }

    public ProtectFormattedDataRangeListResponse createProtectFormattedDataRangeListResponse() {
        return new ProtectFormattedDataRangeListResponse();
    }

    public ProtectGenericDataResponse createProtectGenericDataResponse() {
        return new ProtectGenericDataResponse();
    }

    public ProtectCreditCardNumberListV2 createProtectCreditCardNumberListV2() {
        return new ProtectCreditCardNumberListV2();
    }

    public AccessFormattedDataListV2Response createAccessFormattedDataListV2Response() {
        return new AccessFormattedDataListV2Response();
    }

    public AccessFormattedDataListMultiplexedResponse createAccessFormattedDataListMultiplexedResponse() {
        return new AccessFormattedDataListMultiplexedResponse();
    }

    public ProtectFormattedData createProtectFormattedData() {
        return new ProtectFormattedData();
    }

    public ProtectCreditCardNumberV2 createProtectCreditCardNumberV2() {
        return new ProtectCreditCardNumberV2();
    }

    public ProtectSocialSecurityNumberV2 createProtectSocialSecurityNumberV2() {
        return new ProtectSocialSecurityNumberV2();
    }

    public ProtectFormattedDataListV2 createProtectFormattedDataListV2() {
        return new ProtectFormattedDataListV2();
    }

    public AccessFormattedDataListV2 createAccessFormattedDataListV2() {
        return new AccessFormattedDataListV2();
    }

    public AccessCreditCardNumber createAccessCreditCardNumber() {
        return new AccessCreditCardNumber();
    }

    /**
     * Callers fill the new request by adding byte arrays to the list returned by getDataIn, and
     * each array is stored by reference, so later edits to an array change what is marshalled.
     */
    public GetGenericDataIdentityList createGetGenericDataIdentityList() {
        return new GetGenericDataIdentityList();
    }

    public AccessCreditCardNumberList createAccessCreditCardNumberList() {
        return new AccessCreditCardNumberList();
    }

    public AccessSocialSecurityNumberList createAccessSocialSecurityNumberList() {
        return new AccessSocialSecurityNumberList();
    }

    public EchoData createEchoData() {
        return new EchoData();
    }

    public AccessFormattedDataListMultiplexed createAccessFormattedDataListMultiplexed() {
        return new AccessFormattedDataListMultiplexed();
    }

    /**
     * dataIn starts as null, and setDataIn stores the given array itself, so changes to that array
     * after it is set appear in the marshalled base64 text.
     */
    public GetAccessList createGetAccessList() {
        return new GetAccessList();
    }

    public AccessSocialSecurityNumberListResponse createAccessSocialSecurityNumberListResponse() {
        return new AccessSocialSecurityNumberListResponse();
    }

    public EchoDataList createEchoDataList() {
        return new EchoDataList();
    }

    public ProtectFormattedDataMultiplexedResponse createProtectFormattedDataMultiplexedResponse() {
        return new ProtectFormattedDataMultiplexedResponse();
    }

    public ProtectUnsignedData createProtectUnsignedData() {
        return new ProtectUnsignedData();
    }

    public ProtectCreditCardNumberList createProtectCreditCardNumberList() {
        return new ProtectCreditCardNumberList();
    }

    public ProtectDataResponse createProtectDataResponse() {
        return new ProtectDataResponse();
    }

    public AccessFormattedDataV2 createAccessFormattedDataV2() {
        return new AccessFormattedDataV2();
    }

    public AccessFormattedDataV2Response createAccessFormattedDataV2Response() {
        return new AccessFormattedDataV2Response();
    }

    public ProtectFormattedDataV2 createProtectFormattedDataV2() {
        return new ProtectFormattedDataV2();
    }

    public ProtectFormattedDataRangeList createProtectFormattedDataRangeList() {
        return new ProtectFormattedDataRangeList();
    }

    public AccessFormattedDataMultiplexedV2Response createAccessFormattedDataMultiplexedV2Response() {
        return new AccessFormattedDataMultiplexedV2Response();
    }

    public ProtectCreditCardNumberResponse createProtectCreditCardNumberResponse() {
        return new ProtectCreditCardNumberResponse();
    }

    /**
     * The new request's dataIn list is built on the first getDataIn call, and each string added
     * there becomes one dataIn element in list order.
     */
    public GetGenericStringDataIdentityList createGetGenericStringDataIdentityList() {
        return new GetGenericStringDataIdentityList();
    }

    public AccessFormattedDataMultiplexedResponse createAccessFormattedDataMultiplexedResponse() {
        return new AccessFormattedDataMultiplexedResponse();
    }

    public AccessFormattedDataMultiplexedV2 createAccessFormattedDataMultiplexedV2() {
        return new AccessFormattedDataMultiplexedV2();
    }

    public ProtectGenericStringDataListResponse createProtectGenericStringDataListResponse() {
        return new ProtectGenericStringDataListResponse();
    }

    public AccessFormattedDataResponse createAccessFormattedDataResponse() {
        return new AccessFormattedDataResponse();
    }

    public AccessGenericStringDataListResponse createAccessGenericStringDataListResponse() {
        return new AccessGenericStringDataListResponse();
    }

    /**
     * The order of these methods carries no meaning, since JAXB finds them by reflection through
     * their return types rather than by position.
     */
    public AccessFormattedDataRangeList createAccessFormattedDataRangeList() {
        return new AccessFormattedDataRangeList();
    }

}
