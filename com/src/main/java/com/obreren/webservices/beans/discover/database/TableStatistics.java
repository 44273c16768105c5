package com.obreren.webservices.beans.discover.database;

public class TableStatistics {

}
