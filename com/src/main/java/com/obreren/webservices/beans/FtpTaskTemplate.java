/*
 * Adds nothing to DgPluginTemplateStruct; all state and behavior are inherited.
 */
package com.obreren.webservices.beans;

import com.obreren.webservices.beans.plugin.DgPluginTemplateStruct;

public class FtpTaskTemplate extends DgPluginTemplateStruct {
}
