package com.obreren.webservices.structures;

public class DgExpression {

}
