package com.obreren.dglight.sqlutil;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * It creates SQL connection to metadata DB and returns the reference to connection object.
 * The data base is an embedded DB (sqllite)
 * 
 *
 */
public class DBConnection {
	
	/**
	 * Cached for the process. It is created on the first call that succeeds, and later calls reuse
	 * it.
	 */
	private static Connection dbconnection = null;
	
	public static Connection getDBConnection() {
		
		// The file is looked up relative to this class's package. On any failure an
		// IllegalStateException is thrown, and the next call tries again.
		if ( dbconnection == null) {
		try {
			// get a reference to driver
			Class.forName("org.sqlite.JDBC");
			// assign the url of db schema to variable
			String path = DBConnection.class.getResource("dgcontroller.db").getPath();
			String url = "jdbc:sqlite:" + path;
			// get connection object to the DB in url
			System.out.println("Before acquiring conn");
			dbconnection = DriverManager.getConnection(url);
			System.out.println("After acquiring conn");
			
		} catch (Exception e) {
			
			throw new IllegalStateException("Unable to open sqlite connection", e);
		}
		
		}
		if ( dbconnection != null) {
			System.out.println("Connection Established");
		}
		return dbconnection;

	}

}
