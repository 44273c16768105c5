/*
 * Wraps a list of GDPRAdditionalSafeColInfoBean entries in one object under the single property
 * connectionList.
 */
package com.obreren.webservices.beans.GDPRDatabase;

import java.util.List;

public class GDPRAdditonalSafeColWrapper {
    private List<GDPRAdditionalSafeColInfoBean> connectionList;

    public List<GDPRAdditionalSafeColInfoBean> getConnectionList() {
        return connectionList;
    }

    public void setConnectionList(List<GDPRAdditionalSafeColInfoBean> connectionList) {
        this.connectionList = connectionList;
    }
}
