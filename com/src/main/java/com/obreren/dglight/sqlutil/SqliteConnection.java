package com.obreren.dglight.sqlutil;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;

import org.apache.log4j.Logger;

public class SqliteConnection {
	private final Logger logger = Logger.getLogger(SqliteConnection.class);
	private Connection sqltConn;

	/**
	 * Created lazily on the first _instance call, with no synchronization.
	 */
	private static SqliteConnection sqliteConnection;

	private SqliteConnection() {

	}

	public static SqliteConnection _instance() {
		if (sqliteConnection == null) {
			sqliteConnection = new SqliteConnection();
		}
		return sqliteConnection;
	}

	/**
	 * Make connection to sql-lite DB 
	 * @return Connection
	 */
	public Connection getConnection() {
		// Opens a new connection on every call and overwrites sqltConn. On failure an
		// IllegalStateException is thrown. The file is resolved from the class-path root, unlike
		// DBConnection, which resolves it relative to its package.
		String inpPath = null;
		try {
			inpPath = new File(SqliteConnection.class.getClassLoader()
					.getResource("dgcontroller.db").toURI()).getPath();
			System.out.println("Path of the Jar: " + inpPath);	
			Class.forName("org.sqlite.JDBC");
			sqltConn = DriverManager.getConnection("jdbc:sqlite:" + inpPath);			
		} catch (Exception ex) {
			logger.error("Unable to open sqlite connection", ex);
			throw new IllegalStateException("Unable to open sqlite connection", ex);
		}
		return sqltConn;
	}
}
