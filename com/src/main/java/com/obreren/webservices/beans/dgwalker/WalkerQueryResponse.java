/*
 * Describes one scanned file or directory for a JSON response: the id and object name, processing
 * and modification times, owner, group, permissions, size, detected file type and schema,
 * homogeneity, and child counts. A directory can carry its children in files, each itself a
 * WalkerQueryResponse, so one instance can be the root of a tree that Jackson serializes
 * recursively. Nothing is computed here, and callers fill every field through the setters.
 */
package com.obreren.webservices.beans.dgwalker;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.sql.Timestamp;
import java.util.List;

/**
 * Properties that are null are left out of the JSON. The int, long and boolean fields can't be
 * null, so they are always written, as 0 or false when unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WalkerQueryResponse {
  private int objectid;
  private String object;
  /**
   * The time is written with milliseconds and a numeric zone offset. With no timezone attribute,
   * it is rendered in the zone configured on the ObjectMapper.
   */
  @JsonFormat(pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
  private Timestamp processingtime;
  @JsonFormat(pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
  private Timestamp modificationtime;
  /**
   * This flag is ignored by Jackson in both directions, so it is neither written nor read from
   * JSON. isDir and setDir still work in Java code.
   */
  @JsonIgnore
  private boolean dir;
  private String dirowner;
  private String dirgroup;
  private String grouppermission;
  /**
   * The numeric size and sizehumanreadable are set separately, and nothing here keeps the two in
   * step.
   */
  private long size;
  private String sizehumanreadable;
  private String filetype;
  private String schema;
  private boolean homogeneous;
  private String homogeneousType;
  /**
   * These counters start at 0 and still appear in the output when never set, unlike the string
   * fields, which are dropped while null.
   */
  private long subdirectoryCount;
  private long fileCount;

  /**
   * This holds nested entries of the same type. When unset it stays null and is omitted, while an
   * empty list is still written as [].
   */
  @JsonInclude(JsonInclude.Include.NON_NULL)
  private List<WalkerQueryResponse> files;

  public int getObjectid() {
    return objectid;
  }

  public void setObjectid(int objectid) {
    this.objectid = objectid;
  }

  public String getObject() {
    return object;
  }

  public void setObject(String object) {
    this.object = object;
  }

  public Timestamp getProcessingtime() {
    return processingtime;
  }

  public void setProcessingtime(Timestamp processingtime) {
    this.processingtime = processingtime;
  }

  public boolean isDir() {
    return dir;
  }

  public void setDir(boolean dir) {
    this.dir = dir;
  }

  public String getDirowner() {
    return dirowner;
  }

  public void setDirowner(String dirowner) {
    this.dirowner = dirowner;
  }

  public String getDirgroup() {
    return dirgroup;
  }

  public void setDirgroup(String dirgroup) {
    this.dirgroup = dirgroup;
  }

  public String getGrouppermission() {
    return grouppermission;
  }

  public void setGrouppermission(String grouppermission) {
    this.grouppermission = grouppermission;
  }

  public String getSizehumanreadable() {
    return sizehumanreadable;
  }

  public void setSizehumanreadable(String sizehumanreadable) {
    this.sizehumanreadable = sizehumanreadable;
  }

  public String getFiletype() {
    return filetype;
  }

  public void setFiletype(String filetype) {
    this.filetype = filetype;
  }

  public String getSchema() {
    return schema;
  }

  public void setSchema(String schema) {
    this.schema = schema;
  }

  public List<WalkerQueryResponse> getFiles() {
    return files;
  }

  public void setFiles(List<WalkerQueryResponse> files) {
    this.files = files;
  }

  public Timestamp getModificationtime() {
    return modificationtime;
  }

  public void setModificationtime(Timestamp modificationtime) {
    this.modificationtime = modificationtime;
  }

  public long getSize() {
    return size;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public boolean isHomogeneous() {
    return homogeneous;
  }

  public void setHomogeneous(boolean homogeneous) {
    this.homogeneous = homogeneous;
  }

  public String getHomogeneousType() {
    return homogeneousType;
  }

  public void setHomogeneousType(String homogeneousType) {
    this.homogeneousType = homogeneousType;
  }

  public long getSubdirectoryCount() {
    return subdirectoryCount;
  }

  public void setSubdirectoryCount(long subdirectoryCount) {
    this.subdirectoryCount = subdirectoryCount;
  }

  public long getFileCount() {
    return fileCount;
  }

  public void setFileCount(long fileCount) {
    this.fileCount = fileCount;
  }
}
