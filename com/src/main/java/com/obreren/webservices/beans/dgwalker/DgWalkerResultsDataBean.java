package com.obreren.webservices.beans.dgwalker;

public class DgWalkerResultsDataBean {

}
