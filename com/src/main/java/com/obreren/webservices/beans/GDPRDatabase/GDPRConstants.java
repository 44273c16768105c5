/*
 * Collects the string and number constants shared by the GDPR beans, plus enums for quick-scan
 * operations, statuses, data subject and PDF states, operators and datatypes. Operator, Datatype
 * and DataSubjectStatus pair each constant with text and offer a static lookup. That lookup walks
 * values() in declaration order, ignores case and returns the first match.
 */
package com.obreren.webservices.beans.GDPRDatabase;

public class GDPRConstants {

    public static final String ROOT_FOLDER = "GDPRAgent";
    public static final String DEPLOYMENT_FOLDER = "webapps";
    public static final String SUCCESS = "SUCCESS";
    public static final String FAILURE = "FAILURE";
    public static final String PASSED = "PASSED";
    public static final String SCANNING = "SCANNING";
    public static final String SCAN_TYPE_QUICK = "QUICK";
    public static final String SCAN_TYPE_FULL = "FULL";
    public static final String ERASURE = "ERASURE";    
    public static final String ERASURE_TYPE_DELETE = "DELETE";
    public static final String ERASURE_TYPE_MASK = "MASK";
    public static final String VIEW_DATA = "VIEW_DATA"; 
	
	public static final String APPROVAL_PENDING_ROA_ENTITIES = "ApprovalPendingROA";
	public static final String APPROVAL_PENDING_ROE_ENTITIES = "ApprovalPendingROE";	
	public static final String PROCESSED_ROA_ENTITIES = "ProcessedROA";
	public static final String PROCESSED_ROE_ENTITIES = "ProcessedROE";
	public static final String ROA = "ROA";
	public static final String ROE = "ROE";	
	public static final String RTE = "RTE";	
    public static final String ALL = "all";
    public static final String SCAN = "SCAN";
    public static final int NUMBER_OF_TABLES = 5;
    public static final int NUMBER_OF_ROWS = 20;
    public static final String ERROR = "ERROR";
    public static final String INFO = "INFO";
    public static final String ACCEPTED = "Accepted";
    public static final String REJECTED = "Rejected";
    public static final String DATA_LOADER_LOG_FILE = "load_data_subjects.log";
    
    /**
     * In these patterns MM is month and dd is day. The first pattern gives year-month-day order
     * and the second month/day/year with slashes.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
	public static final String FILTERED_DATE_FORMAT = "MM/dd/yyyy";
	public static final String ROA_STATUS = "roa_status";
	public static final String RTE_STATUS = "rte_status";
	
    public static final int DATA_SUBJECTS_BATCH = 1000;
	
    public static enum QuickScanOperation {
    	ADD, 
    	ADDALL, 
    	DELETE, 
    	DELETEALL
    }
    
	public static enum Status {
		INITIALIZING,
		STARTED,
		IN_PROGRESS,
		COMPLETED,
		COMPLETED_WITH_ERRORS,
		FAILED,
		WAITING
	}
    
	public static enum GdprType {
		DBMS("DBMS"),
		FILESYSTEM("File System");
		
		private String type;

		GdprType(String type) {
			this.type = type;
		}

	}
    
	public static enum DataSubjectOperation {
		VERIFY, 
		DELETE
	}

    /**
     * Each operator has a long spelling in type1 and an optional short one in type2. Both
     * spellings are tried by findOperator.
     */
    public static enum Operator 
	{
		EQUALS("equals", "eq"),
		NOT_EQUALS("not_equals", "not_eq"),
		CONTAINS("contains", ""),
		GREATER_THAN("greater_than", "gt"),
		LESS_THAN("less_than", "lt"),
		STARTS_WITH("starts_with", ""),			
		ENDS_WITH("ends_with", ""),
		RANGE("range", ""),		
		NONE("", "");

		private String type1;
		private String type2;

		Operator(String type1, String type2) {
			this.setType1(type1);
			this.setType2(type2);
		}

		public String getType1() {
			return type1;
		}

		/**
		 * Constants are single shared instances, so this setter changes the spelling for every
		 * user of the constant and for later lookups.
		 */
		public void setType1(String type1) {
			this.type1 = type1;
		}
		
		public String getType2() {
			return type2;
		}

		public void setType2(String type2) {
			this.type2 = type2;
		}

		/**
		 * Tries type1 and then type2 of each constant in declaration order, ignoring case, and
		 * returns the first hit or NONE. For example, "GT" passes EQUALS, NOT_EQUALS and CONTAINS
		 * and matches GREATER_THAN by type2. An empty string matches CONTAINS through its empty
		 * type2. Null matches nothing, because equalsIgnoreCase returns false for null, so the
		 * result is NONE.
		 */
		public static Operator findOperator(String operator) {
			Operator result = NONE;

			for (Operator op : values()) {
				if (op.getType1().equalsIgnoreCase(operator)) {
					result = op;
					break;
				} else if (op.getType2().equalsIgnoreCase(operator)) {
					result = op;
					break;
				}
			}

			return result;
		}
	}    
	
	
    /**
     * Uses the same two-spelling scheme as Operator, and only DATE has a second spelling.
     */
    public static enum Datatype 
    {
    	STRING("string", ""),
    	NUMERIC("numeric", ""),
    	DATE("date", "date"),
    	NONE("", "");

		private String type1;
		private String type2;

		Datatype(String type1, String type2) {
			this.setType1(type1);
			this.setType2(type2);
		}

		public String getType1() {
			return type1;
		}

		public void setType1(String type1) {
			this.type1 = type1;
		}

		public String getType2() {
			return type2;
		}

		public void setType2(String type2) {
			this.type2 = type2;
		}
		
		/**
		 * Uses the same first-match walk as findOperator. "Numeric" matches NUMERIC by type1, an
		 * empty string matches STRING through its empty type2, and unknown or null text gives
		 * NONE.
		 */
		public static Datatype findDatatype(String datatype) {
			Datatype result = NONE;

			for (Datatype type : values()) {
				if (type.getType1().equalsIgnoreCase(datatype)) {
					result = type;
					break;
				} else if (type.getType2().equalsIgnoreCase(datatype)) {
					result = type;
					break;
				}
			}

			return result;
		}    	
    }

	/**
	 * Each status carries a display label such as "Review Pending", and getDataSubjectStatus maps
	 * a label back to its constant.
	 */
	public static enum DataSubjectStatus {
		IN_ERROR("In Error"),
		REVIEW_PENDING("Review Pending"),
		FROZEN("Frozen"),
		APPROVED("Approved"),
		REJECTED("Rejected"),		
		RESUBMIT("Resubmit"),
		INCOMING("Incoming"),
		IN_PROGRESS("In Progress"),
		NO_DATA("No Data"),
		PROCESSED("Processed"),
		DISAPPROVED("Disapproved"),
		ERASED("Erased");

		private String statusType;

		DataSubjectStatus() {
		}

		DataSubjectStatus(String statusType) {
			setStatusType(statusType);
		}

		public String getStatusType() {
			return statusType;
		}

		public void setStatusType(String statusType) {
			this.statusType = statusType;
		}

		/**
		 * Compares the given text against each label, ignoring case, and returns the first match
		 * or null when none matches. A null argument throws NullPointerException because
		 * equalsIgnoreCase is called on statusType itself.
		 */
		public static DataSubjectStatus getDataSubjectStatus(String statusType) {

			DataSubjectStatus dataSubjectStatus = null;

			for (DataSubjectStatus d : DataSubjectStatus.values()) {
				if (statusType.equalsIgnoreCase(d.getStatusType())) {
					dataSubjectStatus = d;
					break;
				}
			}
			return dataSubjectStatus;
		}

	}

	/**
	 * Holds the labels for the PDF states. Unlike DataSubjectStatus, there is no lookup from a
	 * label back to its constant.
	 */
	public static enum PdfStatus {
		GENERATE_PDF("Generate PDF"),
		GENERATING_PDF("Generating PDF"),
		DOWNLOAD_PDF("Download PDF"),
        ERASED("Erased"),
		NO_DATA("No Data");
        

		private String requestType;

		PdfStatus() {
		}

		PdfStatus(String requestType) {
			setRequestType(requestType);
		}

		public String getRequestType() {
			return requestType;
		}

		public void setRequestType(String requestType) {
			this.requestType = requestType;
		}
	}
}
