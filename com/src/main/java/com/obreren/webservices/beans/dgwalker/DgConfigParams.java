/*
 * Holds the settings for one walker scan as a plain mutable bean: the user and keytab, source
 * type, connection values for Hadoop, Azure, S3 and a DBMS, the scan paths, the output file name,
 * and the filters and limits used while scanning. Nothing is validated, parsed or derived here,
 * and each value is returned exactly as it was set. Most setters are protected, so outside this
 * package and its subclasses only scanPath, scanPaths, maxThreads, useDbms and recursionLevel can
 * be changed.
 */
package com.obreren.webservices.beans.dgwalker;

import java.util.List;

public class DgConfigParams {
  private String user;
  private String keyTabPath;
  private String sourceType;
  private String hadoopConfPath;
  /**
   * The single scanPath and the scanPaths list are separate fields. Setting one leaves the other
   * unchanged, so each caller decides which of the two it reads.
   */
  private String scanPath;
  /**
   * Holds the very list passed to setScanPaths, not a copy, so later changes to that list show
   * through getScanPaths. It stays null until it is set.
   */
  private List<String> scanPaths;
  private String outputFilename;
  /**
   * The fields first, last and skipSizeLessThan are kept as raw strings. Any conversion to numbers
   * happens outside this class, and null means the value was never set.
   */
  private String first;
  private String last;
  private String skipSizeLessThan;
  private String azureAccountName;
  private String azureContainerName;
  /**
   * Booleans without an initializer start false. checkSchema, fileOption and checkHomoSchema start
   * true, so a bean built without calling their setters has those options on.
   */
  private boolean impersonate;
  private boolean kerberos;
  private boolean checkSchema = true;
  /**
   * The type check stays on unless setSkipTypeCheck(true) is called.
   */
  private boolean skipTypeCheck = false;
  private boolean hideParent;
  private boolean fileOption = true;
  /**
   * The wrapper types let directorySizeLimit and maxThreads stay null when they are not
   * configured. A caller that unboxes either getter into a primitive while it is null gets a
   * NullPointerException.
   */
  private Double directorySizeLimit;
  private Integer maxThreads;
  private boolean checkHomoSchema = true;
  private String excludeList;
  /**
   * The getter is named getUseDbms, not isUseDbms. Under JavaBeans rules it still maps to the
   * property useDbms.
   */
  private boolean useDbms;
  private String dbmsType;
  private String dbmsUrl;
  private String dbmsUser;
  private String dbmsPassword;
  private String dbmsSchema;
  private String dbmsDriverClassName;
  private String s3AccessKeyId;
  private String s3SecretAccessKey;
  private String s3Region;
  private boolean quickScan;
  /**
   * This is a primitive int, so an unset recursion level reads as 0, and the setter enforces no
   * range.
   */
  private int recursionLevel;

  public String getUser() {
    return user;
  }

  protected void setUser(final String user) {
    this.user = user;
  }

  public String getKeyTabPath() {
    return keyTabPath;
  }

  protected void setKeyTabPath(final String keyTabPath) {
    this.keyTabPath = keyTabPath;
  }

  public boolean isImpersonate() {
    return impersonate;
  }

  protected void setImpersonate(final boolean impersonate) {
    this.impersonate = impersonate;
  }

  public boolean isKerberos() {
    return kerberos;
  }

  protected void setKerberos(final boolean kerberos) {
    this.kerberos = kerberos;
  }

  public String getSourceType() {
    return sourceType;
  }

  protected void setSourceType(final String sourceType) {
    this.sourceType = sourceType;
  }

  public String getHadoopConfPath() {
    return hadoopConfPath;
  }

  protected void setHadoopConfPath(final String hadoopConfPath) {
    this.hadoopConfPath = hadoopConfPath;
  }

  public String getScanPath() {
    return scanPath;
  }

  public void setScanPath(final String scanPath) {
    this.scanPath = scanPath;
  }

  public String getOutputFilename() {
    return outputFilename;
  }

  protected void setOutputFilename(final String outputFilename) {
    this.outputFilename = outputFilename;
  }

  public String getFirst() {
    return first;
  }

  protected void setFirst(final String first) {
    this.first = first;
  }

  public String getLast() {
    return last;
  }

  protected void setLast(final String last) {
    this.last = last;
  }

  public String getSkipSizeLessThan() {
    return skipSizeLessThan;
  }

  protected void setSkipSizeLessThan(final String skipSizeLessThan) {
    this.skipSizeLessThan = skipSizeLessThan;
  }

  public boolean isCheckSchema() {
    return checkSchema;
  }

  protected void setCheckSchema(final boolean checkSchema) {
    this.checkSchema = checkSchema;
  }

  public boolean isSkipTypeCheck() {
    return skipTypeCheck;
  }

  protected void setSkipTypeCheck(final boolean skipTypeCheck) {
    this.skipTypeCheck = skipTypeCheck;
  }

  public boolean isHideParent() {
    return hideParent;
  }

  protected void setHideParent(final boolean hideParent) {
    this.hideParent = hideParent;
  }

  public boolean isFileOption() {
    return fileOption;
  }

  protected void setFileOption(final boolean fileOption) {
    this.fileOption = fileOption;
  }

  public String getAzureAccountName() {
    return azureAccountName;
  }

  protected void setAzureAccountName(final String azureAccountName) {
    this.azureAccountName = azureAccountName;
  }

  public String getAzureContainerName() {
    return azureContainerName;
  }

  protected void setAzureContainerName(final String azureContainerName) {
    this.azureContainerName = azureContainerName;
  }

  public Double getDirectorySizeLimit() {
    return directorySizeLimit;
  }

  protected void setDirectorySizeLimit(Double directorySizeLimit) {
    this.directorySizeLimit = directorySizeLimit;
  }

  public Integer getMaxThreads() {
    return maxThreads;
  }

  /**
   * This setter is public, unlike most here, so code outside the package can change the thread
   * limit after the bean is filled. Passing null returns it to the unset state.
   */
  public void setMaxThreads(Integer maxThreads) {
    this.maxThreads = maxThreads;
  }

  public boolean isCheckHomoSchema() {
    return checkHomoSchema;
  }

  protected void setCheckHomoSchema(boolean checkHomoSchema) {
    this.checkHomoSchema = checkHomoSchema;
  }

  public String getExcludeList() {
    return excludeList;
  }

  protected void setExcludeList(String excludeList) {
    this.excludeList = excludeList;
  }

  public boolean getUseDbms() {
    return useDbms;
  }

  public void setUseDbms(boolean useDbms) {
    this.useDbms = useDbms;
  }

  public String getDbmsType() {
    return dbmsType;
  }

  protected void setDbmsType(final String dbmsType) {
    this.dbmsType = dbmsType;
  }

  public String getDbmsUrl() {
    return dbmsUrl;
  }

  protected void setDbmsUrl(final String dbmsUrl) {
    this.dbmsUrl = dbmsUrl;
  }

  public String getDbmsUser() {
    return dbmsUser;
  }

  protected void setDbmsUser(final String dbmsUser) {
    this.dbmsUser = dbmsUser;
  }

  public String getDbmsPassword() {
    return dbmsPassword;
  }

  protected void setDbmsPassword(final String dbmsPassword) {
    this.dbmsPassword = dbmsPassword;
  }

  public String getDbmsSchema() {
    return dbmsSchema;
  }

  protected void setDbmsSchema(final String dbmsSchema) {
    this.dbmsSchema = dbmsSchema;
  }

  public String getDbmsDriverClassName() {
    return dbmsDriverClassName;
  }

  protected void setDbmsDriverClassName(final String dbmsDriverClassName) {
    this.dbmsDriverClassName = dbmsDriverClassName;
  }

  public String getS3AccessKeyId() {
    return s3AccessKeyId;
  }

  protected void setS3AccessKeyId(final String s3AccessKeyId) {
    this.s3AccessKeyId = s3AccessKeyId;
  }

  public String getS3SecretAccessKey() {
    return s3SecretAccessKey;
  }

  protected void setS3SecretAccessKey(final String s3SecretAccessKey) {
    this.s3SecretAccessKey = s3SecretAccessKey;
  }

  public String getS3Region() {
    return s3Region;
  }

  protected void setS3Region(final String s3Region) {
    this.s3Region = s3Region;
  }

  public boolean isQuickScan() {
    return quickScan;
  }

  protected void setQuickScan(final boolean quickScan) {
    this.quickScan = quickScan;
  }

  public List<String> getScanPaths() {
    return scanPaths;
  }

  /**
   * The list is stored by reference, so passing null or an empty list is kept as is.
   */
  public void setScanPaths(List<String> scanPaths) {
    this.scanPaths = scanPaths;
  }

  public int getRecursionLevel() {
    return recursionLevel;
  }

  public void setRecursionLevel(int recursionLevel) {
    this.recursionLevel = recursionLevel;
  }
}
