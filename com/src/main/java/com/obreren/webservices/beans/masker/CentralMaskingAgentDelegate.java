/*
 * Declares the SOAP contract a client uses to drive a remote masking agent. It covers browsing a
 * database through a DgConnection (databases, schemas, tables, columns, keys, constraints and
 * sample rows). It also covers starting, cancelling and tracking masking work and reading or
 * clearing logs, where the log, progress and summary calls take an Integer argument. Each
 * operation's arguments are wrapped in the request class named by its RequestWrapper and its
 * result in the matching response class in this package, and every operation can fail with
 * DgException. A caller gets an implementation as a proxy from
 * CentralMaskingAgentService.getCentralMaskingAgentPort.
 */
package com.obreren.webservices.beans.masker;

import com.obreren.webservices.beans.DgColumnDetails;
import com.obreren.webservices.beans.DgColumnInfo;
import com.obreren.webservices.beans.DgConnection;
import com.obreren.webservices.beans.DgConstraints;
import com.obreren.webservices.beans.DgCustomFunctionsBean;
import com.obreren.webservices.beans.DgException;
import com.obreren.webservices.beans.DgInvalidColumnDetails;
import com.obreren.webservices.beans.DgKeyInfo;
import com.obreren.webservices.beans.DgSynchDataStructure;
import com.obreren.webservices.beans.MaskerProgressStatus;
import com.obreren.webservices.beans.MaskerSummaryStatus;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Every RequestWrapper and ResponseWrapper below repeats this same target namespace, so changing
 * it here means changing all of them to keep the wrapper elements in step with the service
 * description.
 */
@WebService(targetNamespace = "http://MaskerAgent.webservices.obreren.com/", name = "CentralMaskingAgentDelegate")
public interface CentralMaskingAgentDelegate {


    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getColumns", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetColumns")
    @ResponseWrapper(localName = "getColumnsResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetColumnsResponse")
    public List<DgColumnInfo> getColumns(
        @WebParam(name = "arg0", targetNamespace = "")
        DgConnection arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1)
        throws DgException;

    /**
     * 
     * @param arg0
     * @param arg1
     * @return
     *     returns java.util.List<com.obreren.webservices.beans.DgKeyInfo>
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getReferences", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetReferences")
    @ResponseWrapper(localName = "getReferencesResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetReferencesResponse")
    public List<DgKeyInfo> getReferences(
        @WebParam(name = "arg0", targetNamespace = "")
        DgConnection arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1)
        throws DgException;

    /**
     * 
     * @param arg0
     * @param arg1
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSchemas", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetSchemas")
    @ResponseWrapper(localName = "getSchemasResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetSchemasResponse")
    public List<String> getSchemas(
        @WebParam(name = "arg0", targetNamespace = "")
        DgConnection arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1)
        throws DgException;

    /**
     * 
     * @param arg0
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTables", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetTables")
    @ResponseWrapper(localName = "getTablesResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetTablesResponse")
    public List<String> getTables(
        @WebParam(name = "arg0", targetNamespace = "")
        DgConnection arg0)
        throws DgException;

    /**
     * 
     * @param arg0
     * @return
     *     returns java.lang.Integer
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "testConnection", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.TestConnection")
    @ResponseWrapper(localName = "testConnectionResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.TestConnectionResponse")
    public Integer testConnection(
        @WebParam(name = "arg0", targetNamespace = "")
        DgConnection arg0)
        throws DgException;

    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createAndTestCustomFunction", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.CreateAndTestCustomFunction")
    @ResponseWrapper(localName = "createAndTestCustomFunctionResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.CreateAndTestCustomFunctionResponse")
    public String createAndTestCustomFunction(
        @WebParam(name = "arg0", targetNamespace = "")
        DgConnection arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        DgCustomFunctionsBean arg1)
        throws DgException;

    /**
     * 
     * @param arg0
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDgLog", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetDgLog")
    @ResponseWrapper(localName = "getDgLogResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetDgLogResponse")
    public List<String> getDgLog(
        @WebParam(name = "arg0", targetNamespace = "")
        Integer arg0)
        throws DgException;

    /**
     * 
     * @param arg0
     * @throws DgException
     */
    @WebMethod
    @RequestWrapper(localName = "startDatabaseMasking", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.StartDatabaseMasking")
    @ResponseWrapper(localName = "startDatabaseMaskingResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.StartDatabaseMaskingResponse")
    public void startDatabaseMasking(
        @WebParam(name = "arg0", targetNamespace = "")
        DgMaskerTask arg0)
        throws DgException;

    /**
     * 
     * @param arg0
     * @throws DgException
     */
    @WebMethod
    @RequestWrapper(localName = "cancelMasking", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.CancelMasking")
    @ResponseWrapper(localName = "cancelMaskingResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.CancelMaskingResponse")
    public void cancelMasking(
        @WebParam(name = "arg0", targetNamespace = "")
        Integer arg0)
        throws DgException;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.obreren.webservices.beans.MaskerProgressStatus
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getMaskingProgressStatus", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetMaskingProgressStatus")
    @ResponseWrapper(localName = "getMaskingProgressStatusResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetMaskingProgressStatusResponse")
    public MaskerProgressStatus getMaskingProgressStatus(
        @WebParam(name = "arg0", targetNamespace = "")
        Integer arg0)
        throws DgException;

    /**
     * 
     * @param arg0
     * @return
     *     returns java.util.List<com.obreren.webservices.beans.MaskerSummaryStatus>
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getMaskingSummaryStatus", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetMaskingSummaryStatus")
    @ResponseWrapper(localName = "getMaskingSummaryStatusResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetMaskingSummaryStatusResponse")
    public List<MaskerSummaryStatus> getMaskingSummaryStatus(
        @WebParam(name = "arg0", targetNamespace = "")
        Integer arg0)
        throws DgException;

    /**
     * 
     * @param arg0
     * @return
     *     returns java.lang.String
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLogContent", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetLogContent")
    @ResponseWrapper(localName = "getLogContentResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetLogContentResponse")
    public String getLogContent(
        @WebParam(name = "arg0", targetNamespace = "")
        Integer arg0)
        throws DgException;

    /**
     * 
     * @param arg0
     * @throws DgException
     */
    @WebMethod
    @RequestWrapper(localName = "clearLogContent", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.ClearLogContent")
    @ResponseWrapper(localName = "clearLogContentResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.ClearLogContentResponse")
    public void clearLogContent(
        @WebParam(name = "arg0", targetNamespace = "")
        Integer arg0)
        throws DgException;

    /**
     * 
     * @return
     *     returns java.lang.String
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDefaultLogContent", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetDefaultLogContent")
    @ResponseWrapper(localName = "getDefaultLogContentResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetDefaultLogContentResponse")
    public String getDefaultLogContent()
        throws DgException;

    /**
     * 
     * @param arg0
     * @throws DgException
     */
    @WebMethod
    @RequestWrapper(localName = "clearDefaultLogContent", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.ClearDefaultLogContent")
    @ResponseWrapper(localName = "clearDefaultLogContentResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.ClearDefaultLogContentResponse")
    public void clearDefaultLogContent(
        @WebParam(name = "arg0", targetNamespace = "")
        Integer arg0)
        throws DgException;

    /**
     * 
     * @param arg0
     * @return
     *     returns boolean
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "truncateSchema", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.TruncateSchema")
    @ResponseWrapper(localName = "truncateSchemaResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.TruncateSchemaResponse")
    public boolean truncateSchema(
        @WebParam(name = "arg0", targetNamespace = "")
        DgConnection arg0)
        throws DgException;

    /**
     * 
     * @param arg0
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDatabases", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetDatabases")
    @ResponseWrapper(localName = "getDatabasesResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetDatabasesResponse")
    public List<String> getDatabases(
        @WebParam(name = "arg0", targetNamespace = "")
        DgConnection arg0)
        throws DgException;

    /**
     * 
     * @param arg0
     * @param arg1
     * @return
     *     returns java.util.List<com.obreren.webservices.beans.DgConstraints>
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllConstraintsInDB", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetAllConstraintsInDB")
    @ResponseWrapper(localName = "getAllConstraintsInDBResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetAllConstraintsInDBResponse")
    public List<DgConstraints> getAllConstraintsInDB(
        @WebParam(name = "arg0", targetNamespace = "")
        DgConnection arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1)
        throws DgException;

    /**
     * 
     * @param arg0
     * @param arg1
     * @return
     *     returns java.util.List<com.obreren.webservices.beans.masker.DgColumnData>
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSampleRow", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetSampleRow")
    @ResponseWrapper(localName = "getSampleRowResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetSampleRowResponse")
    public List<DgColumnData> getSampleRow(
        @WebParam(name = "arg0", targetNamespace = "")
        DgConnection arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1)
        throws DgException;

    /**
     * 
     * @param arg0
     * @param arg1
     * @param arg2
     * @param arg3
     * @param arg4
     * @param arg5
     * @return
     *     returns java.util.List<com.obreren.webservices.beans.DgSynchDataStructure>
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "loadSynchData", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.LoadSynchData")
    @ResponseWrapper(localName = "loadSynchDataResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.LoadSynchDataResponse")
    public List<DgSynchDataStructure> loadSynchData(
        @WebParam(name = "arg0", targetNamespace = "")
        DgConnection arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1,
        @WebParam(name = "arg2", targetNamespace = "")
        String arg2,
        @WebParam(name = "arg3", targetNamespace = "")
        int arg3,
        @WebParam(name = "arg4", targetNamespace = "")
        int arg4,
        @WebParam(name = "arg5", targetNamespace = "")
        int arg5)
        throws DgException;

    /**
     * 
     * @param arg0
     * @return
     *     returns java.util.List<com.obreren.webservices.beans.masker.DgErrorMessageDetails>
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getErrorLog", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetErrorLog")
    @ResponseWrapper(localName = "getErrorLogResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetErrorLogResponse")
    public List<DgErrorMessageDetails> getErrorLog(
        @WebParam(name = "arg0", targetNamespace = "")
        Integer arg0)
        throws DgException;

    /**
     * 
     * @param arg0
     * @param arg1
     * @return
     *     returns boolean
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "changeMaskingAction", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.ChangeMaskingAction")
    @ResponseWrapper(localName = "changeMaskingActionResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.ChangeMaskingActionResponse")
    public boolean changeMaskingAction(
        @WebParam(name = "arg0", targetNamespace = "")
        Integer arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1)
        throws DgException;

    /**
     * 
     * @param arg0
     * @param arg1
     * @return
     *     returns java.util.List<com.obreren.webservices.beans.DgInvalidColumnDetails>
     * @throws DgException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getInvalidColumns", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetInvalidColumns")
    @ResponseWrapper(localName = "getInvalidColumnsResponse", targetNamespace = "http://MaskerAgent.webservices.obreren.com/", className = "com.obreren.webservices.beans.masker.GetInvalidColumnsResponse")
    public List<DgInvalidColumnDetails> getInvalidColumns(
        @WebParam(name = "arg0", targetNamespace = "")
        List<DgColumnDetails> arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        DgConnection arg1)
        throws DgException;

}
