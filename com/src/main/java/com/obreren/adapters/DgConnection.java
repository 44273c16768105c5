package com.obreren.adapters;

import java.io.Serializable;

/**
 * The database connection handed to the SQL-backed masking algorithms; they only store it.
 */
public class DgConnection implements Serializable {

	private static final long serialVersionUID = 1L;
}
