/*
 * Groups a template id, scan paths, one structure description, sensitive columns and a list of
 * integer ids in a mutable bean. The lists are stored and returned by reference, so editing a
 * returned list changes the bean's state. An unset field, including the Boolean flag, reads back
 * as null.
 */
package com.obreren.webservices.beans.HadoopTemplate;

import java.util.List;

public class HadoopTemplateBean {

	private Integer templateId;
	private List<String> scanPaths;
	private DgHadoopStructureInfoBean dgHadoopStructureInfo;
	private List<SensitiveColumn> sensitiveColumns;
	private List<Integer> regexFromStructures;
	/**
	 * A Boolean field with three states: true, false, and null when it has never been set.
	 */
	private Boolean IsMultiAvroStructTask;

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public List<Integer> getRegexFromStructures() {
		return regexFromStructures;
	}

	public void setRegexFromStructures(List<Integer> regexFromStructures) {
		this.regexFromStructures = regexFromStructures;
	}

	public Boolean getIsMultiAvroStructTask() {
		return IsMultiAvroStructTask;
	}

	public void setIsMultiAvroStructTask(Boolean isMultiAvroStructTask) {
		// No this prefix is needed here because the parameter and the field names differ in the
		// case of their first letter.
		IsMultiAvroStructTask = isMultiAvroStructTask;
	}

	public List<String> getScanPaths() {
		return scanPaths;
	}
	public void setScanPaths(List<String> scanPaths) {
		this.scanPaths = scanPaths;
	}
	public DgHadoopStructureInfoBean getDgHadoopStructureInfo() {
		return dgHadoopStructureInfo;
	}
	public void setDgHadoopStructureInfo(DgHadoopStructureInfoBean dgHadoopStructureInfo) {
		this.dgHadoopStructureInfo = dgHadoopStructureInfo;
	}
	public List<SensitiveColumn> getSensitiveColumns() {
		return sensitiveColumns;
	}
	public void setSensitiveColumns(List<SensitiveColumn> sensitiveColumns) {
		this.sensitiveColumns = sensitiveColumns;
	}
	
}
