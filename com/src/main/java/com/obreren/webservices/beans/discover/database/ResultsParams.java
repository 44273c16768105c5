/*
 * JAXB root element carrying task instance and detail ids, a records offset and count, and a
 * table-data response.
 */
package com.obreren.webservices.beans.discover.database;

import com.obreren.webservices.beans.DiscoverDbTableDataResponse;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ResultsParams {
	public Integer taskInstanceId;
	public Integer recordsOffset;
	public Integer recordsCount;
	public Integer taskInstanceDetailId;
	public DiscoverDbTableDataResponse	dbTableResponse;
}
