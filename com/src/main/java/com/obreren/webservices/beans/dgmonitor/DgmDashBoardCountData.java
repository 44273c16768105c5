/*
 * Groups two DgmDashBoardCountBean values, dgmPolicyOnSrcSystem and dgmAlertonUser, as independent
 * properties. Either may be null until set, and each setter stores the given reference directly.
 */
package com.obreren.webservices.beans.dgmonitor;

public class DgmDashBoardCountData {

    private DgmDashBoardCountBean dgmPolicyOnSrcSystem;
    private DgmDashBoardCountBean dgmAlertonUser;

    public DgmDashBoardCountBean getDgmPolicyOnSrcSystem() { return dgmPolicyOnSrcSystem; }

    public void setDgmPolicyOnSrcSystem(DgmDashBoardCountBean dgmPolicyOnSrcSystem) { this.dgmPolicyOnSrcSystem = dgmPolicyOnSrcSystem; }

    public DgmDashBoardCountBean getDgmAlertonUser() { return dgmAlertonUser; }

    public void setDgmAlertonUser(DgmDashBoardCountBean dgmAlertonUser) { this.dgmAlertonUser = dgmAlertonUser; }

}
