/*
 * JAXB root element wrapping a public list of DatabaseMetadata entries.
 */
package com.obreren.webservices.beans.discover.database;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class DatabaseMetadataList {
	public ArrayList<DatabaseMetadata> databaseMetadata;
}
