package com.obreren.webservices.beans.nosql;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a bean class to store JSON Object to for scan task
 * for NoSQL Databases.
 */
public class NoSQLTaskParams{

	/**
	 * All fields start unset: taskInsId reads 0 and the others read null until their setters run.
	 */
	private int taskInsId;
	private String taskType;
	private String taskName;
	/**
	 * Sampling, DbInfo and Regexes are non-static inner classes, so each instance must be built
	 * from an existing NoSQLTaskParams, for example params.new Sampling().
	 */
	protected Sampling sampling;
	protected DbInfo dbInfo;
	protected List<Regexes> regexes;
	

	/**
	 * Returns the task instance id
	 * 
	 * @return id for the current task instance
	 */
	public int getTaskInsId() {
		return taskInsId;
	}

	/**
	 * returns the task type
	 * 
	 * @return task type.
	 */
	public String getTaskType() {
		return taskType;
	}

	/**
	 * returns the task name.
	 * 
	 * @return task name.
	 */
	public String getTaskName() {
		return taskName;
	}

	/**
	 * returns a class representing Database parameters
	 */
	public DbInfo getDbInfo() {
		return dbInfo;
	}

	/**
	 * returns a list of Regex Patterns used for scanning.
	 */
	public List<Regexes> getRegexes() {
		// Returns the stored list itself, or null if none was set.
		return regexes;
	}

	/**
	 * returns a class representing Sampling type and sampling size.
	 */
	public Sampling getSampling() {
		return sampling;
	}
	/**
	 * sets the class representing Sampling type and value.
	 * @param sampling
	 */
	public void setSampling(Sampling sampling){
		this.sampling=sampling;
	}

	public void setDbInfo(DbInfo dbInfo){
		this.dbInfo = dbInfo;
	}
	public void setTaskInsId(int taskInsId){
		this.taskInsId=taskInsId;
	}
	public void setTaskType(String taskType){
		this.taskType=taskType;
	}
	public void setTaskName(String taskName){
		this.taskName = taskName;
	}
	public void setRegexes(List<Regexes> regexes){
		this.regexes = regexes;
	}
	
	/**
	 * Bean class for sampling parameters
	 */
	public class Sampling {

		private String samplingType;
		/**
		 * The size is a boxed Long and stays null when no size was given.
		 */
		private Long samplingSize;

		public String getSamplingType() {
			return samplingType;
		}

		public Long getSamplingSize() {
			return samplingSize;
		}
		public void setSamplingType(String samplingType){
			this.samplingType=samplingType;
		}
		public void setSamplingSize(Long samplingSize){
			this.samplingSize=samplingSize;
		}
	}

	/**
	 * Sub class to represent Database parameters
	 */
	public class DbInfo {
		private String username;
		private String serverNameOrIP;
		/**
		 * dbName starts as an empty list, but setDbName can replace it with null. getDbName hands
		 * out the list itself, so changes made by a caller show up here.
		 */
		private List<String> dbName=new ArrayList<String>();
		private String dataSourceType;
		/**
		 * port is a primitive and reads 0 when never set, while connId is boxed and reads null.
		 */
		private int port;
		private String pass;
		private boolean isAtlas;
		private String extraOptions;
		private Integer connId;
		

		public String getUsername() {
			return username;
		}

		public String getServerNameOrIP() {
			return serverNameOrIP;
		}

		public String getDataSourceType() {
			return dataSourceType;
		}

		public int getPort() {
			return port;
		}

		public String getPass() {
			return pass;
		}

		public boolean getIsAtlas() {
			return isAtlas;
		}

		public String getExtraOptions() {
			return extraOptions;
		}

		public List<String> getDbName() {
			return dbName;
		}
		public void setDbName(List<String> dbName) {
			this.dbName=dbName;
		}
		public void setUsername(String username) {
			this.username=username;
		}
		public void setServerNameOrIP(String serverNameOrIP) {
			this.serverNameOrIP=serverNameOrIP;
		}
		public void setDataSourceType(String dataSourceType) {
			this.dataSourceType=dataSourceType;
		}
		public void setPort(int port) {
			this.port=port;
		}
		
		public void setPass(String pass) {
			this.pass=pass;
		}
		
		public void setIsAtlas(boolean isAtlas) {
			this.isAtlas=isAtlas;
		}
		public void setExtraOptions(String extraOptions) {
			this.extraOptions=extraOptions;
		}
		public Integer getConnId() {
			return connId;
		}

		public void setConnId(Integer connId) {
			this.connId = connId;
		}


	}

	/**
	 * Sub class to represent parameters for Regular Expression
	 */
	public class Regexes {
		/**
		 * regexId reads 0 when unset. The pattern fields stay null until set.
		 */
		private int regexId;
		private String regexName;
		private String regexPattern;
		private String colNamePattern;

		public int getRegexId() {
			return regexId;
		}
		public void setRegexId(int regexId) {
			this.regexId=regexId;
		}

		public String getRegexName() {
			return regexName;
		}
		public void setRegexName(String regexName) {
			this.regexName=regexName;
		}

		public String getRegexPattern() {
			return regexPattern;
		}
		public void setRegexPattern(String regexPattern) {
			this.regexPattern=regexPattern;
		}

		public String getColNamePattern() {
			return colNamePattern;
		}
		public void setColNamePattern(String colNamePattern) {
			this.colNamePattern=colNamePattern;
		}


	}
	

}
