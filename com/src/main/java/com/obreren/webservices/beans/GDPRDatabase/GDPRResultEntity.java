package com.obreren.webservices.beans.GDPRDatabase;

public class GDPRResultEntity {

}
