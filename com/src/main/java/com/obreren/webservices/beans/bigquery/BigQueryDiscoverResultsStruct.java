package com.obreren.webservices.beans.bigquery;

/**
 * Every accessor stores or returns its value unchanged. Nothing here derives one field from
 * another or checks fields against each other.
 */
public class BigQueryDiscoverResultsStruct {

	protected String columnName;
	protected String dataType;
	protected String datasetName;
	protected String expressionGroup;
	/**
	 * expressionId, expressionName and expressionGroup are set separately, and nothing here keeps
	 * them consistent.
	 */
	protected Integer expressionId;
	protected String expressionName;
	/**
	 * The counts are boxed Longs and stay null until set, so arithmetic on them needs a null check
	 * before unboxing.
	 */
	protected Long hitCount;
	protected Long nullCount;
	protected Long totalCount;
	/**
	 * The ratios are held as Long rather than a fractional type, so a value such as 0.25 cannot be
	 * stored as such; whatever sets them must round or scale first. Nothing here computes them
	 * from hitCount, nullCount or totalCount.
	 */
	protected Long hitRatio;
	protected Long nullRatio;
	/**
	 * Kept as one string; no structure inside it is parsed or checked here.
	 */
	protected String sampleData;
	/**
	 * Start time is kept as text, and no format is parsed or enforced here.
	 */
	protected String startTime;
	protected String tableName;
	/**
	 * taskInstanceId and taskName are set separately and not checked against each other.
	 */
	protected Integer taskInstanceId;
	protected String taskName;
	/**
	 * rowsCount is an Integer while the other counts are Longs, so it cannot hold a value above
	 * 2,147,483,647.
	 */
	protected Integer rowsCount;
	/**
	 * The only floating-point field. As a boxed Double it can also be null.
	 */
	protected Double expressionGroupConfidence;
	/**
	 * referringTo and constraintType are free text with no allowed-value check here.
	 */
	protected String referringTo;
    protected String constraintType;
	
	/**
	 * @return the rowsCount
	 */
	public Integer getRowsCount() {
		return rowsCount;
	}
	/**
	 * @param rowsCount the rowsCount to set
	 */
	public void setRowsCount(Integer rowsCount) {
		this.rowsCount = rowsCount;
	}
	/**
	 * Gets the value of the columnName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getColumnName() {
		return columnName;
	}

	/**
	 * Sets the value of the columnName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setColumnName(String value) {
		this.columnName = value;
	}

	/**
	 * Gets the value of the dataType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDataType() {
		return dataType;
	}

	/**
	 * Sets the value of the dataType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDataType(String value) {
		this.dataType = value;
	}

	/**
	 * Gets the value of the expressionGroup property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getExpressionGroup() {
		return expressionGroup;
	}

	/**
	 * Sets the value of the expressionGroup property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setExpressionGroup(String value) {
		this.expressionGroup = value;
	}

	/**
	 * Gets the value of the expressionId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getExpressionId() {
		return expressionId;
	}

	/**
	 * Sets the value of the expressionId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setExpressionId(Integer value) {
		this.expressionId = value;
	}

	/**
	 * Gets the value of the expressionName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getExpressionName() {
		return expressionName;
	}

	/**
	 * Sets the value of the expressionName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setExpressionName(String value) {
		this.expressionName = value;
	}

	/**
	 * Gets the value of the hitCount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *     
	 */
	public Long getHitCount() {
		return hitCount;
	}

	/**
	 * Sets the value of the hitCount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *     
	 */
	public void setHitCount(Long value) {
		this.hitCount = value;
	}

	/**
	 * Gets the value of the nullCount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *     
	 */
	public Long getNullCount() {
		return nullCount;
	}

	/**
	 * Sets the value of the nullCount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *     
	 */
	public void setNullCount(Long value) {
		this.nullCount = value;
	}

	/**
	 * Gets the value of the sampleData property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSampleData() {
		return sampleData;
	}

	/**
	 * Sets the value of the sampleData property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSampleData(String value) {
		this.sampleData = value;
	}

	/**
	 * Gets the value of the startTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * Sets the value of the startTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setStartTime(String value) {
		this.startTime = value;
	}

	/**
	 * Gets the value of the tableName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTableName() {
		return tableName;
	}

	/**
	 * Sets the value of the tableName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTableName(String value) {
		this.tableName = value;
	}

	/**
	 * Gets the value of the taskInstanceId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getTaskInstanceId() {
		return taskInstanceId;
	}

	/**
	 * Sets the value of the taskInstanceId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setTaskInstanceId(Integer value) {
		this.taskInstanceId = value;
	}

	/**
	 * Gets the value of the taskName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTaskName() {
		return taskName;
	}

	/**
	 * Sets the value of the taskName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTaskName(String value) {
		this.taskName = value;
	}
	/**
	 * @return the expressionGroupConfidence
	 */
	public Double getExpressionGroupConfidence() {
		return expressionGroupConfidence;
	}
	/**
	 * @param expressionGroupConfidence the expressionGroupConfidence to set
	 */
	public void setExpressionGroupConfidence(Double expressionGroupConfidence) {
		this.expressionGroupConfidence = expressionGroupConfidence;
	}
	/**
	 * @return the referringTo
	 */
	public String getReferringTo() {
		return referringTo;
	}
	/**
	 * @param referringTo the referringTo to set
	 */
	public void setReferringTo(String referringTo) {
		this.referringTo = referringTo;
	}
	/**
	 * @return the constraintType
	 */
	public String getConstraintType() {
		return constraintType;
	}
	/**
	 * @param constraintType the constraintType to set
	 */
	public void setConstraintType(String constraintType) {
		this.constraintType = constraintType;
	}
	/**
	 * @return the datasetName
	 */
	public String getDatasetName() {
		return datasetName;
	}
	/**
	 * @param datasetName the datasetName to set
	 */
	public void setDatasetName(String datasetName) {
		this.datasetName = datasetName;
	}
	/**
	 * @return the hitRatio
	 */
	public Long getHitRatio() {
		return hitRatio;
	}
	/**
	 * @param hitRatio the hitRatio to set
	 */
	public void setHitRatio(Long hitRatio) {
		this.hitRatio = hitRatio;
	}
	/**
	 * @return the nullRatio
	 */
	public Long getNullRatio() {
		return nullRatio;
	}
	/**
	 * @param nullRatio the nullRatio to set
	 */
	public void setNullRatio(Long nullRatio) {
		this.nullRatio = nullRatio;
	}
	/**
	 * @return the totalCount
	 */
	public Long getTotalCount() {
		return totalCount;
	}
	/**
	 * @param totalCount the totalCount to set
	 */
	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}
	
}
