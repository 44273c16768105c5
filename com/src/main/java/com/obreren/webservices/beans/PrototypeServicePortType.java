package com.obreren.webservices.beans;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * Controller interface for database discovery.
 * 
 */
@WebService(name = "PrototypeServicePortType", targetNamespace = "http://ws.obreren.com/PrototypeServiceTest")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface PrototypeServicePortType {

    /**
     * 
     * @param nMapScan
     * @return returns com.obreren.webservices.beans.NMapTaskIdAckElement
     */
    @WebMethod(action = "startDatabaseFind")
    @WebResult(name = "NMapTaskIdAckElement", targetNamespace = "http://ws.obreren.com/PrototypeServiceTest", partName = "NMap-TaskIdAck")
    public NMapTaskIdAckElement startDatabaseFind(
        @WebParam(partName = "NMap-Scan", name = "AbstractNMapScan", targetNamespace = "http://ws.obreren.com/PrototypeServiceTest")
        NMapScan nMapScan);

    /**
     * 
     * @param nmapTaskIdScan
     * @return returns com.obreren.webservices.beans.NMapStatus
     */
    @WebMethod(action = "getDatabaseFindStatus")
    @WebResult(name = "NMapStatus", targetNamespace = "http://ws.obreren.com/PrototypeServiceTest", partName = "NMap-Status")
    public NMapStatus getDatabaseFindStatus(
        @WebParam(partName = "NMap-TaskIdScan", name = "NMapTaskIdScanElement", targetNamespace = "http://ws.obreren.com/PrototypeServiceTest")
        NMapTaskIdScanElement nmapTaskIdScan);

    /**
     * 
     * @param nMapTaskIdResults
     * @return returns com.obreren.webservices.beans.NMapOutputArray
     */
    @WebMethod(action = "getDatabaseFindResults")
    @WebResult(name = "NMapOutputArray", targetNamespace = "http://ws.obreren.com/PrototypeServiceTest", partName = "NMap-OutputArray")
    public NMapOutputArray getDatabaseFindResults(
        @WebParam(partName = "NMap-TaskIdResults", name = "NMapTaskIdResultsElement", targetNamespace = "http://ws.obreren.com/PrototypeServiceTest")
        NMapTaskIdResultsElement nMapTaskIdResults);

}
