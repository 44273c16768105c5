package com.obreren.webservices.beans.bigquery;

public class DgBigQueryDatasetInfoStruct {

}
