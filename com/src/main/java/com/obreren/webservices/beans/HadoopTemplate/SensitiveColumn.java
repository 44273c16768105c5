package com.obreren.webservices.beans.HadoopTemplate;

public class SensitiveColumn {

}
