package com.obreren.dmeConstants;

/**
 * 
 * This class defines all the constants used at the level of DME
 * 
 */
public class Constant {

	public static final String opENCRYPT = "encrypt";
	public static final String opMASK = "mask";
	public static final String opDECRYPT = "decrypt";
	public static final String opCONSISTENT_MASKING = "consistent_mask";
	// OpCode Error Value
	public static final String DG_OPCODE_ERROR = "<dgOpCodeError>";

	public static final String DG_MR_MARKER = "<dgmarker>";
	/**
	 * Same text as EncryptionConstants.DgPrefix; keep the two equal when editing either.
	 */
	public static final String DG_ENC_PREFIX = "dg_32&:1654";
	public static final String MASKED_FILENAME_PREFIX = "m_";
	public static final String ENCRYPTED_FILENAME_PREFIX = "e_";

	public static final int COLUMNAR_MASKING = 0x202;
	public static final int COLUMNAR_ENCRYPTION = 0x203;
	public static final int COLUMNAR_CONSISTENT_MASKING = 0x204;

	public enum ColumnarTaskType {
		CONSISTENT_MASKING, MASKING, ENCRYPTION, STRUCTURE_VERIFICATION
	}; // Dont modify the order of this enum

	// map-reduce
	public static final String KEY_SEPARATOR = ":";

	// comma separated trfmn ids that need to be applied to multiple attributes
	// of the same record/line
	public static final String TRFMN_IDS_KEY = "dg:trfmnIDs";

	// the no of field transformations in the job
	public static final String TRFMN_COUNTER = "dg:trfmn_counter";
	public static final String LEFT = "LEFT";
	public static final String RIGHT = "RIGHT";
	public static final String SPECIFY = "SPECIFY";
	/**
	 * Matches any character except an ASCII letter or digit; underscore is listed because \W alone
	 * treats it as a word character.
	 */
	public static final String REGEX_REMOVE_ALL_SPECIAL_CHARS = "[\\W_]";

	public static final String FIELD_DELIM = "field.delim";

	public static final String HBASE_CONSISTENT_MASKING = "hbase";
	public static final String COUCHBASE_CONSISTENT_MASKING = "couchbase";

	public static enum StructConformanceError {
		EXCESS_COLS_SPECIFIED("line %d: %d columns specified in structure definition, found only %d"),
		COL_NOT_PRESENT("line %d: column no %d not present");

		private String errorTextFormat;

		private StructConformanceError(String errorText) {
			this.errorTextFormat = errorText;
		}

		/**
		 * Arguments fill the %d slots in order: EXCESS_COLS_SPECIFIED takes three integers,
		 * COL_NOT_PRESENT two. For example, (4, 6, 5) gives "line 4: 6 columns specified in
		 * structure definition, found only 5". Too few arguments throw
		 * MissingFormatArgumentException.
		 */
		public String getFormattedError(Object... params) {
			return String.format(this.errorTextFormat, params);
		}

	};

	public enum SPLIT_PATH_OPERATION {
		GET_PATH, GET_HOST, GET_PROTOCOL, GET_PORT;
	}

	// unused constructor to make sure this class does not get instantiated
	private Constant() {
		// Throwing here also blocks creation through reflection.
		throw new AssertionError();
	}

}
