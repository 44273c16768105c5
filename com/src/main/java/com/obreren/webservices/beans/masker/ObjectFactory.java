package com.obreren.webservices.beans.masker;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface 
 * generated in the com.obreren.webservices.beans.masker package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.obreren.webservices.beans.masker
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CancelMasking }
     * 
     */
    public CancelMasking createCancelMasking() {
        return new CancelMasking();
    }

    /**
     * Create an instance of {@link CancelMaskingResponse }
     * 
     */
    public CancelMaskingResponse createCancelMaskingResponse() {
        return new CancelMaskingResponse();
    }

    /**
     * Create an instance of {@link ChangeMaskingAction }
     * 
     */
    public ChangeMaskingAction createChangeMaskingAction() {
        return new ChangeMaskingAction();
    }

    /**
     * Create an instance of {@link ChangeMaskingActionResponse }
     * 
     */
    public ChangeMaskingActionResponse createChangeMaskingActionResponse() {
        return new ChangeMaskingActionResponse();
    }

    /**
     * Create an instance of {@link ClearDefaultLogContent }
     * 
     */
    public ClearDefaultLogContent createClearDefaultLogContent() {
        return new ClearDefaultLogContent();
    }

    /**
     * Create an instance of {@link ClearDefaultLogContentResponse }
     * 
     */
    public ClearDefaultLogContentResponse createClearDefaultLogContentResponse() {
        return new ClearDefaultLogContentResponse();
    }

    /**
     * Create an instance of {@link ClearLogContent }
     * 
     */
    public ClearLogContent createClearLogContent() {
        return new ClearLogContent();
    }

    /**
     * Create an instance of {@link ClearLogContentResponse }
     * 
     */
    public ClearLogContentResponse createClearLogContentResponse() {
        return new ClearLogContentResponse();
    }

    /**
     * Create an instance of {@link CompleteMasking }
     * 
     */
    public CompleteMasking createCompleteMasking() {
        return new CompleteMasking();
    }

    /**
     * Create an instance of {@link CompleteMaskingResponse }
     * 
     */
    public CompleteMaskingResponse createCompleteMaskingResponse() {
        return new CompleteMaskingResponse();
    }

    /**
     * Create an instance of {@link CreateAndTestCustomFunction }
     * 
     */
    public CreateAndTestCustomFunction createCreateAndTestCustomFunction() {
        return new CreateAndTestCustomFunction();
    }

    /**
     * Create an instance of {@link CreateAndTestCustomFunctionResponse }
     * 
     */
    public CreateAndTestCustomFunctionResponse createCreateAndTestCustomFunctionResponse() {
        return new CreateAndTestCustomFunctionResponse();
    }

    /**
     * Create an instance of {@link DBMSStructUI }
     * 
     */
    public DBMSStructUI createDBMSStructUI() {
        return new DBMSStructUI();
    }

    /**
     * Create an instance of {@link DbmsTableInfoBean }
     * 
     */
    public DbmsTableInfoBean createDbmsTableInfoBean() {
        return new DbmsTableInfoBean();
    }

    /**
     * Create an instance of {@link DgColumnData }
     * 
     */
    public DgColumnData createDgColumnData() {
        return new DgColumnData();
    }

    /**
     * Create an instance of {@link DgErrorMessageDetails }
     * 
     */
    public DgErrorMessageDetails createDgErrorMessageDetails() {
        return new DgErrorMessageDetails();
    }

    /**
     * Create an instance of {@link DgMaskTemplate }
     * 
     */
    public DgMaskTemplate createDgMaskTemplate() {
        return new DgMaskTemplate();
    }

    /**
     * Create an instance of {@link DgMaskerColumn }
     * 
     */
    public DgMaskerColumn createDgMaskerColumn() {
        return new DgMaskerColumn();
    }

    /**
     * Create an instance of {@link DgMaskerDbmsStructureMapping }
     * 
     */
    public DgMaskerDbmsStructureMapping createDgMaskerDbmsStructureMapping() {
        return new DgMaskerDbmsStructureMapping();
    }

    /**
     * Create an instance of {@link DgMaskerLinkedColumn }
     * 
     */
    public DgMaskerLinkedColumn createDgMaskerLinkedColumn() {
        return new DgMaskerLinkedColumn();
    }

    /**
     * Create an instance of {@link DgMaskerParameters }
     * 
     */
    public DgMaskerParameters createDgMaskerParameters() {
        return new DgMaskerParameters();
    }

    /**
     * Create an instance of {@link DgMaskerTask }
     * 
     */
    public DgMaskerTask createDgMaskerTask() {
        return new DgMaskerTask();
    }

    /**
     * Create an instance of {@link DgMaskerTaskInstance }
     * 
     */
    public DgMaskerTaskInstance createDgMaskerTaskInstance() {
        return new DgMaskerTaskInstance();
    }

    /**
     * Create an instance of {@link DoMasking }
     * 
     */
    public DoMasking createDoMasking() {
        return new DoMasking();
    }

    /**
     * Create an instance of {@link DoMaskingResponse }
     * 
     */
    public DoMaskingResponse createDoMaskingResponse() {
        return new DoMaskingResponse();
    }

    /**
     * Create an instance of {@link GetAgentStatus }
     * 
     */
    public GetAgentStatus createGetAgentStatus() {
        return new GetAgentStatus();
    }

    /**
     * Create an instance of {@link GetAllConstraintsInDB }
     * 
     */
    public GetAllConstraintsInDB createGetAllConstraintsInDB() {
        return new GetAllConstraintsInDB();
    }

    /**
     * Create an instance of {@link GetAllConstraintsInDBResponse }
     * 
     */
    public GetAllConstraintsInDBResponse createGetAllConstraintsInDBResponse() {
        return new GetAllConstraintsInDBResponse();
    }

    /**
     * Create an instance of {@link GetColumns }
     * 
     */
    public GetColumns createGetColumns() {
        return new GetColumns();
    }

    /**
     * Create an instance of {@link GetColumnsResponse }
     * 
     */
    public GetColumnsResponse createGetColumnsResponse() {
        return new GetColumnsResponse();
    }

    /**
     * Create an instance of {@link GetDatabases }
     * 
     */
    public GetDatabases createGetDatabases() {
        return new GetDatabases();
    }

    /**
     * Create an instance of {@link GetDatabasesResponse }
     * 
     */
    public GetDatabasesResponse createGetDatabasesResponse() {
        return new GetDatabasesResponse();
    }

    /**
     * Create an instance of {@link GetDefaultLogContent }
     * 
     */
    public GetDefaultLogContent createGetDefaultLogContent() {
        return new GetDefaultLogContent();
    }

    /**
     * Create an instance of {@link GetDefaultLogContentResponse }
     * 
     */
    public GetDefaultLogContentResponse createGetDefaultLogContentResponse() {
        return new GetDefaultLogContentResponse();
    }

    /**
     * Create an instance of {@link GetDgLog }
     * 
     */
    public GetDgLog createGetDgLog() {
        return new GetDgLog();
    }

    /**
     * Create an instance of {@link GetDgLogResponse }
     * 
     */
    public GetDgLogResponse createGetDgLogResponse() {
        return new GetDgLogResponse();
    }

    /**
     * Create an instance of {@link GetErrorLog }
     * 
     */
    public GetErrorLog createGetErrorLog() {
        return new GetErrorLog();
    }

    /**
     * Create an instance of {@link GetErrorLogResponse }
     * 
     */
    public GetErrorLogResponse createGetErrorLogResponse() {
        return new GetErrorLogResponse();
    }

    /**
     * Create an instance of {@link GetInvalidColumns }
     * 
     */
    public GetInvalidColumns createGetInvalidColumns() {
        return new GetInvalidColumns();
    }

    /**
     * Create an instance of {@link GetInvalidColumnsResponse }
     * 
     */
    public GetInvalidColumnsResponse createGetInvalidColumnsResponse() {
        return new GetInvalidColumnsResponse();
    }

    /**
     * Create an instance of {@link GetLogContent }
     * 
     */
    public GetLogContent createGetLogContent() {
        return new GetLogContent();
    }

    /**
     * Create an instance of {@link GetLogContentResponse }
     * 
     */
    public GetLogContentResponse createGetLogContentResponse() {
        return new GetLogContentResponse();
    }

    /**
     * Create an instance of {@link GetMaskingProgressStatus }
     * 
     */
    public GetMaskingProgressStatus createGetMaskingProgressStatus() {
        return new GetMaskingProgressStatus();
    }

    /**
     * Create an instance of {@link GetMaskingProgressStatusResponse }
     * 
     */
    public GetMaskingProgressStatusResponse createGetMaskingProgressStatusResponse() {
        return new GetMaskingProgressStatusResponse();
    }

    /**
     * Create an instance of {@link GetMaskingSummaryStatus }
     * 
     */
    public GetMaskingSummaryStatus createGetMaskingSummaryStatus() {
        return new GetMaskingSummaryStatus();
    }

    /**
     * Create an instance of {@link GetMaskingSummaryStatusResponse }
     * 
     */
    public GetMaskingSummaryStatusResponse createGetMaskingSummaryStatusResponse() {
        return new GetMaskingSummaryStatusResponse();
    }

    /**
     * Create an instance of {@link GetReferences }
     * 
     */
    public GetReferences createGetReferences() {
        return new GetReferences();
    }

    /**
     * Create an instance of {@link GetReferencesResponse }
     * 
     */
    public GetReferencesResponse createGetReferencesResponse() {
        return new GetReferencesResponse();
    }

    /**
     * Create an instance of {@link GetSampleRow }
     * 
     */
    public GetSampleRow createGetSampleRow() {
        return new GetSampleRow();
    }

    /**
     * Create an instance of {@link GetSampleRowResponse }
     * 
     */
    public GetSampleRowResponse createGetSampleRowResponse() {
        return new GetSampleRowResponse();
    }

    /**
     * Create an instance of {@link GetSchemas }
     * 
     */
    public GetSchemas createGetSchemas() {
        return new GetSchemas();
    }

    /**
     * Create an instance of {@link GetSchemasResponse }
     * 
     */
    public GetSchemasResponse createGetSchemasResponse() {
        return new GetSchemasResponse();
    }

    /**
     * Create an instance of {@link GetStatus }
     * 
     */
    public GetStatus createGetStatus() {
        return new GetStatus();
    }

    /**
     * Create an instance of {@link GetTables }
     * 
     */
    public GetTables createGetTables() {
        return new GetTables();
    }

    /**
     * Create an instance of {@link GetTablesResponse }
     * 
     */
    public GetTablesResponse createGetTablesResponse() {
        return new GetTablesResponse();
    }

    /**
     * Create an instance of {@link LoadSynchData }
     * 
     */
    public LoadSynchData createLoadSynchData() {
        return new LoadSynchData();
    }

    /**
     * Create an instance of {@link LoadSynchDataResponse }
     * 
     */
    public LoadSynchDataResponse createLoadSynchDataResponse() {
        return new LoadSynchDataResponse();
    }

    /**
     * Create an instance of {@link ResumeDatabaseMaskingResponse }
     * 
     */
    public ResumeDatabaseMaskingResponse createResumeDatabaseMaskingResponse() {
        return new ResumeDatabaseMaskingResponse();
    }

    /**
     * Create an instance of {@link StartDatabaseMasking }
     * 
     */
    public StartDatabaseMasking createStartDatabaseMasking() {
        return new StartDatabaseMasking();
    }

    /**
     * Create an instance of {@link StartDatabaseMaskingResponse }
     * 
     */
    public StartDatabaseMaskingResponse createStartDatabaseMaskingResponse() {
        return new StartDatabaseMaskingResponse();
    }

    /**
     * Create an instance of {@link TestConnection }
     * 
     */
    public TestConnection createTestConnection() {
        return new TestConnection();
    }

    /**
     * Create an instance of {@link TestConnectionResponse }
     * 
     */
    public TestConnectionResponse createTestConnectionResponse() {
        return new TestConnectionResponse();
    }

    /**
     * Create an instance of {@link TruncateSchema }
     * 
     */
    public TruncateSchema createTruncateSchema() {
        return new TruncateSchema();
    }

    /**
     * Create an instance of {@link TruncateSchemaResponse }
     * 
     */
    public TruncateSchemaResponse createTruncateSchemaResponse() {
        return new TruncateSchemaResponse();
    }

}
