package com.obreren.webservices.beans.flume;

import com.obreren.webservices.beans.plugin.DgPluginTaskTemplatePatterns;

/**
 * Adds nothing to DgPluginTaskTemplatePatterns and exposes the same members under this package.
 */
public class DgTaskTemplatePatterns extends DgPluginTaskTemplatePatterns{}
