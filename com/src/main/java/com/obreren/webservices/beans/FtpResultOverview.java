/*
 * Adds nothing to DgPluginResultsOverview; all state and behavior are inherited.
 */
package com.obreren.webservices.beans;

import com.obreren.webservices.beans.plugin.DgPluginResultsOverview;

public class FtpResultOverview extends DgPluginResultsOverview {
}
