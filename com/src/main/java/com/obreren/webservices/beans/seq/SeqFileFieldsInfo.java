package com.obreren.webservices.beans.seq;

public class SeqFileFieldsInfo {

}
