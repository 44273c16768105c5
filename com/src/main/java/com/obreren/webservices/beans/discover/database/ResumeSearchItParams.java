/*
 * JAXB root element pairing a metadata string with a SearchTaskParams object.
 */
package com.obreren.webservices.beans.discover.database;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ResumeSearchItParams {
	public String metadata;
	public SearchTaskParams initialParams;
}
