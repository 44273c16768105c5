/*
 * Holds four independent strings of table ids, for results, errors, skipped and stats. Each is set
 * and read as stored without parsing, so any list format is left to callers.
 */
package com.obreren.webservices.beans;

public class DiscoverDbTableDataResponse
{
	private String resultTblIds;
	private String errorsTblIds;
	private String skippedTblIds;
	private String statsTblIds;
	
	public String getResultTblIds()
	{
		return resultTblIds;
	}
	
	public void setResultTblIds(String resultTblIds)
	{
		this.resultTblIds = resultTblIds;
	}
	
	public String getErrorsTblIds()
	{
		return errorsTblIds;
	}
	
	public void setErrorsTblIds(String errorsTblIds)
	{
		this.errorsTblIds = errorsTblIds;
	}
	
	public String getSkippedTblIds()
	{
		return skippedTblIds;
	}
	
	public void setSkippedTblIds(String skippedTblIds)
	{
		this.skippedTblIds = skippedTblIds;
	}
	
	public String getStatsTblIds()
	{
		return statsTblIds;
	}
	
	public void setStatsTblIds(String statsTblIds)
	{
		this.statsTblIds = statsTblIds;
	}
	
}
