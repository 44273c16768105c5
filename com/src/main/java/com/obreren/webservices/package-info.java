/**
 * Sets the default XML namespace for JAXB mappings of this package's classes.
 */
@XmlSchema(namespace = "http://webservices.obreren.com/")
package com.obreren.webservices;

import javax.xml.bind.annotation.XmlSchema;
