/*
 * Holds one HadoopStatusInfoBean, created empty by the constructor so the getter returns a bean
 * rather than null until setHadoopStatusInfoBean replaces it.
 */
package com.obreren.ha.beans;

import com.obreren.webservices.beans.HadoopStatusInfoBean;

public class TaskControllerMetadata{

	private HadoopStatusInfoBean hadoopStatusInfoBean;

	public TaskControllerMetadata(){
		hadoopStatusInfoBean = new HadoopStatusInfoBean();
	}
	
	public HadoopStatusInfoBean getHadoopStatusInfoBean()
	{
		return hadoopStatusInfoBean;
	}

	public void setHadoopStatusInfoBean(HadoopStatusInfoBean hadoopStatusInfoBean)
	{
		this.hadoopStatusInfoBean = hadoopStatusInfoBean;
	}
	
	
}
