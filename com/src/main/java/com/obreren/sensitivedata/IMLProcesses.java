/*
 * Serializable contract: takes sensitive-data records and a sample file name, and returns records.
 */
package com.obreren.sensitivedata;

import java.io.Serializable;
import java.util.List;

public interface IMLProcesses extends Serializable
{
	public List<SensitiveDataInfo> mlBasedDetection(List<SensitiveDataInfo> sensitiveDataInfoList, String sampleDataFileName);
}
