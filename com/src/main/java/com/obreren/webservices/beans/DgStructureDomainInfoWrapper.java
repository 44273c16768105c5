/*
 * Bundles a domain definition bean with a structured directory info object so both travel as one
 * value. The accessors only store and return references, so callers share, and may change, the
 * same instances.
 */
package com.obreren.webservices.beans;

import com.obreren.common.beans.DgDomainDefinitionBean;

public class DgStructureDomainInfoWrapper {
	
	private DgDomainDefinitionBean dgDomainDefinitionBean;
	private HadoopStructDirectoryInfo hadoopStructDirectoryInfo;
	public DgDomainDefinitionBean getDgDomainDefinitionBean() {
		return dgDomainDefinitionBean;
	}
	public void setDgDomainDefinitionBean(
			DgDomainDefinitionBean dgDomainDefinitionBean) {
		this.dgDomainDefinitionBean = dgDomainDefinitionBean;
	}
	public HadoopStructDirectoryInfo getHadoopStructDirectoryInfo() {
		return hadoopStructDirectoryInfo;
	}
	public void setHadoopStructDirectoryInfo(HadoopStructDirectoryInfo hadoopStructDirectoryInfo) {
		this.hadoopStructDirectoryInfo = hadoopStructDirectoryInfo;
	}
}
