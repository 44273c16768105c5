package com.obreren.webservices.beans.cloud;

public class BrowserDirTree {

}
