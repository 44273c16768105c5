package com.obreren.webservices.beans.discover;

public class DgSamplingConfigDetailsBean {

}
