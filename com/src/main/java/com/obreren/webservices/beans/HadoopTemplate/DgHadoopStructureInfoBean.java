/*
 * Stores the settings of one Hadoop structure in a mutable bean. Each getter returns its field as
 * stored, and each setter stores its argument unchanged, with no validation, defaulting or
 * copying. The numeric fields are boxed Integer, so an unset value reads back as null rather than
 * zero. One field holds another instance of this same class, so descriptions can nest.
 */
package com.obreren.webservices.beans.HadoopTemplate;

public class DgHadoopStructureInfoBean {
	
	private String structName;
	private String description;
	private String columnDelimiter;
	private String positionCounter;
	private String filePattern;
	private String structType;
	private String keyClassName;
	private String valueClassName;
	private String valueClassType;
	/**
	 * Boxed, so the value is null until it is set, and unboxing it into an int before then throws
	 * NullPointerException.
	 */
	private Integer valueClassRegexId;
	private Integer headerRows;
	/**
	 * A nested instance of this same class, null until it is set. Any code that walks this link
	 * recursively must stop on null, because the bean does not limit the depth.
	 */
	private DgHadoopStructureInfoBean dgHadoopTextStructure;
	private String textStructureType; 
	private String clusterName;
	/**
	 * The cluster id and cluster name are held independently, so setting one does not change or
	 * check the other.
	 */
	private Integer clusterId;
	
	public Integer getClusterId() {
		return clusterId;
	}

	public void setClusterId(Integer clusterId) {
		this.clusterId = clusterId;
	}
	
	public String getStructName() {
		return structName;
	}

	public void setStructName(String structName) {
		this.structName = structName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getColumnDelimiter() {
		return columnDelimiter;
	}

	public void setColumnDelimiter(String columnDelimiter) {
		this.columnDelimiter = columnDelimiter;
	}

	public String getPositionCounter() {
		return positionCounter;
	}

	public void setPositionCounter(String positionCounter) {
		this.positionCounter = positionCounter;
	}

	public String getFilePattern() {
		return filePattern;
	}

	public void setFilePattern(String filePattern) {
		this.filePattern = filePattern;
	}

	public String getStructType() {
		return structType;
	}

	public void setStructType(String structType) {
		this.structType = structType;
	}

	public String getKeyClassName() {
		return keyClassName;
	}

	public void setKeyClassName(String keyClassName) {
		this.keyClassName = keyClassName;
	}

	public String getValueClassName() {
		return valueClassName;
	}

	public void setValueClassName(String valueClassName) {
		this.valueClassName = valueClassName;
	}

	public String getValueClassType() {
		return valueClassType;
	}

	public void setValueClassType(String valueClassType) {
		this.valueClassType = valueClassType;
	}

	public Integer getValueClassRegexId() {
		return valueClassRegexId;
	}

	public void setValueClassRegexId(Integer valueClassRegexId) {
		this.valueClassRegexId = valueClassRegexId;
	}

	public Integer getHeaderRows() {
		return headerRows;
	}

	public void setHeaderRows(Integer headerRows) {
		this.headerRows = headerRows;
	}

	public DgHadoopStructureInfoBean getDgHadoopTextStructure() {
		return dgHadoopTextStructure;
	}

	/**
	 * Stores the given reference rather than a copy, so later changes to the passed object are
	 * visible through getDgHadoopTextStructure.
	 */
	public void setDgHadoopTextStructure(DgHadoopStructureInfoBean dgHadoopTextStructure) {
		this.dgHadoopTextStructure = dgHadoopTextStructure;
	}

	public String getTextStructureType() {
		return textStructureType;
	}

	public void setTextStructureType(String textStructureType) {
		this.textStructureType = textStructureType;
	}

	public String getClusterName() {
		return clusterName;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}
}
