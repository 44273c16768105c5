package com.obreren.webservices.beans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface 
 * generated in the com.obreren.webservices.beans package. 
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

    private final static QName _GetDatabaseFindResultsDetailsPDFResponseReturn_QNAME = new QName("", "return");
    private final static QName _GetDgFtpResultsDetailsPDFResponseReturn_QNAME = new QName("", "return");
    private final static QName _GetHDFSDateRangeResultsPDFResponseReturn_QNAME = new QName("", "return");
    private final static QName _GetHDFSresultsDataForPDFResponseReturn_QNAME = new QName("", "return");
    private final static QName _GetHdfsPermissionsSummaryPdfResponseReturn_QNAME = new QName("", "return");
    private final static QName _GetMaskerResultsDataForPDFResponseReturn_QNAME = new QName("", "return");
    private final static QName _LoadDiscoverResultsSummaryPdfResponseReturn_QNAME = new QName("", "return");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.obreren.webservices.beans
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Authenticate }
     * 
     */
    public Authenticate createAuthenticate() {
        return new Authenticate();
    }

    /**
     * Create an instance of {@link CacheDatabasesForConnection }
     * 
     */
    public CacheDatabasesForConnection createCacheDatabasesForConnection() {
        return new CacheDatabasesForConnection();
    }

    /**
     * Create an instance of {@link CacheDatabasesForConnectionResponse }
     * 
     */
    public CacheDatabasesForConnectionResponse createCacheDatabasesForConnectionResponse() {
        return new CacheDatabasesForConnectionResponse();
    }

    /**
     * Create an instance of {@link CancelDatabaseFindTask }
     * 
     */
    public CancelDatabaseFindTask createCancelDatabaseFindTask() {
        return new CancelDatabaseFindTask();
    }

    /**
     * Create an instance of {@link CancelDatabaseFindTaskResponse }
     * 
     */
    public CancelDatabaseFindTaskResponse createCancelDatabaseFindTaskResponse() {
        return new CancelDatabaseFindTaskResponse();
    }

    /**
     * Create an instance of {@link CancelDiscoverTaskInstance }
     * 
     */
    public CancelDiscoverTaskInstance createCancelDiscoverTaskInstance() {
        return new CancelDiscoverTaskInstance();
    }

    /**
     * Create an instance of {@link CancelDiscoverTaskInstanceResponse }
     * 
     */
    public CancelDiscoverTaskInstanceResponse createCancelDiscoverTaskInstanceResponse() {
        return new CancelDiscoverTaskInstanceResponse();
    }

    /**
     * Create an instance of {@link CancelHadoopTask }
     * 
     */
    public CancelHadoopTask createCancelHadoopTask() {
        return new CancelHadoopTask();
    }

    /**
     * Create an instance of {@link CancelSearchFileTask }
     * 
     */
    public CancelSearchFileTask createCancelSearchFileTask() {
        return new CancelSearchFileTask();
    }

    /**
     * Create an instance of {@link CancelSearchFileTaskResponse }
     * 
     */
    public CancelSearchFileTaskResponse createCancelSearchFileTaskResponse() {
        return new CancelSearchFileTaskResponse();
    }

    /**
     * Create an instance of {@link CheckDiscrepancy }
     * 
     */
    public CheckDiscrepancy createCheckDiscrepancy() {
        return new CheckDiscrepancy();
    }

    /**
     * Create an instance of {@link CheckIfValidSession }
     * 
     */
    public CheckIfValidSession createCheckIfValidSession() {
        return new CheckIfValidSession();
    }

    /**
     * Create an instance of {@link CheckIfValidSessionResponse }
     * 
     */
    public CheckIfValidSessionResponse createCheckIfValidSessionResponse() {
        return new CheckIfValidSessionResponse();
    }

    /**
     * Create an instance of {@link CheckIfValidSuperAdminSession }
     * 
     */
    public CheckIfValidSuperAdminSession createCheckIfValidSuperAdminSession() {
        return new CheckIfValidSuperAdminSession();
    }

    /**
     * Create an instance of {@link CheckIfValidSuperAdminSessionResponse }
     * 
     */
    public CheckIfValidSuperAdminSessionResponse createCheckIfValidSuperAdminSessionResponse() {
        return new CheckIfValidSuperAdminSessionResponse();
    }

    /**
     * Create an instance of {@link CheckOutputDirSpecs }
     * 
     */
    public CheckOutputDirSpecs createCheckOutputDirSpecs() {
        return new CheckOutputDirSpecs();
    }

    /**
     * Create an instance of {@link CheckTaskPolicies }
     * 
     */
    public CheckTaskPolicies createCheckTaskPolicies() {
        return new CheckTaskPolicies();
    }

    /**
     * Create an instance of {@link ClearConnCache }
     * 
     */
    public ClearConnCache createClearConnCache() {
        return new ClearConnCache();
    }

    /**
     * Create an instance of {@link ClearConnCacheResponse }
     * 
     */
    public ClearConnCacheResponse createClearConnCacheResponse() {
        return new ClearConnCacheResponse();
    }

    /**
     * Create an instance of {@link CommonDiscoverResults }
     * 
     */
    public CommonDiscoverResults createCommonDiscoverResults() {
        return new CommonDiscoverResults();
    }

    /**
     * Create an instance of {@link CommonDiscoverResultsResponse }
     * 
     */
    public CommonDiscoverResultsResponse createCommonDiscoverResultsResponse() {
        return new CommonDiscoverResultsResponse();
    }

    /**
     * Create an instance of {@link CustomTestWrapper }
     * 
     */
    public CustomTestWrapper createCustomTestWrapper() {
        return new CustomTestWrapper();
    }

    /**
     * Create an instance of {@link Database }
     * 
     */
    public Database createDatabase() {
        return new Database();
    }

    /**
     * Create an instance of {@link DatabaseCreatorsBean }
     * 
     */
    public DatabaseCreatorsBean createDatabaseCreatorsBean() {
        return new DatabaseCreatorsBean();
    }

    /**
     * Create an instance of {@link DatabaseInfo }
     * 
     */
    public DatabaseInfo createDatabaseInfo() {
        return new DatabaseInfo();
    }

    /**
     * Create an instance of {@link DayTimeBean }
     * 
     */
    public DayTimeBean createDayTimeBean() {
        return new DayTimeBean();
    }

    /**
     * Create an instance of {@link DeleteConnection }
     * 
     */
    public DeleteConnection createDeleteConnection() {
        return new DeleteConnection();
    }

    /**
     * Create an instance of {@link DeleteConnectionResponse }
     * 
     */
    public DeleteConnectionResponse createDeleteConnectionResponse() {
        return new DeleteConnectionResponse();
    }

    /**
     * Create an instance of {@link DeleteCustomFunc }
     * 
     */
    public DeleteCustomFunc createDeleteCustomFunc() {
        return new DeleteCustomFunc();
    }

    /**
     * Create an instance of {@link DeleteCustomFuncResponse }
     * 
     */
    public DeleteCustomFuncResponse createDeleteCustomFuncResponse() {
        return new DeleteCustomFuncResponse();
    }

    /**
     * Create an instance of {@link DeleteDatabaseFindTask }
     * 
     */
    public DeleteDatabaseFindTask createDeleteDatabaseFindTask() {
        return new DeleteDatabaseFindTask();
    }

    /**
     * Create an instance of {@link DeleteDatabaseFindTaskResponse }
     * 
     */
    public DeleteDatabaseFindTaskResponse createDeleteDatabaseFindTaskResponse() {
        return new DeleteDatabaseFindTaskResponse();
    }

    /**
     * Create an instance of {@link DeleteDecryptUsersAclInfo }
     * 
     */
    public DeleteDecryptUsersAclInfo createDeleteDecryptUsersAclInfo() {
        return new DeleteDecryptUsersAclInfo();
    }

    /**
     * Create an instance of {@link DeleteDecryptUsersAclInfoResponse }
     * 
     */
    public DeleteDecryptUsersAclInfoResponse createDeleteDecryptUsersAclInfoResponse() {
        return new DeleteDecryptUsersAclInfoResponse();
    }

    /**
     * Create an instance of {@link DeleteDiscoverExpression }
     * 
     */
    public DeleteDiscoverExpression createDeleteDiscoverExpression() {
        return new DeleteDiscoverExpression();
    }

    /**
     * Create an instance of {@link DeleteDiscoverExpressionResponse }
     * 
     */
    public DeleteDiscoverExpressionResponse createDeleteDiscoverExpressionResponse() {
        return new DeleteDiscoverExpressionResponse();
    }

    /**
     * Create an instance of {@link DeleteDiscoverTask }
     * 
     */
    public DeleteDiscoverTask createDeleteDiscoverTask() {
        return new DeleteDiscoverTask();
    }

    /**
     * Create an instance of {@link DeleteDiscoverTaskResponse }
     * 
     */
    public DeleteDiscoverTaskResponse createDeleteDiscoverTaskResponse() {
        return new DeleteDiscoverTaskResponse();
    }

    /**
     * Create an instance of {@link DeleteFileMaskingDestDirectory }
     * 
     */
    public DeleteFileMaskingDestDirectory createDeleteFileMaskingDestDirectory() {
        return new DeleteFileMaskingDestDirectory();
    }

    /**
     * Create an instance of {@link DeleteFileMaskingDestDirectoryResponse }
     * 
     */
    public DeleteFileMaskingDestDirectoryResponse createDeleteFileMaskingDestDirectoryResponse() {
        return new DeleteFileMaskingDestDirectoryResponse();
    }

    /**
     * Create an instance of {@link DeleteHadoopFileTask }
     * 
     */
    public DeleteHadoopFileTask createDeleteHadoopFileTask() {
        return new DeleteHadoopFileTask();
    }

    /**
     * Create an instance of {@link DeleteHadoopFileTaskResponse }
     * 
     */
    public DeleteHadoopFileTaskResponse createDeleteHadoopFileTaskResponse() {
        return new DeleteHadoopFileTaskResponse();
    }

    /**
     * Create an instance of {@link DeleteMaskTemplate }
     * 
     */
    public DeleteMaskTemplate createDeleteMaskTemplate() {
        return new DeleteMaskTemplate();
    }

    /**
     * Create an instance of {@link DeleteMaskerTask }
     * 
     */
    public DeleteMaskerTask createDeleteMaskerTask() {
        return new DeleteMaskerTask();
    }

    /**
     * Create an instance of {@link DeleteSearchFileNetworkMapping }
     * 
     */
    public DeleteSearchFileNetworkMapping createDeleteSearchFileNetworkMapping() {
        return new DeleteSearchFileNetworkMapping();
    }

    /**
     * Create an instance of {@link DeleteSearchFileNetworkMappingResponse }
     * 
     */
    public DeleteSearchFileNetworkMappingResponse createDeleteSearchFileNetworkMappingResponse() {
        return new DeleteSearchFileNetworkMappingResponse();
    }

    /**
     * Create an instance of {@link DeleteSearchFileTask }
     * 
     */
    public DeleteSearchFileTask createDeleteSearchFileTask() {
        return new DeleteSearchFileTask();
    }

    /**
     * Create an instance of {@link DeleteSearchFileTaskResponse }
     * 
     */
    public DeleteSearchFileTaskResponse createDeleteSearchFileTaskResponse() {
        return new DeleteSearchFileTaskResponse();
    }

    /**
     * Create an instance of {@link DgAuthenticationInfo }
     * 
     */
    public DgAuthenticationInfo createDgAuthenticationInfo() {
        return new DgAuthenticationInfo();
    }

    /**
     * Create an instance of {@link DgBaseBean }
     * 
     */
    public DgBaseBean createDgBaseBean() {
        return new DgBaseBean();
    }

    /**
     * Create an instance of {@link DgBrandingStruct }
     * 
     */
    public DgBrandingStruct createDgBrandingStruct() {
        return new DgBrandingStruct();
    }

    /**
     * Create an instance of {@link DgBrowserDirTreeInfo }
     * 
     */
    public DgBrowserDirTreeInfo createDgBrowserDirTreeInfo() {
        return new DgBrowserDirTreeInfo();
    }

    /**
     * Create an instance of {@link DgColumnDetails }
     * 
     */
    public DgColumnDetails createDgColumnDetails() {
        return new DgColumnDetails();
    }

    /**
     * Create an instance of {@link DgColumnInfo }
     * 
     */
    public DgColumnInfo createDgColumnInfo() {
        return new DgColumnInfo();
    }

    /**
     * Create an instance of {@link DgConnection }
     * 
     */
    public DgConnection createDgConnection() {
        return new DgConnection();
    }

    /**
     * Create an instance of {@link DgConstraints }
     * 
     */
    public DgConstraints createDgConstraints() {
        return new DgConstraints();
    }

    /**
     * Create an instance of {@link DgCustomException }
     * 
     */
    public DgCustomException createDgCustomException() {
        return new DgCustomException();
    }

    /**
     * Create an instance of {@link DgDatabaseFindResultsDetails }
     * 
     */
    public DgDatabaseFindResultsDetails createDgDatabaseFindResultsDetails() {
        return new DgDatabaseFindResultsDetails();
    }

    /**
     * Create an instance of {@link DgDatabaseFindTask }
     * 
     */
    public DgDatabaseFindTask createDgDatabaseFindTask() {
        return new DgDatabaseFindTask();
    }

    /**
     * Create an instance of {@link DgDatabaseFindTaskInstance }
     * 
     */
    public DgDatabaseFindTaskInstance createDgDatabaseFindTaskInstance() {
        return new DgDatabaseFindTaskInstance();
    }

    /**
     * Create an instance of {@link DgDecryptUsersAclBean }
     * 
     */
    public DgDecryptUsersAclBean createDgDecryptUsersAclBean() {
        return new DgDecryptUsersAclBean();
    }

    /**
     * Create an instance of {@link DgDiscoverDatabase }
     * 
     */
    public DgDiscoverDatabase createDgDiscoverDatabase() {
        return new DgDiscoverDatabase();
    }

    /**
     * Create an instance of {@link DgDiscoverExpression }
     * 
     */
    public DgDiscoverExpression createDgDiscoverExpression() {
        return new DgDiscoverExpression();
    }

    /**
     * Create an instance of {@link DgDiscoverFileTask }
     * 
     */
    public DgDiscoverFileTask createDgDiscoverFileTask() {
        return new DgDiscoverFileTask();
    }

    /**
     * Create an instance of {@link DgDiscoverNoSQLTaskUI }
     * 
     */
    public DgDiscoverNoSQLTaskUI createDgDiscoverNoSQLTaskUI() {
        return new DgDiscoverNoSQLTaskUI();
    }

    /**
     * Create an instance of {@link DgDiscoverResultsSummary }
     * 
     */
    public DgDiscoverResultsSummary createDgDiscoverResultsSummary() {
        return new DgDiscoverResultsSummary();
    }

    /**
     * Create an instance of {@link DgDiscoverSafe }
     * 
     */
    public DgDiscoverSafe createDgDiscoverSafe() {
        return new DgDiscoverSafe();
    }

    /**
     * Create an instance of {@link DgDiscoverTask }
     * 
     */
    public DgDiscoverTask createDgDiscoverTask() {
        return new DgDiscoverTask();
    }

    /**
     * Create an instance of {@link DgDiscoverTaskInstance }
     * 
     */
    public DgDiscoverTaskInstance createDgDiscoverTaskInstance() {
        return new DgDiscoverTaskInstance();
    }

    /**
     * Create an instance of {@link DgDiscoverTaskParameters }
     * 
     */
    public DgDiscoverTaskParameters createDgDiscoverTaskParameters() {
        return new DgDiscoverTaskParameters();
    }

    /**
     * Create an instance of {@link DgDiscoverTaskSnapshot }
     * 
     */
    public DgDiscoverTaskSnapshot createDgDiscoverTaskSnapshot() {
        return new DgDiscoverTaskSnapshot();
    }

    /**
     * Create an instance of {@link DgDiscoverTaskWrapper }
     * 
     */
    public DgDiscoverTaskWrapper createDgDiscoverTaskWrapper() {
        return new DgDiscoverTaskWrapper();
    }

    /**
     * Create an instance of {@link DgDiscoverUICommonResults }
     * 
     */
    public DgDiscoverUICommonResults createDgDiscoverUICommonResults() {
        return new DgDiscoverUICommonResults();
    }

    /**
     * Create an instance of {@link DgDiscoverUIDiffResults }
     * 
     */
    public DgDiscoverUIDiffResults createDgDiscoverUIDiffResults() {
        return new DgDiscoverUIDiffResults();
    }

    /**
     * Create an instance of {@link DgDiscoverUIErrors }
     * 
     */
    public DgDiscoverUIErrors createDgDiscoverUIErrors() {
        return new DgDiscoverUIErrors();
    }

    /**
     * Create an instance of {@link DgDiscoverUIResults }
     * 
     */
    public DgDiscoverUIResults createDgDiscoverUIResults() {
        return new DgDiscoverUIResults();
    }

    /**
     * Create an instance of {@link DgDiscoverUIUnsafeResults }
     * 
     */
    public DgDiscoverUIUnsafeResults createDgDiscoverUIUnsafeResults() {
        return new DgDiscoverUIUnsafeResults();
    }

    /**
     * Create an instance of {@link DgExpressionListBean }
     * 
     */
    public DgExpressionListBean createDgExpressionListBean() {
        return new DgExpressionListBean();
    }

    /**
     * Create an instance of {@link DgFaultInfo }
     * 
     */
    public DgFaultInfo createDgFaultInfo() {
        return new DgFaultInfo();
    }

    /**
     * Create an instance of {@link DgFilesEncryptMaskingDirStruct }
     * 
     */
    public DgFilesEncryptMaskingDirStruct createDgFilesEncryptMaskingDirStruct() {
        return new DgFilesEncryptMaskingDirStruct();
    }

    /**
     * Create an instance of {@link DgFindItResultsSummary }
     * 
     */
    public DgFindItResultsSummary createDgFindItResultsSummary() {
        return new DgFindItResultsSummary();
    }

    /**
     * Create an instance of {@link DgFindItTaskWrapper }
     * 
     */
    public DgFindItTaskWrapper createDgFindItTaskWrapper() {
        return new DgFindItTaskWrapper();
    }

    /**
     * Create an instance of {@link DgFtpAgentTemplateInfoStruct }
     * 
     */
    public DgFtpAgentTemplateInfoStruct createDgFtpAgentTemplateInfoStruct() {
        return new DgFtpAgentTemplateInfoStruct();
    }

    /**
     * Create an instance of {@link DgFunctionParameters }
     * 
     */
    public DgFunctionParameters createDgFunctionParameters() {
        return new DgFunctionParameters();
    }

    /**
     * Create an instance of {@link DgHDFSTaskInstanceDetails }
     * 
     */
    public DgHDFSTaskInstanceDetails createDgHDFSTaskInstanceDetails() {
        return new DgHDFSTaskInstanceDetails();
    }

    /**
     * Create an instance of {@link DgHDFSTaskInstanceResults }
     * 
     */
    public DgHDFSTaskInstanceResults createDgHDFSTaskInstanceResults() {
        return new DgHDFSTaskInstanceResults();
    }

    /**
     * Create an instance of {@link DgHDFSTaskInstanceResultsStruct }
     * 
     */
    public DgHDFSTaskInstanceResultsStruct createDgHDFSTaskInstanceResultsStruct() {
        return new DgHDFSTaskInstanceResultsStruct();
    }

    /**
     * Create an instance of {@link DgHadoopDiscoveryResults }
     * 
     */
    public DgHadoopDiscoveryResults createDgHadoopDiscoveryResults() {
        return new DgHadoopDiscoveryResults();
    }

    /**
     * Create an instance of {@link DgHadoopFileTaskWrapper }
     * 
     */
    public DgHadoopFileTaskWrapper createDgHadoopFileTaskWrapper() {
        return new DgHadoopFileTaskWrapper();
    }

    /**
     * Create an instance of {@link DgHadoopScanPathWrapper }
     * 
     */
    public DgHadoopScanPathWrapper createDgHadoopScanPathWrapper() {
        return new DgHadoopScanPathWrapper();
    }

    /**
     * Create an instance of {@link DgHadoopTimeSeriesBean }
     * 
     */
    public DgHadoopTimeSeriesBean createDgHadoopTimeSeriesBean() {
        return new DgHadoopTimeSeriesBean();
    }

    /**
     * Create an instance of {@link DgHdpConformantFiles }
     * 
     */
    public DgHdpConformantFiles createDgHdpConformantFiles() {
        return new DgHdpConformantFiles();
    }

    /**
     * Create an instance of {@link DgIPRangeUI }
     * 
     */
    public DgIPRangeUI createDgIPRangeUI() {
        return new DgIPRangeUI();
    }

    /**
     * Create an instance of {@link DgInvalidColumnDetails }
     * 
     */
    public DgInvalidColumnDetails createDgInvalidColumnDetails() {
        return new DgInvalidColumnDetails();
    }

    /**
     * Create an instance of {@link DgKeyInfo }
     * 
     */
    public DgKeyInfo createDgKeyInfo() {
        return new DgKeyInfo();
    }

    /**
     * Create an instance of {@link DgLicenseInfoBean }
     * 
     */
    public DgLicenseInfoBean createDgLicenseInfoBean() {
        return new DgLicenseInfoBean();
    }

    /**
     * Create an instance of {@link DgLoadHDFSResultsByDateRange }
     * 
     */
    public DgLoadHDFSResultsByDateRange createDgLoadHDFSResultsByDateRange() {
        return new DgLoadHDFSResultsByDateRange();
    }

    /**
     * Create an instance of {@link DgLoadHDFSResultsPerTask }
     * 
     */
    public DgLoadHDFSResultsPerTask createDgLoadHDFSResultsPerTask() {
        return new DgLoadHDFSResultsPerTask();
    }

    /**
     * Create an instance of {@link DgMaskHadoopTask }
     * 
     */
    public DgMaskHadoopTask createDgMaskHadoopTask() {
        return new DgMaskHadoopTask();
    }

    /**
     * Create an instance of {@link DgMaskerResults }
     * 
     */
    public DgMaskerResults createDgMaskerResults() {
        return new DgMaskerResults();
    }

    /**
     * Create an instance of {@link DgMaskerStatus }
     * 
     */
    public DgMaskerStatus createDgMaskerStatus() {
        return new DgMaskerStatus();
    }

    /**
     * Create an instance of {@link DgMaskerTaskWrapper }
     * 
     */
    public DgMaskerTaskWrapper createDgMaskerTaskWrapper() {
        return new DgMaskerTaskWrapper();
    }

    /**
     * Create an instance of {@link DgNmapSnapshotBean }
     * 
     */
    public DgNmapSnapshotBean createDgNmapSnapshotBean() {
        return new DgNmapSnapshotBean();
    }

    /**
     * Create an instance of {@link DgNotificationBean }
     * 
     */
    public DgNotificationBean createDgNotificationBean() {
        return new DgNotificationBean();
    }

    /**
     * Create an instance of {@link DgResource }
     * 
     */
    public DgResource createDgResource() {
        return new DgResource();
    }

    /**
     * Create an instance of {@link DgScanServerInfo }
     * 
     */
    public DgScanServerInfo createDgScanServerInfo() {
        return new DgScanServerInfo();
    }

    /**
     * Create an instance of {@link DgScheduledLinkedTaskDetails }
     * 
     */
    public DgScheduledLinkedTaskDetails createDgScheduledLinkedTaskDetails() {
        return new DgScheduledLinkedTaskDetails();
    }

    /**
     * Create an instance of {@link DgSearchFileNetworkMapping }
     * 
     */
    public DgSearchFileNetworkMapping createDgSearchFileNetworkMapping() {
        return new DgSearchFileNetworkMapping();
    }

    /**
     * Create an instance of {@link DgSearchFileResultOverview }
     * 
     */
    public DgSearchFileResultOverview createDgSearchFileResultOverview() {
        return new DgSearchFileResultOverview();
    }

    /**
     * Create an instance of {@link DgSearchFileResults }
     * 
     */
    public DgSearchFileResults createDgSearchFileResults() {
        return new DgSearchFileResults();
    }

    /**
     * Create an instance of {@link DgSearchFileTaskInstance }
     * 
     */
    public DgSearchFileTaskInstance createDgSearchFileTaskInstance() {
        return new DgSearchFileTaskInstance();
    }

    /**
     * Create an instance of {@link DgSearchFileTaskInstanceWrapper }
     * 
     */
    public DgSearchFileTaskInstanceWrapper createDgSearchFileTaskInstanceWrapper() {
        return new DgSearchFileTaskInstanceWrapper();
    }

    /**
     * Create an instance of {@link DgSearchFileTaskWrapper }
     * 
     */
    public DgSearchFileTaskWrapper createDgSearchFileTaskWrapper() {
        return new DgSearchFileTaskWrapper();
    }

    /**
     * Create an instance of {@link DgSearchFileUIError }
     * 
     */
    public DgSearchFileUIError createDgSearchFileUIError() {
        return new DgSearchFileUIError();
    }

    /**
     * Create an instance of {@link DgServerErrorInfo }
     * 
     */
    public DgServerErrorInfo createDgServerErrorInfo() {
        return new DgServerErrorInfo();
    }

    /**
     * Create an instance of {@link DgSynchDataStructure }
     * 
     */
    public DgSynchDataStructure createDgSynchDataStructure() {
        return new DgSynchDataStructure();
    }

    /**
     * Create an instance of {@link DgUITaskInstance }
     * 
     */
    public DgUITaskInstance createDgUITaskInstance() {
        return new DgUITaskInstance();
    }

    /**
     * Create an instance of {@link DgUITaskInstanceActiveWrapper }
     * 
     */
    public DgUITaskInstanceActiveWrapper createDgUITaskInstanceActiveWrapper() {
        return new DgUITaskInstanceActiveWrapper();
    }

    /**
     * Create an instance of {@link DgUITaskInstanceWrapper }
     * 
     */
    public DgUITaskInstanceWrapper createDgUITaskInstanceWrapper() {
        return new DgUITaskInstanceWrapper();
    }

    /**
     * Create an instance of {@link DgUiInstanceActiveCount }
     * 
     */
    public DgUiInstanceActiveCount createDgUiInstanceActiveCount() {
        return new DgUiInstanceActiveCount();
    }

    /**
     * Create an instance of {@link DgUserAuthorities }
     * 
     */
    public DgUserAuthorities createDgUserAuthorities() {
        return new DgUserAuthorities();
    }

    /**
     * Create an instance of {@link DiffDiscoverResults }
     * 
     */
    public DiffDiscoverResults createDiffDiscoverResults() {
        return new DiffDiscoverResults();
    }

    /**
     * Create an instance of {@link DiffDiscoverResultsResponse }
     * 
     */
    public DiffDiscoverResultsResponse createDiffDiscoverResultsResponse() {
        return new DiffDiscoverResultsResponse();
    }

    /**
     * Create an instance of {@link DiscoverSupportedFileTypes }
     * 
     */
    public DiscoverSupportedFileTypes createDiscoverSupportedFileTypes() {
        return new DiscoverSupportedFileTypes();
    }

    /**
     * Create an instance of {@link ExpressionGroupBean }
     * 
     */
    public ExpressionGroupBean createExpressionGroupBean() {
        return new ExpressionGroupBean();
    }

    /**
     * Create an instance of {@link FileAccessReportBeanWrapper }
     * 
     */
    public FileAccessReportBeanWrapper createFileAccessReportBeanWrapper() {
        return new FileAccessReportBeanWrapper();
    }

    /**
     * Create an instance of {@link FtpDiscoveryMaskingConfig }
     * 
     */
    public FtpDiscoveryMaskingConfig createFtpDiscoveryMaskingConfig() {
        return new FtpDiscoveryMaskingConfig();
    }

    /**
     * Create an instance of {@link FtpResultDetails }
     * 
     */
    public FtpResultDetails createFtpResultDetails() {
        return new FtpResultDetails();
    }

    /**
     * Create an instance of {@link GetBranding }
     * 
     */
    public GetBranding createGetBranding() {
        return new GetBranding();
    }

    /**
     * Create an instance of {@link GetBrandingResponse }
     * 
     */
    public GetBrandingResponse createGetBrandingResponse() {
        return new GetBrandingResponse();
    }

    /**
     * Create an instance of {@link GetColumnsResponse }
     * 
     */
    public GetColumnsResponse createGetColumnsResponse() {
        return new GetColumnsResponse();
    }

    /**
     * Create an instance of {@link GetDB2ConnectionMetaData }
     * 
     */
    public GetDB2ConnectionMetaData createGetDB2ConnectionMetaData() {
        return new GetDB2ConnectionMetaData();
    }

    /**
     * Create an instance of {@link GetDB2ConnectionMetaDataResponse }
     * 
     */
    public GetDB2ConnectionMetaDataResponse createGetDB2ConnectionMetaDataResponse() {
        return new GetDB2ConnectionMetaDataResponse();
    }

    /**
     * Create an instance of {@link GetDatabaseFindResults }
     * 
     */
    public GetDatabaseFindResults createGetDatabaseFindResults() {
        return new GetDatabaseFindResults();
    }

    /**
     * Create an instance of {@link GetDatabaseFindResultsDetailsPDF }
     * 
     */
    public GetDatabaseFindResultsDetailsPDF createGetDatabaseFindResultsDetailsPDF() {
        return new GetDatabaseFindResultsDetailsPDF();
    }

    /**
     * Create an instance of {@link GetDatabaseFindResultsDetailsPDFResponse }
     * 
     */
    public GetDatabaseFindResultsDetailsPDFResponse createGetDatabaseFindResultsDetailsPDFResponse() {
        return new GetDatabaseFindResultsDetailsPDFResponse();
    }

    /**
     * Create an instance of {@link GetDatabaseFindResultsResponse }
     * 
     */
    public GetDatabaseFindResultsResponse createGetDatabaseFindResultsResponse() {
        return new GetDatabaseFindResultsResponse();
    }

    /**
     * Create an instance of {@link GetDatabaseFindStatus }
     * 
     */
    public GetDatabaseFindStatus createGetDatabaseFindStatus() {
        return new GetDatabaseFindStatus();
    }

    /**
     * Create an instance of {@link GetDatabaseFindStatusResponse }
     * 
     */
    public GetDatabaseFindStatusResponse createGetDatabaseFindStatusResponse() {
        return new GetDatabaseFindStatusResponse();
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
     * Create an instance of {@link GetDbEncryptFlagStatus }
     * 
     */
    public GetDbEncryptFlagStatus createGetDbEncryptFlagStatus() {
        return new GetDbEncryptFlagStatus();
    }

    /**
     * Create an instance of {@link GetDbEncryptFlagStatusResponse }
     * 
     */
    public GetDbEncryptFlagStatusResponse createGetDbEncryptFlagStatusResponse() {
        return new GetDbEncryptFlagStatusResponse();
    }

    /**
     * Create an instance of {@link GetDecoratorStatus }
     * 
     */
    public GetDecoratorStatus createGetDecoratorStatus() {
        return new GetDecoratorStatus();
    }

    /**
     * Create an instance of {@link GetDecoratorStatusResponse }
     * 
     */
    public GetDecoratorStatusResponse createGetDecoratorStatusResponse() {
        return new GetDecoratorStatusResponse();
    }

    /**
     * Create an instance of {@link GetDgFtpResultsDetailsPDF }
     * 
     */
    public GetDgFtpResultsDetailsPDF createGetDgFtpResultsDetailsPDF() {
        return new GetDgFtpResultsDetailsPDF();
    }

    /**
     * Create an instance of {@link GetDgFtpResultsDetailsPDFResponse }
     * 
     */
    public GetDgFtpResultsDetailsPDFResponse createGetDgFtpResultsDetailsPDFResponse() {
        return new GetDgFtpResultsDetailsPDFResponse();
    }

    /**
     * Create an instance of {@link GetEncryptionKeys }
     * 
     */
    public GetEncryptionKeys createGetEncryptionKeys() {
        return new GetEncryptionKeys();
    }

    /**
     * Create an instance of {@link GetExpressionGroups }
     * 
     */
    public GetExpressionGroups createGetExpressionGroups() {
        return new GetExpressionGroups();
    }

    /**
     * Create an instance of {@link GetExpressionGroupsResponse }
     * 
     */
    public GetExpressionGroupsResponse createGetExpressionGroupsResponse() {
        return new GetExpressionGroupsResponse();
    }

    /**
     * Create an instance of {@link GetFileAccessReportResponse }
     * 
     */
    public GetFileAccessReportResponse createGetFileAccessReportResponse() {
        return new GetFileAccessReportResponse();
    }

    /**
     * Create an instance of {@link GetFtpLetStatus }
     * 
     */
    public GetFtpLetStatus createGetFtpLetStatus() {
        return new GetFtpLetStatus();
    }

    /**
     * Create an instance of {@link GetFtpLetStatusResponse }
     * 
     */
    public GetFtpLetStatusResponse createGetFtpLetStatusResponse() {
        return new GetFtpLetStatusResponse();
    }

    /**
     * Create an instance of {@link GetHDFSDateRangeResultsPDF }
     * 
     */
    public GetHDFSDateRangeResultsPDF createGetHDFSDateRangeResultsPDF() {
        return new GetHDFSDateRangeResultsPDF();
    }

    /**
     * Create an instance of {@link GetHDFSDateRangeResultsPDFResponse }
     * 
     */
    public GetHDFSDateRangeResultsPDFResponse createGetHDFSDateRangeResultsPDFResponse() {
        return new GetHDFSDateRangeResultsPDFResponse();
    }

    /**
     * Create an instance of {@link GetHDFSResultsOverviewPerInstance }
     * 
     */
    public GetHDFSResultsOverviewPerInstance createGetHDFSResultsOverviewPerInstance() {
        return new GetHDFSResultsOverviewPerInstance();
    }

    /**
     * Create an instance of {@link GetHDFSResultsOverviewPerInstanceResponse }
     * 
     */
    public GetHDFSResultsOverviewPerInstanceResponse createGetHDFSResultsOverviewPerInstanceResponse() {
        return new GetHDFSResultsOverviewPerInstanceResponse();
    }

    /**
     * Create an instance of {@link GetHDFSResultsOverviewResponse }
     * 
     */
    public GetHDFSResultsOverviewResponse createGetHDFSResultsOverviewResponse() {
        return new GetHDFSResultsOverviewResponse();
    }

    /**
     * Create an instance of {@link GetHDFSTaskInstanceResults }
     * 
     */
    public GetHDFSTaskInstanceResults createGetHDFSTaskInstanceResults() {
        return new GetHDFSTaskInstanceResults();
    }

    /**
     * Create an instance of {@link GetHDFSTaskInstanceResultsResponse }
     * 
     */
    public GetHDFSTaskInstanceResultsResponse createGetHDFSTaskInstanceResultsResponse() {
        return new GetHDFSTaskInstanceResultsResponse();
    }

    /**
     * Create an instance of {@link GetHDFSresultsDataForPDF }
     * 
     */
    public GetHDFSresultsDataForPDF createGetHDFSresultsDataForPDF() {
        return new GetHDFSresultsDataForPDF();
    }

    /**
     * Create an instance of {@link GetHDFSresultsDataForPDFResponse }
     * 
     */
    public GetHDFSresultsDataForPDFResponse createGetHDFSresultsDataForPDFResponse() {
        return new GetHDFSresultsDataForPDFResponse();
    }

    /**
     * Create an instance of {@link GetHDFStimeSeriesGraphResultsPerInstance }
     * 
     */
    public GetHDFStimeSeriesGraphResultsPerInstance createGetHDFStimeSeriesGraphResultsPerInstance() {
        return new GetHDFStimeSeriesGraphResultsPerInstance();
    }

    /**
     * Create an instance of {@link GetHDFStimeSeriesGraphResultsPerInstanceResponse }
     * 
     */
    public GetHDFStimeSeriesGraphResultsPerInstanceResponse createGetHDFStimeSeriesGraphResultsPerInstanceResponse() {
        return new GetHDFStimeSeriesGraphResultsPerInstanceResponse();
    }

    /**
     * Create an instance of {@link GetHDFStimeSeriesGraphResultsResponse }
     * 
     */
    public GetHDFStimeSeriesGraphResultsResponse createGetHDFStimeSeriesGraphResultsResponse() {
        return new GetHDFStimeSeriesGraphResultsResponse();
    }

    /**
     * Create an instance of {@link GetHadoopSampleData }
     * 
     */
    public GetHadoopSampleData createGetHadoopSampleData() {
        return new GetHadoopSampleData();
    }

    /**
     * Create an instance of {@link GetHadoopSampleDataResponse }
     * 
     */
    public GetHadoopSampleDataResponse createGetHadoopSampleDataResponse() {
        return new GetHadoopSampleDataResponse();
    }

    /**
     * Create an instance of {@link GetHdfsPermissionsSummaryPdf }
     * 
     */
    public GetHdfsPermissionsSummaryPdf createGetHdfsPermissionsSummaryPdf() {
        return new GetHdfsPermissionsSummaryPdf();
    }

    /**
     * Create an instance of {@link GetHdfsPermissionsSummaryPdfResponse }
     * 
     */
    public GetHdfsPermissionsSummaryPdfResponse createGetHdfsPermissionsSummaryPdfResponse() {
        return new GetHdfsPermissionsSummaryPdfResponse();
    }

    /**
     * Create an instance of {@link GetInvalidColumnsResponse }
     * 
     */
    public GetInvalidColumnsResponse createGetInvalidColumnsResponse() {
        return new GetInvalidColumnsResponse();
    }

    /**
     * Create an instance of {@link GetLicenseInfo }
     * 
     */
    public GetLicenseInfo createGetLicenseInfo() {
        return new GetLicenseInfo();
    }

    /**
     * Create an instance of {@link GetLicenseInfoResponse }
     * 
     */
    public GetLicenseInfoResponse createGetLicenseInfoResponse() {
        return new GetLicenseInfoResponse();
    }

    /**
     * Create an instance of {@link GetMaskerResults }
     * 
     */
    public GetMaskerResults createGetMaskerResults() {
        return new GetMaskerResults();
    }

    /**
     * Create an instance of {@link GetMaskerResultsDataForPDF }
     * 
     */
    public GetMaskerResultsDataForPDF createGetMaskerResultsDataForPDF() {
        return new GetMaskerResultsDataForPDF();
    }

    /**
     * Create an instance of {@link GetMaskerResultsDataForPDFResponse }
     * 
     */
    public GetMaskerResultsDataForPDFResponse createGetMaskerResultsDataForPDFResponse() {
        return new GetMaskerResultsDataForPDFResponse();
    }

    /**
     * Create an instance of {@link GetMaskerResultsResponse }
     * 
     */
    public GetMaskerResultsResponse createGetMaskerResultsResponse() {
        return new GetMaskerResultsResponse();
    }

    /**
     * Create an instance of {@link GetMaskerStatus }
     * 
     */
    public GetMaskerStatus createGetMaskerStatus() {
        return new GetMaskerStatus();
    }

    /**
     * Create an instance of {@link GetMaskerStatusResponse }
     * 
     */
    public GetMaskerStatusResponse createGetMaskerStatusResponse() {
        return new GetMaskerStatusResponse();
    }

    /**
     * Create an instance of {@link GetNmapTaskInstanceSnapShot }
     * 
     */
    public GetNmapTaskInstanceSnapShot createGetNmapTaskInstanceSnapShot() {
        return new GetNmapTaskInstanceSnapShot();
    }

    /**
     * Create an instance of {@link GetNmapTaskInstanceSnapShotResponse }
     * 
     */
    public GetNmapTaskInstanceSnapShotResponse createGetNmapTaskInstanceSnapShotResponse() {
        return new GetNmapTaskInstanceSnapShotResponse();
    }

    /**
     * Create an instance of {@link GetNonConformantFiles }
     * 
     */
    public GetNonConformantFiles createGetNonConformantFiles() {
        return new GetNonConformantFiles();
    }

    /**
     * Create an instance of {@link HadoopScanPathInfo }
     * 
     */
    public HadoopScanPathInfo createHadoopScanPathInfo() {
        return new HadoopScanPathInfo();
    }

    /**
     * Create an instance of {@link HadoopStatusInfoBean }
     * 
     */
    public HadoopStatusInfoBean createHadoopStatusInfoBean() {
        return new HadoopStatusInfoBean();
    }

    /**
     * Create an instance of {@link HadoopStructDirectoryInfo }
     * 
     */
    public HadoopStructDirectoryInfo createHadoopStructDirectoryInfo() {
        return new HadoopStructDirectoryInfo();
    }

    /**
     * Create an instance of {@link HadoopTaskInfoBean }
     * 
     */
    public HadoopTaskInfoBean createHadoopTaskInfoBean() {
        return new HadoopTaskInfoBean();
    }

    /**
     * Create an instance of {@link HdfsScanPathPermissionsReport }
     * 
     */
    public HdfsScanPathPermissionsReport createHdfsScanPathPermissionsReport() {
        return new HdfsScanPathPermissionsReport();
    }

    /**
     * Create an instance of {@link KeepSessionAlive }
     * 
     */
    public KeepSessionAlive createKeepSessionAlive() {
        return new KeepSessionAlive();
    }

    /**
     * Create an instance of {@link KeepSessionAliveResponse }
     * 
     */
    public KeepSessionAliveResponse createKeepSessionAliveResponse() {
        return new KeepSessionAliveResponse();
    }

    /**
     * Create an instance of {@link LdapObjectClassesInfo }
     * 
     */
    public LdapObjectClassesInfo createLdapObjectClassesInfo() {
        return new LdapObjectClassesInfo();
    }

    /**
     * Create an instance of {@link LoadAllNotification }
     * 
     */
    public LoadAllNotification createLoadAllNotification() {
        return new LoadAllNotification();
    }

    /**
     * Create an instance of {@link LoadConnection }
     * 
     */
    public LoadConnection createLoadConnection() {
        return new LoadConnection();
    }

    /**
     * Create an instance of {@link LoadConnectionGroups }
     * 
     */
    public LoadConnectionGroups createLoadConnectionGroups() {
        return new LoadConnectionGroups();
    }

    /**
     * Create an instance of {@link LoadConnectionGroupsResponse }
     * 
     */
    public LoadConnectionGroupsResponse createLoadConnectionGroupsResponse() {
        return new LoadConnectionGroupsResponse();
    }

    /**
     * Create an instance of {@link LoadConnectionResponse }
     * 
     */
    public LoadConnectionResponse createLoadConnectionResponse() {
        return new LoadConnectionResponse();
    }

    /**
     * Create an instance of {@link LoadConnectionsInGroup }
     * 
     */
    public LoadConnectionsInGroup createLoadConnectionsInGroup() {
        return new LoadConnectionsInGroup();
    }

    /**
     * Create an instance of {@link LoadConnectionsInGroupResponse }
     * 
     */
    public LoadConnectionsInGroupResponse createLoadConnectionsInGroupResponse() {
        return new LoadConnectionsInGroupResponse();
    }

    /**
     * Create an instance of {@link LoadCustomFunctions }
     * 
     */
    public LoadCustomFunctions createLoadCustomFunctions() {
        return new LoadCustomFunctions();
    }

    /**
     * Create an instance of {@link LoadCustomFunctionsResponse }
     * 
     */
    public LoadCustomFunctionsResponse createLoadCustomFunctionsResponse() {
        return new LoadCustomFunctionsResponse();
    }

    /**
     * Create an instance of {@link LoadDatabaseFindResultsByType }
     * 
     */
    public LoadDatabaseFindResultsByType createLoadDatabaseFindResultsByType() {
        return new LoadDatabaseFindResultsByType();
    }

    /**
     * Create an instance of {@link LoadDatabaseFindResultsByTypeResponse }
     * 
     */
    public LoadDatabaseFindResultsByTypeResponse createLoadDatabaseFindResultsByTypeResponse() {
        return new LoadDatabaseFindResultsByTypeResponse();
    }

    /**
     * Create an instance of {@link LoadDatabaseFindResultsDetails }
     * 
     */
    public LoadDatabaseFindResultsDetails createLoadDatabaseFindResultsDetails() {
        return new LoadDatabaseFindResultsDetails();
    }

    /**
     * Create an instance of {@link LoadDatabaseFindResultsDetailsResponse }
     * 
     */
    public LoadDatabaseFindResultsDetailsResponse createLoadDatabaseFindResultsDetailsResponse() {
        return new LoadDatabaseFindResultsDetailsResponse();
    }

    /**
     * Create an instance of {@link LoadDatabaseFindTask }
     * 
     */
    public LoadDatabaseFindTask createLoadDatabaseFindTask() {
        return new LoadDatabaseFindTask();
    }

    /**
     * Create an instance of {@link LoadDatabaseFindTaskInstance }
     * 
     */
    public LoadDatabaseFindTaskInstance createLoadDatabaseFindTaskInstance() {
        return new LoadDatabaseFindTaskInstance();
    }

    /**
     * Create an instance of {@link LoadDatabaseFindTaskInstanceResponse }
     * 
     */
    public LoadDatabaseFindTaskInstanceResponse createLoadDatabaseFindTaskInstanceResponse() {
        return new LoadDatabaseFindTaskInstanceResponse();
    }

    /**
     * Create an instance of {@link LoadDatabaseFindTaskResponse }
     * 
     */
    public LoadDatabaseFindTaskResponse createLoadDatabaseFindTaskResponse() {
        return new LoadDatabaseFindTaskResponse();
    }

    /**
     * Create an instance of {@link LoadDgFlumeResults }
     * 
     */
    public LoadDgFlumeResults createLoadDgFlumeResults() {
        return new LoadDgFlumeResults();
    }

    /**
     * Create an instance of {@link LoadDgFlumeResultsResponse }
     * 
     */
    public LoadDgFlumeResultsResponse createLoadDgFlumeResultsResponse() {
        return new LoadDgFlumeResultsResponse();
    }

    /**
     * Create an instance of {@link LoadDgFtpResults }
     * 
     */
    public LoadDgFtpResults createLoadDgFtpResults() {
        return new LoadDgFtpResults();
    }

    /**
     * Create an instance of {@link LoadDgFtpResultsDetails }
     * 
     */
    public LoadDgFtpResultsDetails createLoadDgFtpResultsDetails() {
        return new LoadDgFtpResultsDetails();
    }

    /**
     * Create an instance of {@link LoadDgFtpResultsDetailsResponse }
     * 
     */
    public LoadDgFtpResultsDetailsResponse createLoadDgFtpResultsDetailsResponse() {
        return new LoadDgFtpResultsDetailsResponse();
    }

    /**
     * Create an instance of {@link LoadDgFtpResultsResponse }
     * 
     */
    public LoadDgFtpResultsResponse createLoadDgFtpResultsResponse() {
        return new LoadDgFtpResultsResponse();
    }

    /**
     * Create an instance of {@link LoadDgUIAllTaskInstance }
     * 
     */
    public LoadDgUIAllTaskInstance createLoadDgUIAllTaskInstance() {
        return new LoadDgUIAllTaskInstance();
    }

    /**
     * Create an instance of {@link LoadDgUIAllTaskInstanceResponse }
     * 
     */
    public LoadDgUIAllTaskInstanceResponse createLoadDgUIAllTaskInstanceResponse() {
        return new LoadDgUIAllTaskInstanceResponse();
    }

    /**
     * Create an instance of {@link LoadDgUITaskInstance }
     * 
     */
    public LoadDgUITaskInstance createLoadDgUITaskInstance() {
        return new LoadDgUITaskInstance();
    }

    /**
     * Create an instance of {@link LoadDgUITaskInstanceResponse }
     * 
     */
    public LoadDgUITaskInstanceResponse createLoadDgUITaskInstanceResponse() {
        return new LoadDgUITaskInstanceResponse();
    }

    /**
     * Create an instance of {@link LoadDiscoverExpressionResponse }
     * 
     */
    public LoadDiscoverExpressionResponse createLoadDiscoverExpressionResponse() {
        return new LoadDiscoverExpressionResponse();
    }

    /**
     * Create an instance of {@link LoadDiscoverResultsSummary }
     * 
     */
    public LoadDiscoverResultsSummary createLoadDiscoverResultsSummary() {
        return new LoadDiscoverResultsSummary();
    }

    /**
     * Create an instance of {@link LoadDiscoverResultsSummaryPdf }
     * 
     */
    public LoadDiscoverResultsSummaryPdf createLoadDiscoverResultsSummaryPdf() {
        return new LoadDiscoverResultsSummaryPdf();
    }

    /**
     * Create an instance of {@link LoadDiscoverResultsSummaryPdfResponse }
     * 
     */
    public LoadDiscoverResultsSummaryPdfResponse createLoadDiscoverResultsSummaryPdfResponse() {
        return new LoadDiscoverResultsSummaryPdfResponse();
    }

    /**
     * Create an instance of {@link LoadDiscoverResultsSummaryResponse }
     * 
     */
    public LoadDiscoverResultsSummaryResponse createLoadDiscoverResultsSummaryResponse() {
        return new LoadDiscoverResultsSummaryResponse();
    }

    /**
     * Create an instance of {@link LoadDiscoverSafeList }
     * 
     */
    public LoadDiscoverSafeList createLoadDiscoverSafeList() {
        return new LoadDiscoverSafeList();
    }

    /**
     * Create an instance of {@link LoadDiscoverSafeListResponse }
     * 
     */
    public LoadDiscoverSafeListResponse createLoadDiscoverSafeListResponse() {
        return new LoadDiscoverSafeListResponse();
    }

    /**
     * Create an instance of {@link LoadDiscoverSupportedFileTypes }
     * 
     */
    public LoadDiscoverSupportedFileTypes createLoadDiscoverSupportedFileTypes() {
        return new LoadDiscoverSupportedFileTypes();
    }

    /**
     * Create an instance of {@link LoadDiscoverSupportedFileTypesResponse }
     * 
     */
    public LoadDiscoverSupportedFileTypesResponse createLoadDiscoverSupportedFileTypesResponse() {
        return new LoadDiscoverSupportedFileTypesResponse();
    }

    /**
     * Create an instance of {@link LoadDiscoverTask }
     * 
     */
    public LoadDiscoverTask createLoadDiscoverTask() {
        return new LoadDiscoverTask();
    }

    /**
     * Create an instance of {@link LoadDiscoverTaskInstance }
     * 
     */
    public LoadDiscoverTaskInstance createLoadDiscoverTaskInstance() {
        return new LoadDiscoverTaskInstance();
    }

    /**
     * Create an instance of {@link LoadDiscoverTaskInstanceResponse }
     * 
     */
    public LoadDiscoverTaskInstanceResponse createLoadDiscoverTaskInstanceResponse() {
        return new LoadDiscoverTaskInstanceResponse();
    }

    /**
     * Create an instance of {@link LoadDiscoverTaskResponse }
     * 
     */
    public LoadDiscoverTaskResponse createLoadDiscoverTaskResponse() {
        return new LoadDiscoverTaskResponse();
    }

    /**
     * Create an instance of {@link LoadDiscoverTaskSnapshot }
     * 
     */
    public LoadDiscoverTaskSnapshot createLoadDiscoverTaskSnapshot() {
        return new LoadDiscoverTaskSnapshot();
    }

    /**
     * Create an instance of {@link LoadDiscoverTaskSnapshotResponse }
     * 
     */
    public LoadDiscoverTaskSnapshotResponse createLoadDiscoverTaskSnapshotResponse() {
        return new LoadDiscoverTaskSnapshotResponse();
    }

    /**
     * Create an instance of {@link LoadFileMaskingDestDirectory }
     * 
     */
    public LoadFileMaskingDestDirectory createLoadFileMaskingDestDirectory() {
        return new LoadFileMaskingDestDirectory();
    }

    /**
     * Create an instance of {@link LoadFileMaskingDestDirectoryResponse }
     * 
     */
    public LoadFileMaskingDestDirectoryResponse createLoadFileMaskingDestDirectoryResponse() {
        return new LoadFileMaskingDestDirectoryResponse();
    }

    /**
     * Create an instance of {@link LoadFileSearchTask }
     * 
     */
    public LoadFileSearchTask createLoadFileSearchTask() {
        return new LoadFileSearchTask();
    }

    /**
     * Create an instance of {@link LoadFileSearchTaskResponse }
     * 
     */
    public LoadFileSearchTaskResponse createLoadFileSearchTaskResponse() {
        return new LoadFileSearchTaskResponse();
    }

    /**
     * Create an instance of {@link LoadFindItIpRanges }
     * 
     */
    public LoadFindItIpRanges createLoadFindItIpRanges() {
        return new LoadFindItIpRanges();
    }

    /**
     * Create an instance of {@link LoadFindItIpRangesResponse }
     * 
     */
    public LoadFindItIpRangesResponse createLoadFindItIpRangesResponse() {
        return new LoadFindItIpRangesResponse();
    }

    /**
     * Create an instance of {@link LoadFindItResultsSummary }
     * 
     */
    public LoadFindItResultsSummary createLoadFindItResultsSummary() {
        return new LoadFindItResultsSummary();
    }

    /**
     * Create an instance of {@link LoadFindItResultsSummaryResponse }
     * 
     */
    public LoadFindItResultsSummaryResponse createLoadFindItResultsSummaryResponse() {
        return new LoadFindItResultsSummaryResponse();
    }

    /**
     * Create an instance of {@link LoadFlumeAgents }
     * 
     */
    public LoadFlumeAgents createLoadFlumeAgents() {
        return new LoadFlumeAgents();
    }

    /**
     * Create an instance of {@link LoadFlumeAgentsResponse }
     * 
     */
    public LoadFlumeAgentsResponse createLoadFlumeAgentsResponse() {
        return new LoadFlumeAgentsResponse();
    }

    /**
     * Create an instance of {@link LoadFlumeResultsAsTimeSeries }
     * 
     */
    public LoadFlumeResultsAsTimeSeries createLoadFlumeResultsAsTimeSeries() {
        return new LoadFlumeResultsAsTimeSeries();
    }

    /**
     * Create an instance of {@link LoadFlumeResultsAsTimeSeriesResponse }
     * 
     */
    public LoadFlumeResultsAsTimeSeriesResponse createLoadFlumeResultsAsTimeSeriesResponse() {
        return new LoadFlumeResultsAsTimeSeriesResponse();
    }

    /**
     * Create an instance of {@link LoadFtpAgents }
     * 
     */
    public LoadFtpAgents createLoadFtpAgents() {
        return new LoadFtpAgents();
    }

    /**
     * Create an instance of {@link LoadFtpAgentsResponse }
     * 
     */
    public LoadFtpAgentsResponse createLoadFtpAgentsResponse() {
        return new LoadFtpAgentsResponse();
    }

    /**
     * Create an instance of {@link LoadFtpResultsAsTimeSeries }
     * 
     */
    public LoadFtpResultsAsTimeSeries createLoadFtpResultsAsTimeSeries() {
        return new LoadFtpResultsAsTimeSeries();
    }

    /**
     * Create an instance of {@link LoadFtpResultsAsTimeSeriesResponse }
     * 
     */
    public LoadFtpResultsAsTimeSeriesResponse createLoadFtpResultsAsTimeSeriesResponse() {
        return new LoadFtpResultsAsTimeSeriesResponse();
    }

    /**
     * Create an instance of {@link LoadFtpTaskTemplate }
     * 
     */
    public LoadFtpTaskTemplate createLoadFtpTaskTemplate() {
        return new LoadFtpTaskTemplate();
    }

    /**
     * Create an instance of {@link LoadFtpTaskTemplateResponse }
     * 
     */
    public LoadFtpTaskTemplateResponse createLoadFtpTaskTemplateResponse() {
        return new LoadFtpTaskTemplateResponse();
    }

    /**
     * Create an instance of {@link LoadHDFSResultsByDateRangeResponse }
     * 
     */
    public LoadHDFSResultsByDateRangeResponse createLoadHDFSResultsByDateRangeResponse() {
        return new LoadHDFSResultsByDateRangeResponse();
    }

    /**
     * Create an instance of {@link LoadHDFSResultsPerTask }
     * 
     */
    public LoadHDFSResultsPerTask createLoadHDFSResultsPerTask() {
        return new LoadHDFSResultsPerTask();
    }

    /**
     * Create an instance of {@link LoadHDFSResultsPerTaskResponse }
     * 
     */
    public LoadHDFSResultsPerTaskResponse createLoadHDFSResultsPerTaskResponse() {
        return new LoadHDFSResultsPerTaskResponse();
    }

    /**
     * Create an instance of {@link LoadHDFSTaskInstanceDetails }
     * 
     */
    public LoadHDFSTaskInstanceDetails createLoadHDFSTaskInstanceDetails() {
        return new LoadHDFSTaskInstanceDetails();
    }

    /**
     * Create an instance of {@link LoadHDFSTaskInstanceDetailsResponse }
     * 
     */
    public LoadHDFSTaskInstanceDetailsResponse createLoadHDFSTaskInstanceDetailsResponse() {
        return new LoadHDFSTaskInstanceDetailsResponse();
    }

    /**
     * Create an instance of {@link LoadHadoopDiscoveryResults }
     * 
     */
    public LoadHadoopDiscoveryResults createLoadHadoopDiscoveryResults() {
        return new LoadHadoopDiscoveryResults();
    }

    /**
     * Create an instance of {@link LoadHadoopDiscoveryResultsResponse }
     * 
     */
    public LoadHadoopDiscoveryResultsResponse createLoadHadoopDiscoveryResultsResponse() {
        return new LoadHadoopDiscoveryResultsResponse();
    }

    /**
     * Create an instance of {@link LoadHadoopFileTask }
     * 
     */
    public LoadHadoopFileTask createLoadHadoopFileTask() {
        return new LoadHadoopFileTask();
    }

    /**
     * Create an instance of {@link LoadHadoopFileTaskResponse }
     * 
     */
    public LoadHadoopFileTaskResponse createLoadHadoopFileTaskResponse() {
        return new LoadHadoopFileTaskResponse();
    }

    /**
     * Create an instance of {@link LoadHadoopStructures }
     * 
     */
    public LoadHadoopStructures createLoadHadoopStructures() {
        return new LoadHadoopStructures();
    }

    /**
     * Create an instance of {@link LoadHadoopStructuresResponse }
     * 
     */
    public LoadHadoopStructuresResponse createLoadHadoopStructuresResponse() {
        return new LoadHadoopStructuresResponse();
    }

    /**
     * Create an instance of {@link LoadHadoopTaskInstancesForTask }
     * 
     */
    public LoadHadoopTaskInstancesForTask createLoadHadoopTaskInstancesForTask() {
        return new LoadHadoopTaskInstancesForTask();
    }

    /**
     * Create an instance of {@link LoadHadoopTaskInstancesForTaskResponse }
     * 
     */
    public LoadHadoopTaskInstancesForTaskResponse createLoadHadoopTaskInstancesForTaskResponse() {
        return new LoadHadoopTaskInstancesForTaskResponse();
    }

    /**
     * Create an instance of {@link LoadMaskTemplate }
     * 
     */
    public LoadMaskTemplate createLoadMaskTemplate() {
        return new LoadMaskTemplate();
    }

    /**
     * Create an instance of {@link LoadMaskTemplateResponse }
     * 
     */
    public LoadMaskTemplateResponse createLoadMaskTemplateResponse() {
        return new LoadMaskTemplateResponse();
    }

    /**
     * Create an instance of {@link LoadMaskerTask }
     * 
     */
    public LoadMaskerTask createLoadMaskerTask() {
        return new LoadMaskerTask();
    }

    /**
     * Create an instance of {@link LoadMaskerTaskInstance }
     * 
     */
    public LoadMaskerTaskInstance createLoadMaskerTaskInstance() {
        return new LoadMaskerTaskInstance();
    }

    /**
     * Create an instance of {@link LoadMaskerTaskInstanceResponse }
     * 
     */
    public LoadMaskerTaskInstanceResponse createLoadMaskerTaskInstanceResponse() {
        return new LoadMaskerTaskInstanceResponse();
    }

    /**
     * Create an instance of {@link LoadMaskerTaskResponse }
     * 
     */
    public LoadMaskerTaskResponse createLoadMaskerTaskResponse() {
        return new LoadMaskerTaskResponse();
    }

    /**
     * Create an instance of {@link LoadMaskerTemplateTask }
     * 
     */
    public LoadMaskerTemplateTask createLoadMaskerTemplateTask() {
        return new LoadMaskerTemplateTask();
    }

    /**
     * Create an instance of {@link LoadMaskerTemplateTaskResponse }
     * 
     */
    public LoadMaskerTemplateTaskResponse createLoadMaskerTemplateTaskResponse() {
        return new LoadMaskerTemplateTaskResponse();
    }

    /**
     * Create an instance of {@link LoadMaskingErrors }
     * 
     */
    public LoadMaskingErrors createLoadMaskingErrors() {
        return new LoadMaskingErrors();
    }

    /**
     * Create an instance of {@link LoadMaskingErrorsResponse }
     * 
     */
    public LoadMaskingErrorsResponse createLoadMaskingErrorsResponse() {
        return new LoadMaskingErrorsResponse();
    }

    /**
     * Create an instance of {@link LoadNotification }
     * 
     */
    public LoadNotification createLoadNotification() {
        return new LoadNotification();
    }

    /**
     * Create an instance of {@link LoadNotificationResponse }
     * 
     */
    public LoadNotificationResponse createLoadNotificationResponse() {
        return new LoadNotificationResponse();
    }

    /**
     * Create an instance of {@link LoadScanServerAddresses }
     * 
     */
    public LoadScanServerAddresses createLoadScanServerAddresses() {
        return new LoadScanServerAddresses();
    }

    /**
     * Create an instance of {@link LoadScanServerAddressesResponse }
     * 
     */
    public LoadScanServerAddressesResponse createLoadScanServerAddressesResponse() {
        return new LoadScanServerAddressesResponse();
    }

    /**
     * Create an instance of {@link LoadSearchFileErrors }
     * 
     */
    public LoadSearchFileErrors createLoadSearchFileErrors() {
        return new LoadSearchFileErrors();
    }

    /**
     * Create an instance of {@link LoadSearchFileErrorsResponse }
     * 
     */
    public LoadSearchFileErrorsResponse createLoadSearchFileErrorsResponse() {
        return new LoadSearchFileErrorsResponse();
    }

    /**
     * Create an instance of {@link LoadSearchFileInstance }
     * 
     */
    public LoadSearchFileInstance createLoadSearchFileInstance() {
        return new LoadSearchFileInstance();
    }

    /**
     * Create an instance of {@link LoadSearchFileInstanceResponse }
     * 
     */
    public LoadSearchFileInstanceResponse createLoadSearchFileInstanceResponse() {
        return new LoadSearchFileInstanceResponse();
    }

    /**
     * Create an instance of {@link LoadSearchFileInstancesForTask }
     * 
     */
    public LoadSearchFileInstancesForTask createLoadSearchFileInstancesForTask() {
        return new LoadSearchFileInstancesForTask();
    }

    /**
     * Create an instance of {@link LoadSearchFileInstancesForTaskResponse }
     * 
     */
    public LoadSearchFileInstancesForTaskResponse createLoadSearchFileInstancesForTaskResponse() {
        return new LoadSearchFileInstancesForTaskResponse();
    }

    /**
     * Create an instance of {@link LoadSearchFileNetworkMappings }
     * 
     */
    public LoadSearchFileNetworkMappings createLoadSearchFileNetworkMappings() {
        return new LoadSearchFileNetworkMappings();
    }

    /**
     * Create an instance of {@link LoadSearchFileNetworkMappingsResponse }
     * 
     */
    public LoadSearchFileNetworkMappingsResponse createLoadSearchFileNetworkMappingsResponse() {
        return new LoadSearchFileNetworkMappingsResponse();
    }

    /**
     * Create an instance of {@link LoadSearchFileResultOverview }
     * 
     */
    public LoadSearchFileResultOverview createLoadSearchFileResultOverview() {
        return new LoadSearchFileResultOverview();
    }

    /**
     * Create an instance of {@link LoadSearchFileResultOverviewResponse }
     * 
     */
    public LoadSearchFileResultOverviewResponse createLoadSearchFileResultOverviewResponse() {
        return new LoadSearchFileResultOverviewResponse();
    }

    /**
     * Create an instance of {@link LoadSearchFileResults }
     * 
     */
    public LoadSearchFileResults createLoadSearchFileResults() {
        return new LoadSearchFileResults();
    }

    /**
     * Create an instance of {@link LoadSearchFileResultsResponse }
     * 
     */
    public LoadSearchFileResultsResponse createLoadSearchFileResultsResponse() {
        return new LoadSearchFileResultsResponse();
    }

    /**
     * Create an instance of {@link LoadSearchFileTask }
     * 
     */
    public LoadSearchFileTask createLoadSearchFileTask() {
        return new LoadSearchFileTask();
    }

    /**
     * Create an instance of {@link LoadSearchFileTaskResponse }
     * 
     */
    public LoadSearchFileTaskResponse createLoadSearchFileTaskResponse() {
        return new LoadSearchFileTaskResponse();
    }

    /**
     * Create an instance of {@link LoadSensitiveDataDiscoveryErrors }
     * 
     */
    public LoadSensitiveDataDiscoveryErrors createLoadSensitiveDataDiscoveryErrors() {
        return new LoadSensitiveDataDiscoveryErrors();
    }

    /**
     * Create an instance of {@link LoadSensitiveDataDiscoveryErrorsResponse }
     * 
     */
    public LoadSensitiveDataDiscoveryErrorsResponse createLoadSensitiveDataDiscoveryErrorsResponse() {
        return new LoadSensitiveDataDiscoveryErrorsResponse();
    }

    /**
     * Create an instance of {@link LoadSensitiveDataDiscoveryResults }
     * 
     */
    public LoadSensitiveDataDiscoveryResults createLoadSensitiveDataDiscoveryResults() {
        return new LoadSensitiveDataDiscoveryResults();
    }

    /**
     * Create an instance of {@link LoadSensitiveDataDiscoveryResultsResponse }
     * 
     */
    public LoadSensitiveDataDiscoveryResultsResponse createLoadSensitiveDataDiscoveryResultsResponse() {
        return new LoadSensitiveDataDiscoveryResultsResponse();
    }

    /**
     * Create an instance of {@link LoadSensitiveDataDiscoveryUnsafeResults }
     * 
     */
    public LoadSensitiveDataDiscoveryUnsafeResults createLoadSensitiveDataDiscoveryUnsafeResults() {
        return new LoadSensitiveDataDiscoveryUnsafeResults();
    }

    /**
     * Create an instance of {@link LoadSensitiveDataDiscoveryUnsafeResultsResponse }
     * 
     */
    public LoadSensitiveDataDiscoveryUnsafeResultsResponse createLoadSensitiveDataDiscoveryUnsafeResultsResponse() {
        return new LoadSensitiveDataDiscoveryUnsafeResultsResponse();
    }

    /**
     * Create an instance of {@link LoadSynchDataResponse }
     * 
     */
    public LoadSynchDataResponse createLoadSynchDataResponse() {
        return new LoadSynchDataResponse();
    }

    /**
     * Create an instance of {@link LoadTaskTemplate }
     * 
     */
    public LoadTaskTemplate createLoadTaskTemplate() {
        return new LoadTaskTemplate();
    }

    /**
     * Create an instance of {@link LoadTaskTemplateResponse }
     * 
     */
    public LoadTaskTemplateResponse createLoadTaskTemplateResponse() {
        return new LoadTaskTemplateResponse();
    }

    /**
     * Create an instance of {@link LoaddgDecryptUsersAclResponse }
     * 
     */
    public LoaddgDecryptUsersAclResponse createLoaddgDecryptUsersAclResponse() {
        return new LoaddgDecryptUsersAclResponse();
    }

    /**
     * Create an instance of {@link LoginResponse }
     * 
     */
    public LoginResponse createLoginResponse() {
        return new LoginResponse();
    }

    /**
     * Create an instance of {@link Logout }
     * 
     */
    public Logout createLogout() {
        return new Logout();
    }

    /**
     * Create an instance of {@link LogoutResponse }
     * 
     */
    public LogoutResponse createLogoutResponse() {
        return new LogoutResponse();
    }

    /**
     * Create an instance of {@link MaskHadoopTask }
     * 
     */
    public MaskHadoopTask createMaskHadoopTask() {
        return new MaskHadoopTask();
    }

    /**
     * Create an instance of {@link MaskHadoopTaskResponse }
     * 
     */
    public MaskHadoopTaskResponse createMaskHadoopTaskResponse() {
        return new MaskHadoopTaskResponse();
    }

    /**
     * Create an instance of {@link MaskerAcknowledgement }
     * 
     */
    public MaskerAcknowledgement createMaskerAcknowledgement() {
        return new MaskerAcknowledgement();
    }

    /**
     * Create an instance of {@link MaskerProgressStatus }
     * 
     */
    public MaskerProgressStatus createMaskerProgressStatus() {
        return new MaskerProgressStatus();
    }

    /**
     * Create an instance of {@link MaskerSummaryStatus }
     * 
     */
    public MaskerSummaryStatus createMaskerSummaryStatus() {
        return new MaskerSummaryStatus();
    }

    /**
     * Create an instance of {@link NMapOutputArray }
     * 
     */
    public NMapOutputArray createNMapOutputArray() {
        return new NMapOutputArray();
    }

    /**
     * Create an instance of {@link NMapScan }
     * 
     */
    public NMapScan createNMapScan() {
        return new NMapScan();
    }

    /**
     * Create an instance of {@link NMapStatus }
     * 
     */
    public NMapStatus createNMapStatus() {
        return new NMapStatus();
    }

    /**
     * Create an instance of {@link NMapTaskIdAckElement }
     * 
     */
    public NMapTaskIdAckElement createNMapTaskIdAckElement() {
        return new NMapTaskIdAckElement();
    }

    /**
     * Create an instance of {@link NMapTaskIdResultsElement }
     * 
     */
    public NMapTaskIdResultsElement createNMapTaskIdResultsElement() {
        return new NMapTaskIdResultsElement();
    }

    /**
     * Create an instance of {@link NMapTaskIdScanElement }
     * 
     */
    public NMapTaskIdScanElement createNMapTaskIdScanElement() {
        return new NMapTaskIdScanElement();
    }

    /**
     * Create an instance of {@link SampleDataBean }
     * 
     */
    public SampleDataBean createSampleDataBean() {
        return new SampleDataBean();
    }

    /**
     * Create an instance of {@link SaveAgentConfigResponse }
     * 
     */
    public SaveAgentConfigResponse createSaveAgentConfigResponse() {
        return new SaveAgentConfigResponse();
    }

    /**
     * Create an instance of {@link SaveConnection }
     * 
     */
    public SaveConnection createSaveConnection() {
        return new SaveConnection();
    }

    /**
     * Create an instance of {@link SaveConnectionResponse }
     * 
     */
    public SaveConnectionResponse createSaveConnectionResponse() {
        return new SaveConnectionResponse();
    }

    /**
     * Create an instance of {@link SaveCustomFunctions }
     * 
     */
    public SaveCustomFunctions createSaveCustomFunctions() {
        return new SaveCustomFunctions();
    }

    /**
     * Create an instance of {@link SaveCustomFunctionsResponse }
     * 
     */
    public SaveCustomFunctionsResponse createSaveCustomFunctionsResponse() {
        return new SaveCustomFunctionsResponse();
    }

    /**
     * Create an instance of {@link SaveDatabaseFindTask }
     * 
     */
    public SaveDatabaseFindTask createSaveDatabaseFindTask() {
        return new SaveDatabaseFindTask();
    }

    /**
     * Create an instance of {@link SaveDatabaseFindTaskResponse }
     * 
     */
    public SaveDatabaseFindTaskResponse createSaveDatabaseFindTaskResponse() {
        return new SaveDatabaseFindTaskResponse();
    }

    /**
     * Create an instance of {@link SaveDecryptUsersAclInfo }
     * 
     */
    public SaveDecryptUsersAclInfo createSaveDecryptUsersAclInfo() {
        return new SaveDecryptUsersAclInfo();
    }

    /**
     * Create an instance of {@link SaveDecryptUsersAclInfoResponse }
     * 
     */
    public SaveDecryptUsersAclInfoResponse createSaveDecryptUsersAclInfoResponse() {
        return new SaveDecryptUsersAclInfoResponse();
    }

    /**
     * Create an instance of {@link SaveDiscoverExpression }
     * 
     */
    public SaveDiscoverExpression createSaveDiscoverExpression() {
        return new SaveDiscoverExpression();
    }

    /**
     * Create an instance of {@link SaveDiscoverExpressionResponse }
     * 
     */
    public SaveDiscoverExpressionResponse createSaveDiscoverExpressionResponse() {
        return new SaveDiscoverExpressionResponse();
    }

    /**
     * Create an instance of {@link SaveDiscoverSafeListResponse }
     * 
     */
    public SaveDiscoverSafeListResponse createSaveDiscoverSafeListResponse() {
        return new SaveDiscoverSafeListResponse();
    }

    /**
     * Create an instance of {@link SaveDiscoverTask }
     * 
     */
    public SaveDiscoverTask createSaveDiscoverTask() {
        return new SaveDiscoverTask();
    }

    /**
     * Create an instance of {@link SaveDiscoverTaskResponse }
     * 
     */
    public SaveDiscoverTaskResponse createSaveDiscoverTaskResponse() {
        return new SaveDiscoverTaskResponse();
    }

    /**
     * Create an instance of {@link SaveFileMaskingDestDirectory }
     * 
     */
    public SaveFileMaskingDestDirectory createSaveFileMaskingDestDirectory() {
        return new SaveFileMaskingDestDirectory();
    }

    /**
     * Create an instance of {@link SaveFileMaskingDestDirectoryResponse }
     * 
     */
    public SaveFileMaskingDestDirectoryResponse createSaveFileMaskingDestDirectoryResponse() {
        return new SaveFileMaskingDestDirectoryResponse();
    }

    /**
     * Create an instance of {@link SaveFileSearchTask }
     * 
     */
    public SaveFileSearchTask createSaveFileSearchTask() {
        return new SaveFileSearchTask();
    }

    /**
     * Create an instance of {@link SaveFileSearchTaskResponse }
     * 
     */
    public SaveFileSearchTaskResponse createSaveFileSearchTaskResponse() {
        return new SaveFileSearchTaskResponse();
    }

    /**
     * Create an instance of {@link SaveFtpAgentConfig }
     * 
     */
    public SaveFtpAgentConfig createSaveFtpAgentConfig() {
        return new SaveFtpAgentConfig();
    }

    /**
     * Create an instance of {@link Table }
     * 
     */
    public Table createTable() {
        return new Table();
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
     * Create an instance of {@link TestCustomFunction }
     * 
     */
    public TestCustomFunction createTestCustomFunction() {
        return new TestCustomFunction();
    }

    /**
     * Create an instance of {@link TestNetworkConnection }
     * 
     */
    public TestNetworkConnection createTestNetworkConnection() {
        return new TestNetworkConnection();
    }

    /**
     * Create an instance of {@link TestNetworkConnectionResponse }
     * 
     */
    public TestNetworkConnectionResponse createTestNetworkConnectionResponse() {
        return new TestNetworkConnectionResponse();
    }

    /**
     * Create an instance of {@link VerifyColumnarStructure }
     * 
     */
    public VerifyColumnarStructure createVerifyColumnarStructure() {
        return new VerifyColumnarStructure();
    }

    /**
     * Create an instance of {@link VerifyColumnarStructureResponse }
     * 
     */
    public VerifyColumnarStructureResponse createVerifyColumnarStructureResponse() {
        return new VerifyColumnarStructureResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = GetDatabaseFindResultsDetailsPDFResponse.class)
    public JAXBElement<byte[]> createGetDatabaseFindResultsDetailsPDFResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_GetDatabaseFindResultsDetailsPDFResponseReturn_QNAME, byte[].class, GetDatabaseFindResultsDetailsPDFResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = GetDgFtpResultsDetailsPDFResponse.class)
    public JAXBElement<byte[]> createGetDgFtpResultsDetailsPDFResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_GetDgFtpResultsDetailsPDFResponseReturn_QNAME, byte[].class, GetDgFtpResultsDetailsPDFResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = GetHDFSDateRangeResultsPDFResponse.class)
    public JAXBElement<byte[]> createGetHDFSDateRangeResultsPDFResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_GetHDFSDateRangeResultsPDFResponseReturn_QNAME, byte[].class, GetHDFSDateRangeResultsPDFResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = GetHDFSresultsDataForPDFResponse.class)
    public JAXBElement<byte[]> createGetHDFSresultsDataForPDFResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_GetHDFSresultsDataForPDFResponseReturn_QNAME, byte[].class, GetHDFSresultsDataForPDFResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = GetHdfsPermissionsSummaryPdfResponse.class)
    public JAXBElement<byte[]> createGetHdfsPermissionsSummaryPdfResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_GetHdfsPermissionsSummaryPdfResponseReturn_QNAME, byte[].class, GetHdfsPermissionsSummaryPdfResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = GetMaskerResultsDataForPDFResponse.class)
    public JAXBElement<byte[]> createGetMaskerResultsDataForPDFResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_GetMaskerResultsDataForPDFResponseReturn_QNAME, byte[].class, GetMaskerResultsDataForPDFResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = LoadDiscoverResultsSummaryPdfResponse.class)
    public JAXBElement<byte[]> createLoadDiscoverResultsSummaryPdfResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_LoadDiscoverResultsSummaryPdfResponseReturn_QNAME, byte[].class, LoadDiscoverResultsSummaryPdfResponse.class, value);
    }

}
