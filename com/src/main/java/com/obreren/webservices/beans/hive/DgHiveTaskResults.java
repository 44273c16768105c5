package com.obreren.webservices.beans.hive;

public class DgHiveTaskResults {

}
