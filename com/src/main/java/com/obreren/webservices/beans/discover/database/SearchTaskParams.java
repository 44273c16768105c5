/*
 * JAXB root element bundling discover task parameters with lists of database connections and
 * RegexObject expressions. All three are public fields with no defaults, so each stays null unless
 * set.
 */
package com.obreren.webservices.beans.discover.database;

import com.obreren.webservices.beans.DgConnection;
import com.obreren.webservices.beans.DgDiscoverTaskParameters;
import com.obreren.webservices.beans.hadoop.RegexObject;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SearchTaskParams {
	public DgDiscoverTaskParameters taskParameters;
	public List<DgConnection> taskDatabases;
	public List<RegexObject> taskExpressions;
}
