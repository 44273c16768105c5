package com.obreren.webservices.beans.dgmonitor;

public class DgmDashBoardCountBean {

}
