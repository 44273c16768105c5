/*
 * Adds nothing to DgPluginAgentsStruct; all state and behavior are inherited.
 */
package com.obreren.webservices.beans;

import com.obreren.webservices.beans.plugin.DgPluginAgentsStruct;

public class FtpAgentDetails extends DgPluginAgentsStruct {
}
