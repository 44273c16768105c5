/*
 * Wraps a list of Avro field entries as children, reachable through the public field or the
 * accessors.
 */
package com.obreren.webservices.beans.avro;

import java.util.List;

public class AvroFileInfo {
	public List<AvroFileFieldsInfo> children;

	public List<AvroFileFieldsInfo> getChildren() {
		return children;
	}

	public void setChildren(List<AvroFileFieldsInfo> children) {
		this.children = children;
	}
	
}
