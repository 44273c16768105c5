/*
 * Holds a single policyParam string behind a getter and setter; it is null until set.
 */
package com.obreren.webservices.beans.dgmonitor;

public class DgMonitorPolicyParamBean {
    private String policyParam;

    public String getPolicyParam() { return policyParam; }

    public void setPolicyParam(String policyParam) { this.policyParam = policyParam; }

}
