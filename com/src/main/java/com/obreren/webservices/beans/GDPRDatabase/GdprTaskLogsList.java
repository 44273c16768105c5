/*
 * Holds task log entries in a public field with no accessors.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.ArrayList;

public class GdprTaskLogsList {
	public ArrayList<GdprTaskLogs> listGdprTaskLogs;
}
