/**
 * Sets the default XML namespace for all JAXB-bound classes in this package.
 */
@XmlSchema(namespace = "http://ionxml.capitalone.com/shield/TokenLookupService/")
package com.obreren.capitalone.client;

import javax.xml.bind.annotation.XmlSchema;
