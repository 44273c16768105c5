package com.obreren.webservices.beans.discover.database;

import java.io.Serializable;

public class FilterConnectionDetails implements Serializable {

	private static final long serialVersionUID = 1L;

}
