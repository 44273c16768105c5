/*
 * Defines a fixed catalogue of error constants, each holding a code string, a user-facing message
 * and a second text returned as errorParams, and checks the whole catalogue once when the enum
 * class is initialised. The static block calls buildLookup, which walks values() in declaration
 * order. It parses each code with errorCodeAsNumeric and tests it with isValidFormat against the
 * prefixes from buildAcceptedComponents, or else requires an exact match in
 * buildAcceptedBadFormats. It rejects any code seen twice. The resulting codeLookup map is the
 * only shared state and is what findByErrorCode reads. Because every check throws during static
 * initialisation, one malformed or repeated code makes the whole enum unusable on first access.
 */
package com.obreren.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

 /**
 * <pre>
 * The enum to hold all Internal error codes in a map with key as the error code.  
 * 
 *    <strong>All error codes MUST be unique. </strong>
 * </pre>
 *
 */

public enum ErrorConstants {
	/*****************************************
	 Controller servlet Errors
	*****************************************/
	UNABLE_TO_CONTACT_DISCOVER_AGENT				
		("2121131111", "Unable to contact Discover IDP","Unable to contact Discover IDP"),
	/**
	 * Each constant passes three strings in order: the code that buildLookup checks, the message
	 * returned by errorMessage() and the text returned by errorParams(). Tracing 2121131112
	 * through isValidFormat: the first two characters '21' are in buildAcceptedComponents, index 2
	 * is '2' (the allowed range is '0' to '2'), index 5 is '3' (the allowed range is '1' to '3'),
	 * and indices 3, 4 and 6 to 9 are digits. It is therefore accepted without the
	 * buildAcceptedBadFormats fallback.
	 */
	NO_MASKER_AGENT_CONFIGURED						
		("2121131112","No masker IDP has been configured","No masker IDP has been configured"),
	/**
	 * 2121111113 has '1' at index 5, where the codes on either side have '3'. isValidFormat
	 * accepts '1', '2' or '3' at that position, so a one-character difference there is enough to
	 * keep two codes apart in codeLookup.
	 */
	NO_DISCOVER_AGENT_CONFIGURED					
		("2121111113","No Discover IDP has been configured","No Discover IDP has been configured"),
	/**
	 * Repeats are tested on whole strings, so this value only has to differ from every other code
	 * somewhere in its ten characters. Its numeric neighbours need not be consecutive, and several
	 * numbers in this run are skipped or appear with other digits at index 5.
	 */
	TEST_CONNECTION_ERROR							
		("2121131114", "Could not connect to database server", "Could not connect to database server"),
	/**
	 * Index 5 here is '2', the middle of the three values isValidFormat permits at that position.
	 * The message text is repeated unchanged as errorParams.
	 */
	ERROR_UNABLE_TO_RESOLVE_HOSTNAME				
		("2121121115", "Unable to resolve Hostname. Kindly update IP Address field in Connection Details.","Unable to resolve Hostname. Kindly update IP Address field in Connection Details."),
	/**
	 * The message and errorParams are the same string, a pattern most constants follow. For
	 * entries like this one, errorParams() therefore returns user-facing text rather than separate
	 * detail.
	 */
	ERROR_DB_CREDENTIALS							
		("2121111116", "Invalid Database credentials", "Invalid Database credentials"),	
	/**
	 * Unlike the constants above, errorParams here is a fixed label naming a source rather than a
	 * copy of the message, so errorMessage() and errorParams() return different text.
	 */
	LOAD_DATABASE_FIND_RESULTS_DETAILS_ERROR		
		("2121131117", "Error loading task results", "error message from Repository"),
	/**
	 * errorParams is again a fixed source label, a different one from the label on
	 * LOAD_DATABASE_FIND_RESULTS_DETAILS_ERROR. Nothing in this enum fills in or expands such
	 * labels; they are returned exactly as written.
	 */
	START_DATABASE_FIND_TASK_ERROR					
		("2121131118", "Error in starting the task", "error message from IDP"),
	/**
	 * errorParams reuses the repository label from LOAD_DATABASE_FIND_RESULTS_DETAILS_ERROR.
	 * Labels can repeat freely because buildLookup checks only codes for uniqueness.
	 */
	SAVE_DATABASE_FIND_TASK_ERROR					
		("2121131119", "Error saving task", "error message from Repository"),
	/**
	 * The same message appears on DISCOVER_COMMON_FIRSTINST_ERROR, and only errorParams and the
	 * code separate the two. buildLookup compares codes alone, so repeated messages never trip its
	 * duplicate test.
	 */
	DISCOVER_DIFF_FIRSTINST_ERROR					
		("2121131120", "First Instance doesn't exist","Discover diff report"),
	/**
	 * 2121131121 keeps the '21' prefix and the '3' at index 5 of its neighbours. Its errorParams
	 * repeats the report label used on the constant before it.
	 */
	DISCOVER_DIFF_SECONDINST_ERROR				
		("2121131121", "Second Instance doesn't exist","Discover diff report"),
	ERROR_RETRIEVE_BRANDING							
		("2121131122", "Error in retrieving branding","Error in retrieving branding"),
	/**
	 * The message speaks of both instances, while errorParams matches the two constants above
	 * under the same report label; the code 2121131123 is the only unique part.
	 */
	DISCOVER_DIFF_BOTHINST_ERROR					
		("2121131123","Both Instances don't exist","Discover diff report"),
	/**
	 * Fourth constant sharing this report label in errorParams. A caller holding only that label
	 * cannot tell which of the four was raised without errorCode().
	 */
	DISCOVER_DIFF_DIFFTASK_ERROR					
		("2121131124","Both Instances don't point to the same task definition","Discover diff report"),
	/**
	 * Shares its message with DISCOVER_DIFF_FIRSTINST_ERROR and its errorParams with the three
	 * constants that follow, so neither string identifies this entry. findByErrorCode with
	 * 2121131125 is the only lookup that reaches it directly.
	 */
	DISCOVER_COMMON_FIRSTINST_ERROR					
		("2121131125","First Instance doesn't exist","Discover common report"),
	/**
	 * Second of four constants with the common-report label in errorParams. The code 2121131126 is
	 * the distinguishing key in codeLookup.
	 */
	DISCOVER_COMMON_SECONDINST_ERROR				
		("2121131126","Second Instance doesn't exist","Discover common report"),
	/**
	 * Mirrors DISCOVER_DIFF_BOTHINST_ERROR in message text, with a different report label and
	 * code.
	 */
	DISCOVER_COMMON_BOTHINST_ERROR					
		("2121131127","Both Instances don't exist","Discover common report"),
	/**
	 * Same message as DISCOVER_DIFF_DIFFTASK_ERROR but a different code and errorParams label.
	 * findByErrorCode distinguishes them only by code.
	 */
	DISCOVER_COMMON_DIFFTASK_ERROR					
		("2121131128","Both Instances don't point to the same task definition","Discover common report"),
	/**
	 * The low four digits climb by one from entry to entry here, while index 5 varies between '1',
	 * '2' and '3' across the block. Neither pattern is enforced: isValidFormat checks only
	 * character ranges and buildLookup checks only repeats.
	 */
	VALIDATE_SAVE_MASKER_TASK_ERROR					
		("2121131129","Error Validatiing user data","Error Validating user data"),	
	/**
	 * errorParams here is a short category label, different from the longer instruction in the
	 * message.
	 */
	CONSTRAINT_VIOLATION_ERROR						
		("2121111130","The name is already being used in the system, Please provide a different name","Constraint Violation Error"),
	/**
	 * errorParams repeats the instruction in the message. isValidFormat accepts 2121111131 because
	 * index 2 is '2' and index 5 is '1', both inside their ranges.
	 */
	ERROR_TNS_CREDENTIALS							
		("2121111131", "Please set tns_admin or oracle_home system variable", "Please set tns_admin or oracle_home system variable"),
	SOME_CONNS_DONOT_HAVE_AGENT						
		("2121111132","Some connections do not belong to any IDP","Some connections do not belong to any IDP"),
	/**
	 * Index 5 stays '1' from 2121111130 to 2121111134. The value at that position is checked only
	 * against the '1' to '3' range, so it carries no further rule in this enum.
	 */
	ERROR_DELETING_CUSTOM_FUNCTION					
		("2121111133","Custom Function is in use","Custom Function is in use"),
	FILE_FORMAT_MISMATCH							
		("2121111134","File format mismatch","File format mismatch"),
	/**
	 * errorParams holds a longer variant of the message rather than a copy or a label. Both
	 * strings stay available separately through errorMessage() and errorParams().
	 */
	ERROR_GENERATING_UNIQUE_LINKKEY                 
	    ("2121131135","Error while generating unique link key for notification.","Error while generating unique link key after limited retries."),
    /**
     * Several constants from here on share the errorParams label naming a controller, so the
     * message and the code are what tell them apart.
     */
    MASKER_TASK_SAVE_ERROR                          
	    ("2121131136", "Error saving masker task", "error message from Controller"),
    /**
     * errorParams is the same controller label as on MASKER_TASK_SAVE_ERROR just above.
     */
    MASKER_TASK_LOAD_ERROR                          
	    ("2121131137", "Error loading masker task", "error message from Controller"),
    LOAD_SENSITIVE_COLUMNS_ERROR                    
        ("2121131138", "Error in loading sensitive columns for DB", "error message from Controller"),
    MASKER_TASK_START_ERROR                         
	    ("2121131139", "Error starting masker task", "error message from Controller"),
    /**
     * Trailing tabs after the constant name are only whitespace; the parenthesised arguments on
     * the next line still belong to this constant.
     */
    MASKER_GET_RESULTS_ERROR						
	    ("2121131140", "Error getting results for masker task", "error message from Controller"),
	MASKER_GET_STATUS_ERROR							
	    ("2121131141", "Error getting status of masker task", "error message from Controller"),
    /**
     * The message includes a reason for the failure, while errorParams stays the shared controller
     * label. Printing only errorParams() would leave that reason out.
     */
    MASKER_MASKING_ALREADY_RUNNING_ERROR            
        ("2121131142", "Start Masker task failed, Masking already running on this server", "error message from Controller"),
    /**
     * errorParams names a different source label here from the controller label used by the
     * constants around it.
     */
    GET_DATABASES_FOR_CONNECTION_ERROR              
        ("2121131143", "Error in getting database list for connection", "error message from IDP"),
    INVALID_MODULE                                  
        ("2121131144","Invalid Module value.","Invalid Module value."),
    /**
     * The code 2121131145 ends a run where index 5 is '3'; the next two constants switch that
     * position to '1', which isValidFormat treats the same.
     */
    ERROR_STARTING_DGLOGREADER                      
        ("2121131145", "Error Starting DgLogReader", "Error Starting DgLogReader"),
    /**
     * 2121111146 puts '1' at index 5 in the middle of codes with '3'. Both values pass the same
     * range check, so mixing them within a block is allowed.
     */
    ERROR_EMPTY_USER_NAME                           
	    ("2121111146", "User Name can not be empty", "User Name can not be empty"),
    ERROR_DISCOVER_AGENT_DOWN                       
	    ("2121111147", "Either Discover IDP is down or  Invalid Ip/Port  assigned to the IDP", "Eiher Discover IDP is down or Invalid Ip/Port  assigned to the IDP"),
	ERROR_DISCOVER_INVALID_MEDIATYPE                
	    ("2121111148", "Invalid Accept headers sent in the request.","Invalid Accept headers sent in the request."),
	/**
	 * Index 5 is '2' in 2121121149, unlike its neighbours 2121111148 ('1') and 2121131150 ('3').
	 * All three values pass the same range check.
	 */
	ERROR_MASKER_AGENT_DOWN                         
	    ("2121121149", "Masker IDP is down.Please check", "Masker IDP is down.Please check"),
    ERROR_UPDATING_DISCOVER_TASK                    
        ("2121131150", "Error while Updating Task. An instance of this task is running","Error while Updating Task. An instance of this task is running"),			
	/**
	 * Message and errorParams match here. 2121131151 passes isValidFormat on the same checks as
	 * its neighbours: prefix '21', '2' at index 2, '3' at index 5, and digits elsewhere.
	 */
	ERROR_UPLOADING_SENSITIVE_DATA            
		("2121131151", "Error uploading sensitive data","Error uploading sensitive data"),
	/**
	 * errorParams is a longer sentence than the message here, so the two getters return different
	 * strings.
	 */
	ERROR_UPDATING_DEPENDENT_COLUMNS   
		("2121131152", "Error Updating Dependent Columns","Error occured while updating dependent columns"),
	MASKER_SAVED_TASK_ERROR_WITHOUT_MASKING         
	    ("2121131153", "Please apply masking on available columns", "Please apply masking on available columns"),
	ERROR_GETTING_CUSTOM_FUNCTION                   
	    ("2121131154", "Error getting custom functions from IDP", "Error getting custom functions from IDP"),
	ERROR_DISCOVER_SENSITIVITY_FOR_COLUMN           
	    ("2121131155", "Error in getting sensitivity for column", "Error in getting sensitivity for column"),
	/**
	 * This constant and the next share errorParams but differ in message and code.
	 */
	ERROR_SAVING_REF_DATA_VERSION_INFO_IN_CACHE	    
	    ("2121131156", "Unable to update reference data version info in cache", "Save reference data version info error"),
	ERROR_SAVING_REF_DATA_VERSION_INFO_IN_DB        
	    ("2121131157", "Unable to update reference data version info in Database", "Save reference data version info error"),	
	/**
	 * The code jumps from 2121131157 to 2121131160. Gaps are allowed because nothing checks the
	 * numeric sequence, only the format and whether the exact string is already used.
	 */
	ERROR_VERIFYING_MASK_COLUMNS_METADATA_WITH_MAP          
	    ("2121131160","Error in verifying masking columns with map","Error in verifying masking columns with map"),	
	ERROR_LOADING_MAP_LIST                           
	    ("2121131161", "Error in loading maps", "Error in loading maps"),
	ERROR_SAVING_MAP_DETAILS                         
	    ("2121131162", "Error in saving map", "Error in saving map"),
	NO_MAP_DEFINED                               
	    ("2121131163", "Map does not exist", "Map does not exist"),
	ERROR_DELETING_MAP_DETAILS                       
	    ("2121131164", "Error in Deleting map", "Error in Deleting map"),
    ERROR_IN_COLUMN_SELECTION                       
        ("2121131165", "User can't apply masking on the column that is specified under Map as incremental column", 
                "User can't apply masking on the column that is specified under Map as incremental column"),  
    ERROR_SAVING_DBMS_STRUCTURE                       
        ("2121131166", "Error in Saving DBMS Structure","Error in Saving DBMS Structure"),  
    ERROR_SAVING_COLS_STRUCTURE                       
        ("2121131167", "Error in Saving Columns to DBMS Structure","Error in Saving Columns to DBMS Structure"), 
    ERROR_MAPPING_DBMS_STRUCTURE                       
        ("2121131168", "Error in mapping DBMS Structure","Error in mapping DBMS Structure"), 
    ERROR_LOADING_DBMS_STRUCTURES                       
        ("2121131169", "Error in loading DBMS Structures","Error in loading DBMS Structures"), 
    ERROR_LOADING_COLUMNS_FOR_STRUCTURES                       
        ("2121131170", "Error in loading Columns for Structures","Error in loading Columns for Structures"),   
    INVALID_SENSITIVE_TYPE                       
        ("2121131171", "Invalid Sensitive Type","Invalid Sensitive Type"),                                                                         
    NO_STRUCTURE_MAPPED_FOR_DATABASE                  
        ("2121131172", "No structure mapped for database","No structure mapped for database"),   
    NO_MAPPING_INFO_FOUND                  
        ("2121131173", "No mapping information provided","No mapping information provided"),  
    NO_STRUCTURE_INFO_FOUND                  
        ("2121131174", "No Structure information provided","No Structure information provided"),
    ERROR_DELETING_STRUCTURE                  
        ("2121131175", "Error in deleting Dbms Structure","Error in deleting Dbms Structure"),
    ERROR_DELETING_STRUCTURE_COLUMN                  
        ("2121131176", "Error in deleting Dbms Structure Column","Error in deleting Dbms Structure  Column"),
    ERROR_DELETING_STRUCTURE_MAPPING                  
        ("2121131177", "Error in deleting Dbms Structure Mapping Info","Error in deleting Dbms Structure Mapping Info"),
    ERROR_NO_COLUMNS_AVAILABLE_FOR_MASKING                 
        ("2121131178", "No valid columns available for masking","No valid columns available for masking"),
    /**
     * The message and errorParams are separate arguments written on separate lines. They are
     * independent strings and need not match character for character.
     */
    INVALID_MASKING_COLUMNS                 
        ("2121131179", "Either invalid columns provided in the structure or invalid masking applied on the columns ", 
                "Either invalid columns providded in the structure or invalid masking applied on the columns"),
    ERROR_LOADING_INVALID_COLUMNS                 
        ("2121131180", "Error loading invalid masking columns","Error loading invalid masking columns"),
    DATABASE_ALREADY_MAPPED_WITH_STRUCTURE                 
        ("2121131181", "database already mapped with some other structure","database already mapped with some other structure"),
    INVALID_MASKING_MAP_ID                 
        ("2121131182", "Invalid Masking Map id provided","Invalid Masking Map id provided"),
    INVALID_CONNECTION                 
        ("2121131183", "Invalid ConnectionId provided","Invalid ConnectionId provided"),
    /**
     * Codes 2121131184 to 2121131187 are grouped around sampling configuration. Each still needs a
     * distinct code string, which buildLookup enforces.
     */
    ERROR_CREATING_SAMPLING_CONFIGURATION
        ("2121131184", "Error in creating sampling configuration", "Error in creating sampling configuration"),
    ERROR_LOADING_SAMPLING_CONFIGURATION
        ("2121131185", "Error in loading sampling configuration", "Error in loading sampling configuration"),
    ERROR_DELETING_SAMPLING_CONFIGURATION
        ("2121131186", "Error in deleting sampling configuration", "Error in deleting sampling configuration"),
    NO_SAMPLING_CONFIGURATION_FOUND
        ("2121131187", "No Sampling Configuration provided", "No Sampling Configuration provided"),
    ERROR_EITHER_SAMPLINGCONFIGNAME_OR_SAMPLING_PARAMETERS_SHOULD_PROVIDED
        ("2121131188", "Either samplingConfigName or sampling parameters should be provided.", 
              "Either samplingConfigName or sampling parameters should be provided."),
    ERROR_IN_SAMPLING_PARAMETERS
        ("2121131189", "Please provide valid sampling parameters",
                "Please provide valid sampling parameters"),
    ERROR_OVERLAPPED_SAMPLING_CONFIGURATION
        ("2121131190", "Invalid or Overlapped Start and End range not allowed.",
                "Invalid or Overlapped Start and End range not allowed."),
    ERROR_FETCHING_JSON_NODES
        ("2121131191", "Error in fetching nodes.",
                "Error in fetching nodes."),
    ERROR_REGEX_PAIR_CONFLICT
        ("2121131192", "Regex-reportUniqueCount pair conflict.",
                "Regex-reportUniqueCount pair conflict."),
    ERROR_IN_GETTING_DESTINATION_DATABASE
        ("2121131193", "Error getting destination database name from source database.",
                "Error getting destination database name from source database ."),
    ERROR_INVALID_GROUP_NAME_OR_NO_IPRange_MAPPING
        ("2121131194","Either Invalid groupName or No IpRange mapping Found", "Either Invalid groupName or No IpRange mapping Found"),
    ERROR_INVALID_RDBMS_DETECTION_TASK_TYPE
        ("2121131195","Please provide the valid task type i.e. Discover.", "Please provide the valid task type i.e. Discover."),
    /**
     * 2121131196 is the last code of the first block. The next constant, HADOOP_REF_LIST_REQUEST
     * with 2121111103, is numerically lower, which buildLookup allows because it never compares
     * codes by size.
     */
    UNABLE_TO_CONTACT_NOSQL_AGENT                         
        ("2121131196", "Unable to contact NoSQL IDP",	"Unable to contact NoSQL IDP"),
/*****************
 * HDFS Errors	
 *****************/
    HADOOP_REF_LIST_REQUEST                                 
        ("2121111103", "Request updated reference list versions","Request updated reference list versions."),

    /* Hadoop agent error messages */     
    ERROR_CONNECT_HADOOP_AGENT              
        ("2121231111", "Error in fetching IDP status. Kindly ensure that <br>1. IDP service is up <br>2. IDP IP/Port and configuration details in HDFSIDPConfig.properties are correct <br>3. Jetty server configuration details are correct","Error in fetching IDP status. Kindly ensure that <br>1. IDP service is up <br>2. IDP IP/Port and configuration details in HDFSIDPConfig.properties are correct <br>3. Jetty server configuration details are correct"),
    /**
     * Codes in this block keep prefix '21' and have '2' at index 4 and, in most entries, '3' at
     * index 5. In 2121231112 the characters at indices 0 to 5 are 2, 1, 2, 1, 2, 3. Index 4 is
     * checked only for being a digit.
     */
    ERROR_CONNECT_HADOOP_MASKER_AGENT       
        ("2121231112", "Unable to connect hadoop masker IDP","Unable to connect  hadoop masker IDP"),
    ERROR_GETTING_HADOOP_RESULTS            
        ("2121231113", "Unable to get hadoop discovery results", "Unable to get hadoop discovery results"),
    /**
     * 2121211114 has '1' at index 5, while the codes around it have '3'. Both fall inside the
     * accepted '1' to '3' range.
     */
    NO_HADOOP_AGENT_CONFIGURED           
        ("2121211114","No hadoop IDP has been configured","No hadoop IDP has been configured"),
    ERROR_INSERTING_HADOOP_DIR_INFO                             
        ("2121231115","Error inserting hadoop dir info","Error inserting hadoop dir info"),
    ERROR_INSERT_DOMAIN                                            
        ("2121231116","Error in saving Domain info","Error in saving domain info"),
    ERROR_UPDATE_DOMAIN                                            
        ("2121231117","Error in updating domain","Error in updating domain"),
    ERROR_LOADING_DOMAIN                                           
        ("2121231118", "Error in loading domain info","Error in loading domain info"),
    ERROR_LOADING_POLICY                                           
        ("2121231119","Error in loading policy info","Error in loading policy info"),
    ERROR_ASSIGN_POLICY                                            
        ("2121231120","Error in assigning policy","Error in assigning policy"),
    ERROR_ASSIGN_DIRECTORY                                            
        ("2121231121","Error in assigning directory","Error in assigning directory"),
    ERROR_DELETE_DOMAIN                                            
        ("2121231122","Error in deleting domain","Error in deleting domain"),
    ERROR_DELETE_DIR                                            
        ("2121231123","Error in deleting directory","Error in deleting directory"),
    ERROR_ADDING_COLUMN_TO_STRUCTURE                                            
        ("2121231124","Error in adding Columns to the Structure.","Error in adding Columns to the Structure."),
    PATH_NOT_PART_OF_DOMAIN                                            
        ("2121231125","Scan path-Domain error","Scan path-Domain error"),
    ERROR_IMPORT_STRUCTURE                                          
        ("2121231126","Error in importing structure for the given file","Error in importing structure for the given file"),
    TASK_TYPE_DESCRIPY                                          
        ("2121231127", "Unable to run structural task. Please make sure each scan path is associated to some structure.", 
             "Unable to run structural task. Please make sure each scan path is associated to some structure."),
    ERROR_SAVING_SEQUENCE_FILE                                          
        ("2121231128","Error saving sequence file","Error saving sequence file"),
    ERROR_GETTING_SEQUENCE_FILE_FIELDS                                          
        ("2121231129","Error getting fields from sequence file","Error getting fields from sequence file"),
    ERROR_UNSUPPORTED_AVRO_FILE
        ("2121231130", "Error getting fields from avro file", "Error getting fields from avro file"),
    ERROR_SAVING_AVRO_FILE
        ("2121231131", "Error saving fields from avro file", "Error saving fields from avro file"),
    ERROR_UNSUPPORTED_SEQUENCE_FILE
         ("2121231132", "Error parsing file, only JAR file supported","Error parsing file,only JAR file supported"),
    STRUCTURE_VERIFICATION_ERROR
         ("2121231133", "Structure verification error","Structure verification error"),
    STRUCTURE_CHECK_ERROR
         ("2121231134", "Unstructured operations are not allowed on ORC/RC/Avro/Sequence/Parquet files.",
                 "Unstructured operations are not allowed on ORC/RC/Avro/Sequence/Parquet files."),
    STRUCTURE_IN_USE
         ("2121231135", "Structure cannot be deleted as it is in use","Structure cannot be deleted as it is in use"),
    TRAVERSE_STRUCTURE_ERROR
         ("2121231136", "Error in traversing the structure.","Error in traversing the structure."),
    ERROR_GETTING_STRUCT_DETAIL
         ("2121231137", "Error in getting the structure detail.","Error in getting the structure detail."),
    ERROR_FINDING_RC_STRUCTURE
         ("2121231138", "Error in finding the multi RC structure","Error in finding the multi RC structure"),
    HDFS_TASK_VALIDATION_POSITIONAL_STRUCTURE
        ("2121231139", "Only Discover and Masking Task type are allowed with positional structure.","Only Discover and Masking Task type are allowed with positional structure."),
    /**
     * The escaped quotes are part of the string values. They do not affect the code, which is the
     * only argument buildLookup inspects.
     */
    HDFS_TASK_VALIDATION_OUTPUT_COLUMN
        ("2121231140", "Only \"Replace\" is allowed as Output Column with positional structure.","Only \"Replace\" is allowed as Output Column with positional structure."),
    ERROR_STRUCTURE_DOMAIN_ACCESS
        ("2121231141", "Default user can not create domain/structure. Please login with Super Admin user.","" +
                " Default user can not create domain/structure. Please login with Super Admin user."),
    AGENT_CONFIG_MISMATCH                 
         ("2121231142", "There is configuration mismatch between both Hadoop IDPs","There is configuration mismatch between both Hadoop IDPs"),
    UNABLE_TO_GET_AGENT_DETAILS               
         ("2121231143", "Failed to get Hadoop IDP detailed info","Failed to get Hadoop IDP detailed info"),
    UNABLE_TO_CONNECT_PRIMARY               
         ("2121231144", "Unable to connect to primary Hadoop IDP for this cluster","Unable to connect to primary Hadoop IDP for this cluster"),
    UNABLE_TO_CONNECT_STANDBY
        ("2121231145", "Failed to connect both primary and standby Hadoop IDP for this cluster",
                 "connect both primary and standby Hadoop IDP for this cluster"),
    NO_STANDBY_AGENT_FOUND
         ("2121231146", "Failed to connect primary IDP and unable to find standby Hadoop IDP for this cluster",
        		 "Failed to connect primary IDP and unable to find standby Hadoop IDP for this cluster"),
    NO_PRIMARY_AGENT_FOUND
         ("2121231147", "Unable to find the primary Hadoop IDP for this cluster","Unable to find the primary Hadoop IDP for this cluster"),
    /**
     * errorParams is the shared controller label again rather than a copy of the message.
     */
    START_HDFS_TASK_ERROR
	    ("2121231148", "Error starting HDFS task", "error message from Controller"),
    SAVE_HDFS_TASK_ERROR 
         ("2121231149", "Error saving HDFS task", "error message from Controller"),
    ERROR_IN_AVRO
         ("2121231150", "Error in AVRO file Structure", "Error in AVRO file Structure"),
    /**
     * Encryption-directory codes 2121231151 to 2121231162 run in sequence with '3' at index 5.
     * Skipped numbers would be equally valid, since only format and repeats are checked.
     */
    ERROR_DELETE_ENCRYPT_DIR
         ("2121231151","Error deleting Encryption directory","Error deleting Encryption directory"),
    ERROR_INSERT_ENCRYPT_DIR
         ("2121231152","Error in saving Encryption directory","Error in saving Encryption directory"),
    ERROR_UPDATE_ENCRYPT_DIR
         ("2121231153","Error in updating Encryption directory","Error in updating Encryption directory"),
    ERROR_LOADING_ENCRYPT_DIR
         ("2121231154","Error in loading Encryption directory","Error in loading Encryption directory"),
    ERROR_DELETE_MASKING_DIR
         ("2121231155","Error deleting Masking directory","Error deleting Masking directory"),
    ERROR_INSERT_MASKING_DIR
         ("2121231156","Error in saving Masking directory","Error in saving Masking directory"),
    ERROR_UPDATE_MASKING_DIR
         ("2121231157","Error in updating Masking directory","Error in updating Masking directory"),
    ERROR_LOADING_MASKING_DIR
         ("2121231158","Error in loading Masking directory","Error in loading Masking directory"),
    ERROR_ENCRYPT_DIR_SAME_SCAN_DEST
         ("2121231159","Scan path and Destination path cannot be identical","Scan path and Destination path cannot be identical"),
    ERROR_DELETE_DECRYPT_DIR
         ("2121231160","Error deleting Decryption directory","Error deleting Decryption directory"),
    ERROR_UPDATE_DECRYPT_DIR
         ("2121231161","Error in updating Decryption directory","Error in updating Decryption directory"),
    ERROR_LOADING_DECRYPT_DIR
         ("2121231162","Error in loading Decryption directory","Error in loading Decryption directory"),
    ERROR_TIMERANGE_NOT_SUPPORTED
         ("2121231163", "File Time Range functionality is not supported for any task type except Detection.","File Time Range functionality is not supported for any task type except Detection."),
	/**
	 * The message ends with a colon and a space and holds no path list. This enum appends nothing,
	 * so the text is returned exactly as stored.
	 */
	ERROR_INCLUDING_EXCLUDE_PATH
	     ("2121231164", "Following paths in excludeList are contradicting with inputpaths provided : " ,"Following paths in excludeList are contradicting with inputpaths provided : "),
	SAVE_EXCLUDE_EXTENSION_ERROR
         ("2121231165", "Error saving HDFS task as some excluded extension are not in correct format.They should start with '.'", "Error saving HDFS task as some excluded extension are not in correct format.They should start with '.'"),
    ERROR_FETCHING_AGENT_DETAIL
         ("2121231166", "Unable to get IDP Details For StructureID.","Unable to get IDP Details For StructureID."),
    NOT_RESUMABLE_TASK
         ("2121231167", "Task is not resumable","Task is not resumable"),        
    NOT_AUTO_DISCOVERY_TASK
         ("2121231168", "Cancel functionality is not supported for any task type except Detection.","Cancel functionality is not supported for any task type except Detection."),
    ERROR_OUTPUT_DIR_INFO_NOT_SPECIFIED
         ("2121231169", "Output dir for some scan paths is not specified.",
        		        "Output dir for the some scan paths is not specified."),
    INVALID_BATCH_MIN_SIZE
         ("2121231170", "Maximum value allowed for Batch min size field is 99999","Maximum value allowed for Batch min size field is 99999"),
    ERROR_STRUCTURE_PATH_MAPDATA
         ("2121231171", "Error in getting Map of ScanPath and Structure Name data","Error in getting map of ScanPath and Structure Name data"),
    /**
     * 2111211172 has '1' at index 2, not the '2' most codes use, and '1' at index 5. Both values
     * lie inside the ranges isValidFormat checks at those positions, '0' to '2' and '1' to '3'.
     */
    WARNING_OUTPUT_DIR_INFO_NOT_SPECIFIED
         ("2111211172", "Output dir for some scan path is not specified.",
        		        "Output dir for some scan path is not specified."),
    ERROR_ASSIGNING_DIRECTORY_TO_STRUCTURE
         ("2121211173", "Directory Path already assigned to a structure","Directory Path already assigned to a structure"),
    ERROR_ASSIGNING_DIRECTORY_TO_TASK
         ("2121211174", "Directory Path is already assigned to some other task.","Directory Path is already assigned to some other task."),
    /**
     * 2121211175 uses '1' at index 5, as do the following codes up to 2121211191.
     */
    EMPTY_STRUCTURE_SAVE_ERROR
         ("2121211175", "Cannot save empty structure.Select atleast one Expression Type.","Cannot save empty structure.Select atleast one Expression Type."),
    ERROR_ADD_DIFFERENT_SEQ_STRUCTURE
         ("2121211176",
        		 "Cannot associate more then one type of Sequence Structure with one task.",
        		 "Cannot associate more then one type of Sequence Structure with one task."),
    ERROR_SAVING_HDFS_TASK_NO_STRUCTURE_ASSOCIATED                
         ("2121211177",
        		 "'Structured' task cannot be saved because no structure is associated with the specified scan path(s)",
        		 "'Structured' task cannot be saved because no structure is associated with the specified scan path(s)"),
    ERROR_GETTING_TASK_SCANPATH_SNAPSHOT
         ("2121211178",
        		 "Unable to get task scan-path snapshot object, most likely there is some path mismatch between results path and task scan-path",
        		 "Unable to get task scan-path snapshot object, most likely there is some path mismatch between results path and task scan-path"),
    EMPTY_STRUCTURE_SAVE_TASK_ERROR
        ("2121211179", "Cannot save task with empty structure or with no Expression Type with a Buildin Types Sequence Structures.","" +
        		"Cannot save task with empty structure or with no Expression Type with a Buildin Types Sequence Structures"),
    ERROR_SAVING_HDFS_TASK_NO_POLICY_FOR_FPD             
        ("2121211180",
        		 "Task cannot be saved because no policy is associated with the specified Task Type ",
        		 "Task cannot be saved because no policy is associated with the specified Task Type"),    
    /**
     * Its errorParams, 'Task Validation Failed', is shared with the next two constants, so the
     * code or the message is needed to tell the three apart.
     */
    HADOOP_VALIDATION_EXPRESSION_ERR                
        ("2121211181", "Individual expressions cannot be selected","Task Validation Failed"),    
    HADOOP_VALIDATION_POLICY_ERR           
        ("2121211182", "Policy must be specified","Task Validation Failed"),    
    HADOOP_VALIDATION_DOMAIN_ERR              
        ("2121211183", "Scan path should be part of a domain","Task Validation Failed"),
    BLANK_DELIMETER_PATTERN              
        ("2121211184", "Cannot save structure with empty column delimeter or file pattern",
                "Cannot save structure with empty column delimeter or file pattern"),
    HADOOP_VALIDATION_POLICY_ERR_CONSISTENT_MASK           
        ("2121211185", "Policy must be specified for Consistent Masking.","Policy must be specified for Consistent Masking."),  
    HADOOP_VALIDATION_SCANPATH_DOMAIN_ERR              
        ("2121211186", "Scan path must be associated with domain.","Scan path must be associated with domain."),  
    ERROR_ENCRYPT_BRANCH_BELOW_SCAN    
        ("2121211187", "Branch point should not be specified below scan path","Branch point should not be specified below scan path"),
    DIRECTORY_IN_USE                        
        ("2121211188", "The Directory or its Parent Directory is already mapped to structure.",
                              "The Directory or its Parent Directory is already mapped to  structure."),
    ERROR_TIMERANGE_NOT_SPECIFIED_FOR_BOTH_END_AND_START
        ("2121211189", "Both Time Range 'Files Modified After' and 'Files Modified Before' need to be provided.",
                "Both Time Range 'Files Modified After' and 'Files Modified Before' need to be provided."),  
    /**
     * Message and errorParams both end with a space, and the strings are returned with it; nothing
     * in this enum trims text.
     */
    CONSTRAIN_VOILATION_EXCLUSIONS
        ("2121211190", "Error saving duplicate scan path for the excludeList.Please provide unqiue scan paths. ",
                 "Error saving duplicate scan path for the excludeList.Please provide unqiue scan paths. "),   
    ERROR_DOMAIN_NAME                        
        ("2121211191", "Domain name cannot be changed","Domain name cannot be changed"),                  
    /**
     * 2111211192 again uses '1' at index 2. Codes with '0', '1' or '2' there are all accepted.
     */
    UPDATE_NOT_ALLOWED_ERROR                      
              ("2111211192", "Location value cannot be updated", "Location value cannot be updated"), 
    /**
     * 2111211193 keeps '1' at index 2, as do the entries around it from 2111211192 to 2111211199.
     */
    ERROR_INVALID_AGENT_INFO                      
              ("2111211193", "Invalid IDP Info. Please provide a valid IDP Info.",
                                      "Invalid IDP Info. Please provide a valid IDP Info."),         
    INVALID_SSL_SETTING                      
              ("2111211194", "Error in creating connection. SSL setting is not enabled.",
                      "Error in creating connection. SSL setting is not enabled."),  
    SSL_EXCEPTION                      
              ("2111211195", "Error connecting IDP, Kindly verify SSL settings.",
                      "Error connecting IDP, Kindly verify SSL settings."),     
    ERROR_EXECUTING_HDFS_TASK_NO_STRUCTURE_ASSOCIATED                
            ("2111211196",
                     "'Structured' task cannot be EXECUTED because no structure is associated with the specified scan path(s)",
                     "'Structured' task cannot be EXECUTED because no structure is associated with the specified scan path(s)"),      
    BLANK_EXPRESSION_TYPE_SELECT_ERROR 
             ("2111211197", "Cannot add the columns with blank Expression Type.",
                                     "Cannot add the columns with blank Expression Type."),   
    ERROR_SCAN_PATH_FOR_HADOOPSTRUCTURE 
            ("2111211198", "No Structure is associated with the specified ScanPath",
                               "No Structure is associated with the specified ScanPath"), 
    ERROR_INVALID_STRUCTURE_NAME 
              ("2111211199", "Invalid Structure Name found",
                                 "Invalid Structure Name found"),      
    /**
     * 2111231200 pairs '1' at index 2 with '3' at index 5, a combination isValidFormat accepts
     * like any other within the two ranges.
     */
    WARN_INVALID_VERSION_INFO 
              ("2111231200", "Invalid version info",
                                 "Invalid version info"),   
    ERROR_INVALID_CLUSTER_ID 
              ("2111231201", "Invalid Cluster ID or Cloud Configuration ID",
                                 "Invalid Cluster ID or Cloud Configuration ID"),                                            
    /**
     * The message starts with a space and errorParams does not. Both strings are stored and
     * returned unchanged.
     */
    HADOOP_CANCEL_TASK              
            ("2111231202", " Hadoop Task is cancelled",
                     "Hadoop Task is cancelled"),                                   
    ERROR_INVALID_SCAN_PATH_FROM_AGENT                      
            ("2121211203", "Invalid filepath from the hadoop IDP.",
                    "Invalid filepath from the hadoop IDP."),                      
    ERROR_IMPORT_STRUCTURE_EXIST                      
            ("2121211204", "Structure column are already exist.",
                    "Structure column are already exist."),                     
    INVALID_FILE_PATH                      
            ("2121211205", "Invalid file path.",
                    "Invalid file path."), 
    ERROR_EXECUTING_HDFS_TASK_NO_DOMAIN_ASSOCIATED                
            ("2111211206",
                     "'Structured' task cannot be EXECUTED because no domain is associated with the specified scan path(s)",
                     "'Structured' task cannot be EXECUTED because no domain is associated with the specified scan path(s)"),        
    ERROR_READING_REFERENCED_DATA_FILE               
            ("2121211207", "Error reading referenced datatype file.",
                     "Error reading referenced datatype file."),  
    ERROR_FINDING_FILE_INFORMATION                       
            ("2121211208", "Error in finding file information.",
                     "Error in finding file information."),
     ERROR_IN_LOADING_SCAN_PATH                       
            ("2121211209", "Error in loading scan file path.",
                     "Error in loading scan file path."),
     NO_STANDBY_LFA_AGENT_FOUND
         ("2121211210", "Failed to connect primary IDP and unable to find standby Lfa IDP for this cluster",
        		 "Failed to connect primary IDP and unable to find standby Lfa IDP for this cluster"),
    NO_PRIMARY_LFA_AGENT_FOUND
         ("2121211211", "Unable to find the primary Lfa IDP for this cluster","Unable to find the primary Lfa IDP for this cluster"),
     ERROR_UNSUPPORTED_FINDIT_IP_RANGE
         ("2121211212", "Unsupported IP range associated for Findit task.","Unsupported IP range associated for Findit task."),
    ERROR_GETTING_PROPERTIES_OBJECT                        
            ("2121211213", "Error getting properties object from Agent Configuration",
                     "Error getting properties object from Agent Configuration"),  
    /**
     * Last code of the block opened by HADOOP_REF_LIST_REQUEST. The next block uses '3' at index
     * 4, as in 2121331112, and that position is still only checked for being a digit.
     */
    ERROR_UPDATING_PROPERTIES                        
        ("2121211214", "Error while updating HDFSAgentConfig.properties",
                 "Error while updating HDFSAgentConfig.properties"),                             
 /*****************
 * NAS Errors  
 *****************/
    PATH_IN_USE_ERROR
         ("2121331111", "Can not update Network Path as it is in use.",
        		        "Can not update Network Path as it is in use."),
    /**
     * 2121331112 passes: '21' is accepted, index 2 is '2', index 5 is '3', and indices 3 and 4 are
     * the digits '1' and '3'.
     */
    START_FILE_DATA_DISCOVERY_TASK_ERROR	    
	    ("2121331112", "Error starting File task", "error message from Controller"),
    CANCEL_FILE_TASK_ERROR 
         ("2121331113", "Error in cancelling task", "Error in cancelling task"),
    ERROR_FILE_AGENT_DOWN                       
	   ("2121331114", "File IDP is down.Please check", "File IDP is down.Please check"),                               
    /**
     * 2111331115 combines '1' at index 2 with '3' at index 5. Both are inside the ranges checked
     * at those positions.
     */
    WARNING_CONSISTENT_MASKING_TASK
	    ("2111331115", "Warning: Consistent Masking is not supported but since policy is with consistent flag, it will still be treated as non-consistent task" ,
	    		"Warning: Consistent Masking is not supported but since policy is with consistent flag, it will still be treated as non-consistent task "),                
    ERROR_CONNECT_FILE_DISCOVER_AGENT
	        ("2121311116","Unable to connect to Files IDP.Either  IDP is down or  Invalid Ip/Port  assigned to the IDP",
	                     "Unable to connect to Files IDP.Either  IDP is down or  Invalid Ip/Port  assigned to the IDP"),                
    ERROR_UNSUPPORTED_FILE
	         ("2121311117", "Invalid configuration file type or format.","Invalid configuration file type or format."), 
    ERROR_OUTPUT_DIRECTORY_EXISTS                        
            ("2121311118", "Output Directory exists for the connection",
                     "Output Directory exists for the connection"),  
    /**
     * 2321311111 is the first code with prefix '23' and is accepted because
     * buildAcceptedComponents contains '23'. Without that entry it would fail the component check
     * and would need listing in buildAcceptedBadFormats.
     */
    ERROR_INVALID_VERSION                        
        ("2321311111", "This version of API is not supported.",
                 "This version of API is not supported."),  
    ERROR_INVALID_CATEGORY                        
        ("2321311112", "CategoryName is not supported.",
                 "CategoryName is not supported."),   
    ERROR_INVALID_REFERENCEDATA                        
        ("2321311113", "PredefinedReferenceDataId is not valid.",
                 "PredefinedReferenceDataId is not valid."),    
    ERROR_DELETING_PREDEFINED_SENSITIVETYPE                        
        ("2321311114", "User can not delete Predefined SensitiveType.",
                 "User can not delete Predefined SensitiveType."), 
     /**
      * 2321321115 moves index 5 to '2', and the codes up to 2321321120 keep that value.
      */
     ERROR_INVALID_SENSITIVETYPEID                        
        ("2321321115", "Either SensitiveTypeId is Invalid or SensitiveType is in Use.",
                 "Either SensitiveTypeId is Invalid or SensitiveType is in Use."), 
    ERROR_INVALID_CONFIDENCE_CONFIG_ID                        
        ("2321321116", "Confidence Config Id is Invalid.",
                 "Confidence Config Id is Invalid."), 
    ERROR_LOADING_CONFIDENCE_CONFIG_ID                        
        ("2321321117", "Error occured while loading Confidence Config for given Id.",
                 "Error occured while loading Confidence Config for given Id."), 
    ERROR_DUPLICATE_CONFIDENCE_CONFIG_FOR_REGEX                        
        ("2321321118", "Confidence Config for given sensitive expression already exists.",
                 "Confidence Config for given sensitive expression already exists."),  
     INVALID_CONFIDENCE_CONFIG_FOR_REGEX                        
         ("2321321119", "Confidence Config contains invalid values.",
                  "Confidence Config contains invalid values."),                   
   INVALID__REGEX_FOR_GIVEN_CONFIG_ID
         ("2321321120", "Incorrect Regex Id for given confidence config Id .",
                  "Incorrect Regex Id  for given confidence config Id."),
 /******************************  
 DGWalker Error Codes
 ******************************/ 
      ERROR_UNDEFINED_CONTROLLER_URL
          ("5422131111", "No controller url pushed for IDP","No controller url pushed for IDP"),
      /**
       * 5422131112 relies on '54' being in buildAcceptedComponents. Index 2 is '2' and index 5 is
       * '3', so it passes without the fallback set.
       */
      FILE_PATH
          ("5422131112", "File Path Does not Exist","File Path Does not Exist"), 
/******************************  
 * HIVE Error Codes
 ******************************/
     NO_HIVE_AGENT_FOR_THIS_CLUSTER
            ("2121431111", "Either Hive IDP is down or No Hive IDP assigned to this Cluster","Either Hive IDP is down or No Hive IDP assigned to this Cluster."),	
   /**
    * Codes in this block have '4' at index 4; in 2121431112 the characters at indices 0 to 5 are
    * 2, 1, 2, 1, 4, 3. Index 4 is checked only for being a digit.
    */
   ERROR_ASSIGN_HIVETABLE                                            
         ("2121431112","Error in assigning Hive table","Error in assigning Hive table"),
   ERROR_DELETE_HIVETABLE                                            
         ("2121431113","Error in deleting Hive table","Error in deleting Hive table"),
   HIVE_GET_TABLES_ERROR                       
         ("2121431114", "Error in getting the Hive Tables Data", "Error in getting the Hive Tables Data"),
   HIVE_GET_DATABASE_ERROR                       
         ("2121431115", "Error in getting the Hive Databases", "Error in getting the Hive Databases"),
   HIVE_START_DISCOVERY_ERROR                       
         ("2121431116", "Error in starting hive detection task", "Error in starting hive detection task"),
   START_HIVE_DISCOVERY_TASK_ERROR                       
         ("2121431117", "Error starting Hive task", "Error starting Hive task"), 
   /**
    * START_HIVE_TASK_ERROR has the same message and errorParams as START_HIVE_DISCOVERY_TASK_ERROR
    * above. Only the codes 2121431117 and 2121431118 differ, which is all buildLookup requires.
    */
   START_HIVE_TASK_ERROR                       
         ("2121431118", "Error starting Hive task", "Error starting Hive task"),                                   
   ERROR_CONNECT_HIVE_AGENT        
           ("2121431119", "Unable to connect hive IDP","Unable to connect  hive IDP"),
   SAVE_HIVE_COLUMNS_ERROR       
            ("2121431120", "Error in saving the columns for the hive table","Error in saving the columns for the hive table"),
   ERROR_GETTING_HIVE_RESULTS       
            ("2121431121", "Unable to get hive results.Cannot connect to results Database","Unable to get hive results.Cannot connect to results Database"), 
   ERROR_GETTING_HIVE_TASK
            ("2121431122", "Error in getting hive task info.","Error in getting hive task info."),
   KEY_NAME_SAME_VALUE_HIVEMAP
            ("2121431123", "Cannot save HiveMap Structure with keys having same name.","Cannot save HiveMap Structure with keys having same name."),
    EMPTY_HIVE_TABLE_DATA_ERROR
            ("2121431124","Protection is not applicable for empty tables. Following are list of empty table/tables:","" +
            		"Protection is not applicable for empty tables, Following is list of empty table/tables: "),
    HIVE_TASK_NO_COLUMNS_ERROR
            ("2121431125", "No columns to scan for table name","No columns to scan for table name"),
    HIVE_TASK_NO_TABLES_ERROR
            ("2121431126", "Error starting Hive task. No Tables/Columns to scan","Error starting Hive task. No Tables/Columns to scan"),
    HIVE_START_PROTECTION_ERROR
            ("2121431127", "Error in starting hive protection task", "Error in starting hive protection task"),
    HIVE_PROTECTION_SENSITIVE_TYPE_ERROR
            ("2121431128","One or more selected Sensitive Types are not part of selected Policies","" +
            		"One or more selected Sensitive Types are not part of selected Policies"),
    ERROR_HIVE_CANCEL_TASK
            ("2121431129","Error in cancelling Hive Task", "Error in cancelling Hive Task"),
    /**
     * 2111431130 uses '1' at index 2 and '3' at index 5. The message and errorParams both end with
     * a space, which is kept as stored.
     */
    SENSITIVE_TYPE_NOT_MATCH_POLICY
            ("2111431130","Some of the selected sensitive types are not the part of policy. ","Some of the selected sensitive types are not the part of policy. "),
   /**
    * From 2121411131 on, index 5 is '1' instead of '3'. The last digits keep climbing, though no
    * check requires it.
    */
   HIVE_VALIDATION_DOMAIN_ERR
            ("2121411131", "Source DB/Table should be part of a domain","Source DB/Table should be part of a domain"),
   HIVE_DATABASE_DOES_NOT_EXIST
            ("2121411132", "Database does not exist","Database does not exist"),
   HIVE_TABLE_DOES_NOT_EXIST
            ("2121411133", "Table does not exist","Table does not exist"),
    NO_ACTIVE_HIVE_AGENT_FOUND 
            ("2121411134", "No Active Hive IDP found for this Cluster.","No Active Hive IDP found for this Cluster."),
   /**
    * errorParams is a short category label here rather than a copy of the message.
    */
   ERROR_PASSPHRASE_VALIDATION_DOMAIN                      
                  ("2121411135", "Pass phrase not defined for domain","Domain Validation Failed"),   
		SAMPLING_VALUE_MISSING                      
		              ("2121411136", "Sampling Value is missing","Sampling Value is missing"), 
		SAMPLING_TYPE_MISSING                      
                      ("2121411137", "Sampling Type is missing","Sampling Type is missing"), 
		WRONG_SAMPLING_TYPE                      
		              ("2121411138", "Invalid Sampling Type supplied, Expected values are: 'nRows','byteLength','percentage'","Invalid Sampling Type supplied, Expected values are: 'nRows','byteLength','percentage'"), 
		WRONG_SAMPLING_VALUE                      
		              ("2121411139", "Invalid Sampling Value supplied, Only Numeric values allowed in Sapmling Types :- nRows and percentage","Invalid Sampling Value supplied, Only Numeric values allowed in Sapmling Types :- nRows and percentage"), 
		MAXIMUM_SAMPLING_VALUE
		                      ("2121411140", "Sampling Value should be less than 2147483647","Sampling Value should be less than 2147483647 and greater than 0"), 
		WRONG_BYTE_SAMPLING_VALUE 
		                      ("2121411141", "Sampling Value supplied for Number of Byte is Incorrect, Sampling Value should be an Integer concatinated with 'B' or 'b' for Byte ,'M' or 'm' for MegaByte, 'K' or 'k' for KiloByte,'G' or 'g' for GigaByte", 
		                                      "Sampling Value supplied for Number of Byte is Incorrect, Sampling Value should be an Integer concatinated with 'B' or 'b' for Byte ,'M' or 'm' for MegaByte, 'K' or 'k' for KiloByte,'G' or 'g' for GigaByte"),
		TWO_DOMAINS_ERROR  
        		             ("2121411142", "Selected tables should belong to same Domain","Selected tables should belong to same Domain"),
		WRONG_DATATYPE_SUPPLIED
                             ("2121411143", "Invalid Datatype supplied by user","Invalid Datatype supplied by user"),
		/**
		 * The message begins with a space and errorParams does not; neither value is trimmed
		 * anywhere in this enum.
		 */
		HIVE_CANCEL_TASK
                             ("2121411144", " Hive Task is canceled","Hive Task is canceled"),
		ERROR_HIVE_PAUSE_TASK  
		                     ("2121411145", "Error in pausing Hive Task", "Error in pausing Hive Task"),
		ERROR_HIVE_RESUME_DISCOVERY
		                     ("2121411146", "Error in resuming hive detection task","Error in resuming hive detection task"),
		ERROR_HIVE_RESUME_PROTECTION
		                     ("2121411147", "Error in resuming hive protection task","Error in resuming hive protection task"),
		ERROR_HIVE_START_RESUME_TASK
		                     ("2121411148", "Error in starting/resuming hive protection task","Error in starting/resuming hive protection task"),
		SAVE_HIVE_PARTITION_COLUMNS_ERROR
		                     ("2121411149", "Error while saving partition hive columns for protection task",
		                                   "Error while saving partition hive columns for protection task"),
		WRONG_SAMPLING_OPTION
		                     ("2121411150", "Invalid Sampling Option",
		                                   "Invalid Sampling Option"),
       ERROR_GETTING_HIVE_TABLE_STATISTICS_RESULTS
		                     ("2121411151", "Unable to get hive table statistics results.Cannot connect to results Database","Unable to get hive table statistics results.Cannot connect to results Database"), 
	   ERROR_GETTING_HIVE_NON_SENSITIVE_TABLE_RESULTS
		                     ("2121411152","Unable to get hive non sensitive table results.Cannot connect to results Database","" +
		                    		       "Unable to get hive non sensitive table results.Cannot connect to results Database"), 
	   ERROR_IN_DOWNLOADING__PDF
	                         ("2121411153","Error in downloading pdf.","Error in downloading pdf."), 
	   ERROR_IN_DOWNLOADING__CSV
	                         ("2121411154","Error in downloading csv.","Error in downloading csv."), 
	   START_AND_END_SAMPLING_VALUE
	                         ("2121411155","Start Sampling Value must be less then End Sampling Value.","" +
	                        		 "Start Sampling Value must be less then End Sampling Value"), 
	   ROWS_TYPE_SAMPLING_VALUE
                             ("2121411156","Sampling Value should be always between Start and End Sampling Value.","" +
                                   "Sampling Value should be always between Start and End Sampling Value."), 
       PERSENTAGE_TYPE_SAMPLING_VALUE
                             ("2121411157","Sampling Value should be between 1 to 100","Sampling Value should be between 1 to 100"),                                                             
   /**********************************
   Discover Monitoring Errors
   **********************************/
       ERROR_CREATING_DGM_POLICY                       
                            ("2121531111", "Error creating DgMonitor policy","Error creating DgMonitor policy."),                                                             
       /**
        * Monitoring codes have '5' at index 4, as in 2121531112. Index 5 is '3' up to 2121531139
        * and '1' from 2121511140 on.
        */
       ERROR_GETTING_DGM_POLICY
                            ("2121531112", "Error getting DgMonitor policy","Error getting DgMonitor policy."),      
       ERROR_GETTING_DGM_ALERTS
                            ("2121531113", "Error getting DgMonitor alerts","Error getting DgMonitor alerts."),    
       ERROR_SITE_ALREADY_EXISTS
                            ("2121531114", "Site Alreay Exists","Site Alreay Exists"),      
   ERROR_CONNECTING_EAGLE
                            ("2121531115", "Error Connecting Eagle","Error Connecting Eagle"), 
   ERROR_GETTING_CONDITION_TYPES
                            ("2121531116", "Error in getting condition types","Error in getting condition types"), 
   ERROR_DELETING_SITES
                            ("2121531117", "Error in deleting site","Error in deleting site"), 
   HOST_NOT_ALLOWED_FOR_SOURCE_STREAM
                            ("2121531118", "Host is not allowed for the selected source stream.",
                                   "Host is not allowed for the selected source stream."),                                             
    ERROR_DELETING_POLICY    
                            ("2121531119","Error deleting dgmonitor policy.","Error deleting dgmonitor policy."),
    ERROR_DELETING_ALERT                                   
	                        ("2121531120", "Error deleting dgmonitor alert.","Error deleting dgmonitor alert."),
    ERROR_STOPPING_DGLOGREADER	
				          ("2121531121", "Error Stopping DgLogReader","Error Stopping DgLogReader"),	              
    ERROR_CREATING_EAGLE_SITE	
                          ("2121531122", "Error Creating Eagle Site","Error Creating Eagle Site"),                                      
    ERROR_GETTING_APPLICATION_DETAILS	
                          ("2121531123", "Error in getting application details from Eagle","Error in getting application details from Eagle"),        
    ERROR_GETTING_MONITOR_CONFIG	
                          ("2121531124", "Error in getting monitor Configuration","Error in getting monitor Configuration"),            
    ERROR_GETTING_DGM_SITES	
                          ("2121531125", "Error getting DgMonitor source systems", "Error getting source systems."),     
    ERROR_MATCH_FOR_MONITOR_SERVICE_TYPE	
                          ("2121531126", "No match found for Service Type", "No match found for Service Type"), 
    ERROR_GETTING_APPLICATION_DETAILS_FROM_DGMONITORSUBSYSTEM	
                          ("2121531127", "Failed to get apps details from  DgMonitorSubSystem", "Failed to get apps details from  DgMonitorSubSystem"),  
    ERROR_SAVING_APPLICATION_DETAILS
                          ("2121531128", "Error saving application details", "Error saving application details"),	           
    /**
     * Message and errorParams are only a prefix ending in a colon and a space, and this enum
     * appends no status text to them.
     */
    ERROR_GETTING_COMPONENT_STATUS
                          ("2121531129", "DgMonitor: ", "DgMonitor: "),  
    ERROR_SAVING_KAFKA_TOPIC	
                          ("2121531130", "Error in Saving Kafka Topic","Error in Saving Kafka Topic"),     
    ERROR_DELETE_KAFKA_TOPIC	
                          ("2121531131", "Error in Deleting Kafka Topic","Error in Deleting Kafka Topic"),
    ERROR_STOPPING_MONITORING_APPLICATION	
                          ("2121531132", "Error stopping monitoring application","Error stopping monitoring application"),	
    ERROR_GETTING_APPLICATION_STATUS	
                           ("2121531133", "Error in getting application status from Eagle","Error in getting application status from Eagle"),      
    ERROR_UPDATING_MONITOR_APPLICATION	
                           ("2121531134", "Failed to update monitor application in DgMonitorSubSystem","Failed to update monitor application in DgMonitorSubSystem"),
    ERROR_CREATING_SITE	
                           ("2121531135", "Failed to create site","Failed to create site"),
    ERROR_GETTING_APPLICATION_STATUS_FROM_DGMONITORSUBSYSTEM	
                           ("2121531136", "Failed to get application status from DgMonitorSubSystem","Failed to get application status from DgMonitorSubSystem"),    
     INVALID_AUDIT_LOG_TYPE                               
              ("2121531137", "Invalid Audit Log Type","Invalid Audit Log Type"),                        
    INVALID_COMMAND_TYPE
             ("2121531138", "Invalid Command Type","Invalid Command Type"), 
             /**
              * The unusual indentation does not change which constant owns the arguments;
              * ERROR_GET_KAFKA_TOPIC takes code 2121531139.
              */
             ERROR_GET_KAFKA_TOPIC                               
             ("2121531139", "Error in getting list of Kafka Topic","Error in getting list of Kafka Topic"),
    NO_MONITORING_AGENT_CONFIGURED
            ("2121511140", "No monitoring IDP has been configured","No monitoring IDP has been configured"),  
    /**
     * The message ends with 'one of these' and no list follows in the stored text; this enum adds
     * nothing to it.
     */
    INVALID_DGMONITOR_CONDITION_VALUE
            ("2121511141", "condition value should be one of these","condition value should be one of these"),   
    INVALID_DBMS_DGMONITOR_OPERATION_VALUE
            ("2121511142", "Operator value should be one of these","Operator value should be one of these"),   
    COMPLIANCE_POLICY_OR_DESCRIPTION_IS_NULL
            ("2121511143", "Compliance policy or description is null","Compliance policy or description is null"),   
    ERROR_DGM_POLICYNAME_ALREADY_EXISTS
            ("2121511144", "Alert Rule name already exists","Alert Rule name already exists."),      
	   /**
	    * 2121511145 has '1' at index 5, like the other codes in this block from 2121511140 on.
	    */
	   ERROR_STARTING_MONITORING_APPLICATION	
                            ("2121511145", "Unable to start: please update the config and check if it is already running","Unable to start: please update the config and check if it is already running"),
   ERROR_CONFIGURATION_REQUEST_TYPE                      
	        ("2121511146", "Invalid Request type for Monitor Configuration, Valid Requests are 'get' and 'save'","Invalid Request type for Monitor Configuration, Valid Requests are 'get' and 'save'"),      
   ERROR_KAFKA_TOPIC_COMMAND 
	         ("2121511147", "Invalid Command type, Valid commands are:- 'save', 'delete' and 'list'",
	                            "Invalid Command type, Valid commands are:- 'save', 'delete' and 'list'"),   
   ERROR_KAFKA_TOPIC_PARTITION                    
	           ("2121511148", "Partition Value should not be greater than Replication Factor value multiply by 2","" +
	           		"Partition Value should not be greater than Replication Factor value multiply by 2"),  
   ERROR_KAFKA_TOPIC_NAME_PARTITION_RF                    
	          ("2121511149", "Topic Name, Partition and Replication Factor should not be null or Empty",
	                             "Topic Name, Partition and Replication Factor should not be null or Empty"),        
	                             
	ERROR_SETTING_GRAPH_DATA                     
	               ("2121511150", "Error in loading graph data","Error in loading graph data"),  
	ERROR_GETTING_MONITORIED_SENSITIVE_GROUP_DETAILS      
	               ("2121511151", "Error in getting monitoried sensitive group details","Error in getting monitoried sensitive group details"),  
	               
	INVALID_REGEX_PATTERN                               
	                ("2121511152", "Invalid regex Patten","Invalid Regex Pattern"),               
	ERROR_GETTING_GEO_LOCATION_DETAILS                           
	                ("2121511153", "Failed to get Geo Location details",
	                        "Failed to get Geo Location details"),                                      
   /**********************************
   Discover Flume  Errors
   **********************************/                         
   ERROR_IN_CONFIGURING_DG_FLUME_AGENT                    
                     ("2121631111", "Error in configuring DgFlume IDP","Error in configuring DgFlume IDP"), 
   /**
    * These codes have '6' at index 4, as in 2121631112, and index 5 varies between '3', '1' and
    * '2' within the block.
    */
   ERROR_IN_SAVING_DG_FLUME_TEMPLATE_PATTERN                    
                     ("2121631112", "Error in saving dgFlume template pattern","Error in saving dgFlume template pattern"),     
   ERROR_IN_FETCHING_DG_FLUME_AGENTS                    
                     ("2121631113", "Error in fetching dgFlume IDPs ","Error in fetching dgFlume IDPs"),           
   ERROR_IN_SAVING_DG_FLUME_TEMPLATE                     
                     ("2121631114", "Error in saving dgFlume template","Error in saving dgFlume template"),  
   ERROR_IN_FETCHING_DG_FLUME_TEMPLATE_PATTERN                    
			   ("2121631115", "Error in fetching dgFlume template ","Error in fetching dgFlume template"), 
   FLUME_TASK_VALIDATION_POSITIONAL_STRUCTURE                    
		        ("2121631116", "Only Masking is allowed with positional structure definition.","Only Masking is allowed with positional structure definition."),
   FLUME_FTP_TASK_VALIDATION_STRUCTURE    
                ("2121631117", "Discovery or Row Encryption is not allowed with structure definition.","Discovery or Row Encryption is not allowed with structure definition."),
   ERROR_SAVING_FLUME_FLOW
				("2121631118", "Error saving flume flow","Error saving flume flow"),
   ERROR_LOADING_FLUME_FLOW
				("2121631119", "Error loading flume flow","Error loading flume flow"),
   ERROR_SAVING_FLUME_CONFIG_FILE 
				("2121631120", "Error saving flume Config File", "Error saving flume Config File"),
   ERROR_LOADING_FLUME_FLOW_METADATA
               ("2121631121", "Error loading metadata for this flow", "Error loading metadata for this flow"),
   TEMPLATE_NOT_SELECTED  
               ("2121631122", "Config  is required for creating a flow","Config is required for creating a flow"),
   /**
    * 2121611123 and the next code, 2121611124, have '1' at index 5. FLUME_PLUGIN_INACTIVE then
    * uses '2' and the last entry of the block uses '3'.
    */
   NO_FLUME_AGENT_FOR_CLUSTER
               ("2121611123", "No Flume IDP associated to this cluster", "No flume IDP associated to this cluster"),
   ERROR_VALIDATING_FLUME_CONFIG_FILE
               ("2121611124", "Error validating flume conf file,Source Path does not exist ","Error validating flume conf file,Source Path does not exist"),
   FLUME_PLUGIN_INACTIVE
    	       ("2121621125","Plugin is inactive, so the flow is not started.Please start the plugin from the command line to start the flow.",
    	    		         "Plugin is inactive, so the flow is not started.Please start the plugin from the command line to start the flow."),
   ERROR_GETTING_INGEST_AGENT_RESPONSE                               
               ("2121631126","Error getting Ingest IDP response","Error getting Ingest IDP response"),                            
   /**********************************
   Discover Cloud  Errors
   **********************************/       
   NO_CLOUD_AGENT_CONFIGURED 
             ("2121711111","No Cloud IDP has been configured","No Cloud IDP has been configured"),
   /**
    * These codes have '7' at index 4. Codes 2121711112 to 2121711121 use '1' at index 5, and codes
    * from 2121731122 on use '3'.
    */
   START_CLOUD_TASK_ERROR
             ("2121711112", "Either the cluster is not provisioned , or no corresponding  IDP is available.","Either the cluster is not provisioned , or no corresponding  IDP is available."),
   NO_CONFIGURATION_EXIST
              ("2121711113", "Cloud IDP cannot provision cluster because no configuration details are available ",
            		        "Cloud IDP cannot provision cluster because no configuration details are available"),
   CLUSTER_ALREADY_PROVISIONED                    
             ("2121711114", "Error in provisioning the cluster as another cluster is already provisioned",
            		        "Error in provisioning the cluster as another cluster is already provisioned"),             
   MULTIPLE_BUCKET_NOT_ALLOWED                    
             ("2121711115", "Mutiple bucket scans in one task are not allowed.",
            		        "Mutiple bucket scans in one task are not allowed."),   
   NO_CLUSTER_IN_RUNNING_MODE  
             ("2121711116", "No cluster in running mode to be destroyed.",
            		        "No cluster in running mode to be destroyed."),  
   ERROR_VALIDATING_GCS_CLUSTER_NAME 
             ("2121711117", "GCS Cluster name format is invalid. Name must be alphanumeric in lowercase and can contain '-'.",
            		        "GCS Cluster name format is invalid. Name must be alphanumeric in lowercase and can contain '-'."),
   NO_CLUSTER_ERROR
             ("2121711118", "No Cluster is added/provisioned","No Cluster is added/provisioned"),
   CLOUD_AGENT_ERROR
             ("2121711119", "Either Cloud IDP is down or not configured","Either Cloud IDP is down or not configured"),
   ERROR_CLOUD_AGENT_NOT_ACCESSIBLE
             ("2121711120", "Verify Ip/Port and ControllerId for the Cloud IDP.",
            		        "Verify Ip/Port and ControllerId for the Cloud IDP."),
   ERROR_DELETING_CLOUDAGENT                            
             ("2121711121", "IDP cannot be deleted. Please destroy the provisioned cluster and try again.",
            		        "IDP cannot be deleted. Please destroy the provisioned cluster and try again."),
   ERROR_CREATING_EMR_CLUSTER
             ("2121731122","Error in creating cluster", "Error in creating cluster"),     
   ERROR_DESTROY_EMR_CLUSTER
             ("2121731123","Error in destroying the cluster", "Error in destroying the cluster"),  
   NO_CLOUD_AGENT_FOUND
             ("2121731124","Error in connecting the Cloud IDP.","Error in connecting the Cloud IDP."), 
   DESTROY_CLUSTER_NOT_ALLOWED
             ("2121731125","Cannot destroy the cluster as task associated with it are still Runnning.",
            		       "Cannot destroy the cluster as task associated with it are still Runnning."),
   CANNOT_DESTROY_CLUSTER
             ("2121731126","Cannot destroy cluster as no response from cloud IDP.",
            		       "Cannot destroy cluster as no response from cloud IDP."),
   ERROR_CONNECTING_GCS_AGENT
             ("2121731127","Error in getting tree list when connecting GCS IDP.",
		   					   "Error in getting tree list when connecting GCS IDP."),
   ERROR_LOADING_ACTIVE_EMR_CLUSTER 
   			 ("2121731128","Error in loading active cluster list", "Error in loading active cluster list"),	
   ERROR_VALIDATING_GCS_WORKER_NODE_COUNT
   		     ("2121731129","Worker node count cannot be less than 2.",
		   					"Worker node count cannot be less than 2."),
   NO_AZUREDATA_AGENT_FOUND
		  	 ("2121731130", "Error in connecting Azure Data IDP", "Error in connecting Azure Data IDP"),
   NO_STORAGEACCOUNT
   			 ("2121731131", "No Storage Account fetched from IDP", "No Storage Account fetched from IDP"),
   ERROR_ACCESSING_CLUSTER
                ("2121731132", "Error in accessing  the cluster", "Error in accessing the cluster"),
   ERROR_DESCRIBE_EMR_CLUSTER
                ("2121731133", "Error in describing the cluster", "Error in describing the cluster"),
   CLOUDAGENT_EXIST_ERROR 
          	    ("2121731134", "Cloud IDP already exists", "Cloud IDP already exists"),
   ERROR_DEFAULT_STORAGEACC 
          	    ("2121731135", "Only one default storage account can be added", "Only one default storage account can be added"),      	
   ERROR_DEFAULT_CONTAINER 
          	    ("2121731136", "Default storage account must have container", "Default storage account must have container"),
   CONFIGURATION_EXISTS_ERROR 
          	    ("2121731137", " Cluster Configuration already exists", " Cluster Configuration already exists"),
   ERROR_DEFAULT_STORAGEACC_MANDATE
                ("2121731138", "One default storage account is mandatory", "One default storage account is mandatory"),
   NO_GCS_AGENT_FOUND
				("2121731139","Error in connecting Google Cloud IDP", "Error in connecting Google cloud IDP"),
   /**
    * Differs from NO_CLOUD_AGENT_FOUND only in the letter case of its name, and has a different
    * code (2121731140 against 2121731124). Enum names are case-sensitive identifiers, so both
    * compile as separate constants.
    */
   NO_Cloud_AGENT_FOUND
		  		("2121731140","Error in connecting Cloud IDP", "Error in connecting Cloud IDP"),	
   CLOUD_RESULTS_BUCKET_NAME_ERROR
          		("2121731141", "Cloud Results BucketName is not Specified.","Cloud Results BucketName is not Specified."),
   NO_CLUSTER_TYPE
          		("2121731142", "Error in getting the cluster type.","Error in getting the cluster type."),
   ERROR_GETTING_CLOUD_AGENT
    			("2121731143", "Error while getting IDP for the given cloud type.","Error while getting IDP for the given cloud type."),
   ERROR_SAVING_CLOUD_PATH_SNAPSHOT
    			("2121731144", "Error while saving cloud path snapshot","Error while saving cloud path snapshot"),
   ERROR_UNSUPPORTED_TASK
   				("2121731145", "Unsupported Task","Unsupported Task"),
   ERROR_EDITING_CONFIGURATION
   		   		("2121731146", "Cluster need to be destroyed before editing a configuration. ",
   		   				  "Cluster need to be destroyed before editing a configuration."),
   /**
    * The message ends with a colon and a space, and no status value is appended anywhere in this
    * enum.
    */
   ERROR_PROVISIONING_CLUSTER
   		        ("2121731147", "Unable to provision as cluster is already provisioned. Cluster Status: ",
   		        		"Unable to provision as cluster is already provisioned. Cluster Status: "),
   /******************************  
    * Sqoop Error Codes
    ******************************/
   ERROR_CONNECT_SQOOP_AGENT   
        ("2121831111", "Unable to connect sqoop IDP","Unable to connect  sqoop IDP"),	       
   SQOOP_TASK_START_ERROR                       
    	("2121831112","Error starting sqoop task", "error message from Controller"),
   SQOOP_GET_RESULTS_ERROR
    	("2121831113", "Error getting results for sqoop task", "error message from Controller"),
   /**
    * 2121811114 uses '1' at index 5, where the other three codes in this block use '3'.
    */
   NO_SQOOP_AGENT_CONFIGURED 
    	("2121811114","No sqoop IDP has been configured","No sqoop IDP has been configured"),
   /******************************  
    * LDAP Errors
    ******************************/
   LDAP_PARAMS_ERROR                       
		   ("2121931111","No ldap connection credentials found for the given cluster",
				         "No ldap connection connection credentials found for the given cluster"),
   /**
    * These codes have '9' at index 4. 2121931112 and 2121931113 use '3' at index 5, and 2121911114
    * onwards use '1'.
    */
   NO_BASEDN_FOUND
		   ("2121931112","No base dn found for the cluster.","No base dn found for the cluster."),
   ERROR_MANUAL_LDAP_SYNC
		   ("2121931113", "Error in manual ldap Synchronization", "Error in manual ldap synchronization"),
   ERROR_INACTIVATING_LDAP_SYNC_THREAD_USER
		   ("2121911114","Selected user is the owner for 'Ldap synchronization'. To inactivate user, either disable 'Ldap Synchronization' from Settings or enable it with some other user.",
				         "Selected user is the owner for 'Ldap synchronization'. To inactivate user, either disable 'Ldap Synchronization' from Settings or enable it with some other user."),
   ERROR_GETTING_LDAP_GROUPS
		   ("2121911115","Unable to retrieve Ldap groups", "Unable to retrieve Ldap groups"),
   ERROR_CREATING_LDAP_GROUP
		   ("2121911116","Error in creating Ldap group.","Error in creating Ldap group."),
   ERROR_UPDATING_LDAP_GROUP
		   ("2121911117","Error in updating Ldap group.","Error in updating Ldap group."),
   ERROR_CREATING_LDAP_SHADOW_USER
		   ("2121911118","Error in creating Group(shadow) user.","Error in creating Group(shadow) user."),
   ERROR_FETCHING_LDAP_CONTEXT
		   ("2121911119","Error in ldap connection with given credentials.",
				         "Error in ldap connection with given credentials."),
   LDAP_GROUP_ALREADY_EXISTS
		   ("2121911120","Group already exists","Group already exists"),
   ERROR_FETCHING_LDAP_SEARCH_RESULTS
		   ("2121911121","Error fetching the ldap search results.",
				         "Error fetching the ldap search results."),
   LDAP_CONNECTION_UNSUCCESSFUL
		   ("2121911122","Test connection unsuccessful","Test connection unsucessful"),
   /******************************  
    * Azure Directory Errors
    ******************************/
   AZUREAD_PARAMS_ERROR                       
		   ("2121911123","No Azure AD connection credentials found for the given cluster",
				         "No Azure AD connection connection credentials found for the given cluster"),
   /**
    * Continues the same 21219 run as the block above: 2121911124 follows the 2121911123 of
    * AZUREAD_PARAMS_ERROR.
    */
   ERROR_GETTING_AZUREAD_GROUPS
		   ("2121911124","Unable to retrieve Azure AD groups", "Unable to retrieve Azure AD groups"),
   ERROR_GETTING_AZUREAD_USERS
		   ("2121911125","Unable to retrieve Azure AD Users", "Unable to retrieve Azure AD Users"),
   ERROR_CREATING_AZUREAD_GROUP
		   ("2121911126","Error in creating Azure AD group.","Error in Azure AD Ldap group."),
   ERROR_UPDATING_AZUREAD_GROUP
		   ("2121911127","Error in updating Azure AD group.","Error in Azure AD Ldap group."),
   ERROR_FETCHING_AZUREAD_TOKEN
		   ("2121911128","Error in Azure AD connection with given credentials.",
				         "Error in Azure AD connection with given credentials."),
   AZUREAD_GROUP_ALREADY_EXISTS
		   ("2121911129","Azure AD Group already exists","Azure AD Group already exists"),
   ERROR_FETCHING_AZUREAD_SEARCH_RESULTS
		   ("2121911130","Error fetching the Azure AD search results.",
				         "Error fetching the Azure AD search results."),
   AZUREAD_CONNECTION_UNSUCCESSFUL
		   ("2121911131","Azure AD test connection unsuccessful","Azure AD test connection unsucessful"),
	ERROR_GETTING_AZUREAD_GROUP_USERS
		   ("2121911132","Unable to retrieve Azure AD group's users", "Unable to retrieve Azure AD group's users"),
	ERROR_GETTING_AZUREAD_USER_INFORMATION
		   ("2121911133","Unable to retrieve Azure AD user information", "Unable to retrieve Azure AD user information"),
	ERROR_LOADING_AZUREAD_PROPERTIES
		   ("2121911134","Error loading Azure AD properties from controller properties file", "Error loading Azure AD properties from controller properties file"),
   ERROR_GETTING_AZUREAD_USERS_GROUPS
		   ("2121911135","Unable to retrieve Azure AD user's group(s)", "Unable to retrieve Azure AD user's group(s)"),		   
/******************************  
 * Notification Errors
 ******************************/
   ERROR_AUTHENTICATING_SMTP_DETAILS                     
		   ("2122031111","Error in  authenticating SMTP details","Error in  authenticating SMTP details"),
   /**
    * These codes start with 2122, so index 3 is '2' and index 4 is '0', as in 2122031112. Both
    * positions are only required to be digits.
    */
   ERROR_LOADING_SMTP_DETAILS                    
		   ("2122031112","Error in loading SMTP details","Error in loading SMTP details"),
   ERROR_LOADING_NOTIFICATION                    
		   ("2122031113","Error in  loading notification","Error in  loading notification"),      
   ERROR_UPDATE_NOTIFICATION                    
		   ("2122031114","Error in  updating notification","Error in  updating notification"),
   ERROR_LOADING_SHARABILITY_NOTIFICATION                    
		   ("2122031115","Error in  loading sharability for notification","Error in  loading sharability for notification"),
   ERROR_SAVING_SMTP_DETAILS                    
		   ("2122031116","Error in  saving SMTP details","Error in  saving SMTP details"),
   ERROR_TEST_NOTIFICATION                    
		   ("2122031117","Error in  testing SMTP Configurations","Error in  testing SMTP Configurations"),           		         
   ERROR_LOADING_ROLES_FOR_NOTIFICATION                    
		   ("2122031118","Error in  loading roles for notification","Error in loading roles for notification"),
   ERROR_INSERTING_ROLES_FOR_NOTIFICATION                    
		   ("2122031119","Error in  inserting roles for notification","Error in inserting roles for notification"),     
   ERROR_DELETING_ROLES_FOR_NOTIFICATION                    
		   ("2122031120","Error in  deleting roles for notification","Error in deleting roles for notification"),
   ROLE_NOTIFICATION_ALREADY_EXIST                    
		   ("2122031121","Role is already mapped to this notification","Role is already mapped to this notification"),
   ERROR_SENDING_NOTIFICATION
       ("2122031122", "Error in  sending notification","Error in  sending notification"),
/****************************************  
 * Repository, Servlet and Other Errors
 ****************************************/ 
	/** Internal error with the repository	*/ 	
	REPO_INTERNAL_ERROR								
		("2122131111", "Internal Error with Metadata Repository", "error message from Repository"),	
	ERROR_LICENSE_EXPIRED							
		("2122131112", "Your Examplesoft license has expired. Please contact your administrator to renew.", "Your Examplesoft license has expired. Please contact your administrator to renew."),
	INVALID_SESSION									
		("2122131113", "Session is no longer valid", "error message from Controller"),
	ERROR_IN_USE									
		("2122131114", "Item being deleted is in use", "error message from Controller"),
	BAD_INPUT										
		("2122131115", "Message from UI to Controller was bad", "error message from Controller"),
	ERROR_ENCRYPTING_DATA							
	("2122131116", "Error while encrypting data", "error message from controller"),
	ERROR_VERIFYING_TASK_POLICY							
	("2122131117", "Error Verifying Task Policy", "Error Verifying Task Policy"),
    ERROR_IN_CLEARING_CACHE
        	("2122131118", "Error in clearing cache","Error in clearing cache"),
	ERROR_HASH_VALUE										
	    ("2122131119", "Unable to get hash value","Unable to get hash value"),
    RESET_LINK_EXPIRED						
		("2122131120", "Reset password link is expired","Reset password link is expired"),
    LINK_INVALID						
    	("2122131121", "Not a valid link for this user","Not a valid link for this user"),
    LOGOUT_ERROR                    
    	("2122131122", "Error logging out", "error message from Controller"),
    INACTIVE_USER									
		("2122131123", "User is in inactive state", "error message from Controller"),
    ERROR_PRODUCT_ACCESS							
		("2122131124", "User does not have access to this product","User does not have access to this product"),        
	EMAIL_NOT_REGISTERED_FOR_USER                    
	    ("2122131125", "Email is not registered for this user","Email not registered for this user"),
    CONNECTION_ALLOWED_LICENSE	
	      ("2122131126", "Total Number of connections has increased as allowed by the active license",
	    		         "Total Number of connections has increased as allowed by the active license"),	
    ERROR_VERIFYING_LICENSE	
	       ("2122131127", "Error in verifying the license","error message from Controller"),	
    /**
     * errorParams names a servlet here rather than the controller label used by the constants
     * nearby.
     */
    GETTING_INSTALLED_LICENSES_ERROR	
		    ("2122131128", "Error in getting installed licenses","error message from servlet"),	      		    
	ERROR_GETTING_REQUEST_RESPONSE	
			   ("2122131129", "Error getting request or response", "Error getting request or response"),
	ERROR_READING_PROPERTY_FILE
	       ("2122131130", "Error reading property file", "Error reading property file"),
	ERROR_CONNECT_AGENT
	       ("2122131131","Unable to contact IDP.Either IDP is down or Invalid Ip/Port  assigned to the IDP",
	                     "Unable to contact  IDP.Either IDP is down or Invalid Ip/Port  assigned to the  IDP"),
	ERROR_AGENT_DOWN					
	        ("2122131132", "IDP is down.Please check", "IDP is down.Please check"),	
	INVALID_URL					
	         ("2122131133", "Invalid URL", "Invalid URL"),
	ERROR_LOGIN_FAILED					
	         ("2122131134", "Login failed", "Login failed"),
	ACCOUNT_LOCKED					
			 ("2122131135", "User account has been locked", "User account has been locked"),		
	ERROR_NUMERIC_INPUT					
	         ("2122131136", "Input should be a whole number", "Input should be a whole number"),
	ERROR_LENGTH_MIS_MATCH_MAX					
			 ("2122131137", "Minimum password length and sum of minimum number of Digits, Upper case <br/> and Special Characters specified can't be greater than maximum password length","Password length mis-match error"),
	ERROR_RESETTING_PASSWORD				
			 ("2122131138", "Error while resetting password","Error while resetting password"),
	/**
	 * Shares errorParams 'Password length mis-match error' with ERROR_LENGTH_MIS_MATCH_MAX, while
	 * the messages and codes differ.
	 */
	ERROR_LENGTH_MIS_MATCH_MIN					
			 ("2122131139", "Minimum password length can't be less than sum of minimum number of Digits,<br/> Upper case and Special Characters specified","Password length mis-match error"),
	ERROR_LENGTH_PASS					
			 ("2122131140", "Length should be greater than 0","Length should be greater than 0"),
	ERROR_REQUEST_TYPE					
		 	 ("2122131141", "This functionality is only available for DB Authetication type.","Invalid request type"),
	ERROR_CREATING_IPRANGE
			 ("2122131142","Error in creating/updating IP Range","error message from Controller"),
	ERROR_LOADING_IPRANGE
			 ("2122131143","Error in loading IP Range","error message from Controller"),
	ERROR_ASSIGNING_IPRANGE
			 ("2122131144","Error in assigning Ip Range to IDP","error message from Controller"),
	ERROR_LICENSE_INFO
			("2122131145","Error in finding license Information","Error in finding license Information"),
	ERROR_SENDING_EMAILS
			 ("2122131146","Error in sending emails","Error in in sending emails"),
	AGENT_ALLOWED_LICENSE
			 ("2122131147","Total Number of IDPs has increased as allowed by the active license",
			              "Total Number of IDPs has increased as allowed by the active license"),
	SUPERADMIN_NOT_ALLOWED_TO_UPDATE
			 ("2122131148","Privileges for the SUPER_ADMIN role cannot be modified.",
			              "Privileges for the SUPER_ADMIN role cannot be modified."),
    ERROR_POLICY_DISCREPANCY
		    ("2122131149", "Policy Discrepancy","Policy Discrepancy"),
	SAVE_DATA_ERROR
			("2122131150", "Error saving discovery results", "Error while saving discovery results"),
	SAVE_ROLE_ERROR
			("2122131151", "Error creating role", "Error while saving role with permissions"),
	DEACTIVATE_ROLE_ERROR
			("2122131152", "Unable to deactivate role as users having same role already exists",
		 			"Unable to deactivate role as users having same role already exists"),
	SAVE_RESULT_ERROR
			("2122131153", "Error saving discovery Status", "Error while saving discovery Status"),
	DUPLICATE_ROLE
			("2122131154", "Role name already exists", "Role name already exists"),
	ERROR_LOADING_CONNECTIONS
			("2122131155","Error in loading connections for Connection group","error message from Controller"),
	ERROR_SAVING_DBATTRIBUTES
			("2122131156","Error in saving database attributes","error message from Controller"),
	ERROR_CONNECT_DISCOVER_AGENT			
			("2122131157","Unable to connect discover IDP.Either IDP is down or Invalid Ip/Port  assigned to the discover IDP",
			              "Unable to connect discover IDP.Either IDP is down or Invalid Ip/Port  assigned to the discover IDP"),  
	/**
	 * errorParams here leaves out the opening clause of the message, so the two getters return
	 * different text.
	 */
	ERROR_CONNECT_MASKER_AGENT			
		   	("2122131158","Unable to connect masker IDP.Either  IDP is down or  Invalid Ip/Port  assigned to the IDP",
		   			      "Either  IDP is down or  Invalid Ip/Port  assigned to the IDP"),	
	MULTIPLE_AGENT_POINTERS
		   	("2122131159","Connection groups and Connections point to multiple IDPs","Connection groups and Connections point to multiple IDPs"),	
	ERROR_EXECUTE_ACCESS
		    ("2122131160","User does not have rights to execute this task","User does not have rights to execute this task"),
	ERROR_DBATRTHREAD
	        ("2122131161", "Error in DBAttributesControl Servlet", "error message from Controller"),
	ERROR_INSERT_ATTRIBUTE
		    ("2122131162", "Error in inserting attribute  info", "Error in inserting attribute  info"),
	ERROR_LOADING_ATTRIBUTE
		    ("2122131163", "Error in loading  attribute  info", "Error in loading attribute  info"),
	ERROR_LOADING_DATABASE
		    ("2122131164", "Error in  loading database  info", "Error in  loading database   info"),
	/**
	 * Message and errorParams are the same as on ERROR_LOADING_DATABASE above; only the code
	 * 2122131165 separates the two entries.
	 */
	ERROR_INSERTING_DATABASE
	        ("2122131165", "Error in  loading database  info", "Error in  loading database   info"),
	ERROR_LOADING_ATTRIBUTETYPE
			("2122131166", "Error in  loading attribute type", "Error in  loading attribute type"),
	ERROR_DELETE_ATTRIBUTE
	        ("2122131167", "Error in  deleting attribute", "Error in  deleting attribute"),		
	ERROR_UPDATE_ATTRIBUTE
		    ("2122131168", "Error in  updating attribute", "Error in  updating attribute"),
	POLICY_CONFLICT_ERROR
	        ("2122131169", "Duplicate Expressions in multiple policies", "Duplicate Expressions in multiple policies"),
	AGENT_NOT_FOUND
		    ("2122131170", "No corresponding IDP found", "No corresponding IDP found"),
	ERROR_IN_FETCHNG_AGENTS_STATUS
		    ("2122131171", "Error in fetching IDP status.Either  IDP is down or  Invalid Ip/Port  assigned to the IDP", 
		                   "Error in getting IDP status.Either  IDP is down or  Invalid Ip/Port  assigned to the IDP"),	   
	TASK_DOESNOT_EXISTS
		    ("2122131172", "Specified task does not exists", "Specified task does not exists"),
	PATH_NOT_FOUND					
	        ("2122131173", "Either destination path is not valid or user doesn't have write permission to this directory ",
	        	           "Either destination path is not valid or user doesn't have write permission to this directory "),
	ERROR_UPDATE_CONNECTION					
		    ("2122131174", "Error in  updating connection", "Error in  updating connection"),
	ERROR_IN_READING_REFERENCED_DATATYPE_FILE					
		    ("2122131175", "Error in reading referenced datatype file", "Error in reading referenced datatype file"),		    
	ERROR_UPDATING_REFERENCE_DATA
			("2122131176", "Error updating reference data path", "Error updating reference data path"),
	ERROR_RESULT_VIEW_PERMISSIONS
	 		("2122131177", "Access to given Task Instance denied", "Access to given Task Instance denied"),	
	ERROR_SESSION_INTERCEPT
		    ("2122131178", "Invalid Request or session intercepted.","Invalid Request or session intercepted."),
	VALIDATION_ERROR
			("2122131179", "Validation Failed","Validation Failed."),
	ERROR_SAVING_AGENT_METADATA
			("2122131180", "Error saving IDP Metadata","Error saving IDP Metadata"),
	/**
	 * Like ERROR_GENERATING_UNIQUE_LINKKEY, this constant has an errorParams that extends the
	 * message with a clause about retries.
	 */
	ERROR_GENERATING_UNIQUE_SESSIONID
			("2122131181", "Error while generating unique session id.", 
			               "Error while generating unique session id after limited retries."),
	TASK_ALREADY_RUNNING_ERROR
			("2122131182", "An instance of this task is already running", "An instance of this task is already running"),
	MASKER_TASK_CANCELLATION_ERROR
			("2122131183", "Task in Started/Initialization phase cannot be cancelled", "Task in Started/Initialization phase cannot be cancelled"),
	MASK_TEMPLATE_LOAD_ERROR
			("2122131184", "Error loading mask template", "error message from Controller"),
	ERROR_RESUMING_TASKS
	    	("2122131185", "Error while Resuming Tasks", "Error while Resuming Tasks"),
	ERROR_UPDATING_TASK
	    	("2122131186", "Error while Updating Task status.", "Error while Updating Task status"),
	ERROR_INSTALLING_SSL_CERTIFICATE
			("2122131187", "Error installing ssl certificate", "Error installing ssl certificate"),
	ERROR_FILE_SCAN_TIME_INVALID
			("2122131188", "File Modified Date Range is invalid.", "File Modified Date Range is invalid."),
	ERROR_TASK_FROM_FULL_TO_INCREMENT_FOR_DATE_RANGE
		    ("2122131189", "Cannot edit a date range task  to incremental scan type.", 
		                   "Cannot edit a date range task  to incremental scan type."),	
	LICENSE_FILE_READ_WRITE_ERROR
			("2122131190", "Error in read/write license file","error message from servlet"),
	ERROR_EXECUTING_FOR_COMPOSITE_DEP_EXPRESSION
            		("2122131191", "Unable to execute the task as expression/s or policy defined contain dependent or composite expression,valid for only HDFS auto discovery task. "
            		, "Unable to execute the task as expression/s or policy defined contain dependent or composite expression,valid for only HDFS auto discovery task. "),	    	           	    
	ERROR_IN_CONFIGURING_AGENT
	        ("2122131192", "Error in adding/updating/deleting dgIDP","error message from servlet"),
	ERROR_GETTING_AGENT_TYPE
    		("2122131193", "Error in getting the IDP types","Error in getting the IDP types"),
	ERROR_GETTING_DGAGENTS
    		("2122131194", "Error in getting existing IDPs","error message from servlet"),
	ERROR_GETTING_PRODUCTNAMES
    		("2122131195", "Error in getting installed product names","error message from servlet"),
	ERROR_GETTING_DOMAINS
		    ("2122131196", "Unable to retrieve domains","error message from Controller"),
	NO_USER_FOUND
		    ("2122131197", "No user found","No user found"),
	ERROR_VERIFY_ROLE
			("2122131198","Error in verifying role","error message from Controller"),
	ERROR_CREATING_USER
			("2122131199","Error in creating/updating user","error message from Controller"),
	ERROR_UPDATING_USER
			("2122131200","Error in updating user","error message from Controller"),
	ERROR_ADD_UPDATE_USER
			("2122131201","Error in create/update user as it exceeds the no of users allowed",
			              "Error in create/update user as it exceeds the no of users allowed"),
	UNABLE_FETCH_SSL_KEYS
			("2122131202","Unable to fetch ssl keys for IDP","Unable to fetch ssl keys for IDP"),
	/**
	 * The message ends with a colon and a space, and the list of options is not part of the stored
	 * text.
	 */
	INVALID_MASKING_OPTIONS
			("2122131203","Unsupported Masking Option applied. Supported Masking Options are: ","Unsupported Masking Option applied. Supported Masking Options are:"),
    ERROR_FILE_IO
			("2122131204", "Error in reading tomcat id file from context path","Error in reading tomcat id file from context path"),
    ERROR_GETTING_USERS
    	("2122131205", "Unable to retrieve users","error message from Controller"),
    UNABLE_TO_LOAD_DOMAIN_DETAILS
    	("2122131206", "Unable to load domain details","Unable to load domain details"),
    ERROR_UPDATING_DOMAIN	
			("2122131207","Error in updating domain details","Error in updating domain details"),
    ERROR_GETTING_ROLES
    	("2122131208","Internal Error: Unable to retrieve roles","error message from Controller"),
    ERROR_INVALID_COMMAND
			("2122131209","Internal Error: Invalid Command","error message from Controller"),
	ERROR_INVALID_AGENT_NAME
			("2122131210","Internal Error: Invalid IDP Name Specified","error message from Controller"),
	/**
	 * errorParams is a two-word label here, different from the controller label used just above.
	 */
	SYSTEM_STATUS_ERROR
			("2122131211","Error getting system status","Controller error"),
    No_BATCH_SIZE_FOUND
            		("2122131212",
            				 "Batch size option is not set in Advanced Options",
            				 "Batch size option is not set in Advanced Options"),    	
    /**
     * Both strings end with a colon and a space. No table name is stored with them, and nothing in
     * this enum appends one.
     */
    DELETE_DATA_ERROR
			("2122131213","Error while deleting data from table: ",
					"Error while deleting data from table: "), 
	ERROR_GETTING_VERSION_DETAILS
	        ("2122131214","Error while getting component version details",
	        			 "Error message from GetComponentVersionDetailsServlet"),   
	NULL_OBJECT_ERROR
			("2122131215", "One or more objects being referred are empty.","One or more objects being referred are empty."),
    ERROR_BUILDING_AGENT_INFO
			("2122131216","Error building IDP information response","Controller error"),			 
	/**
	 * Shares its message 'Login failed' with ERROR_LOGIN_FAILED (2122131134), while errorParams
	 * differs.
	 */
	TOKEN_LOGIN_FAILED
			("2122131217", "Login failed","Failed to login with token"),	
	SSO_FAILED
			("2122131218", "Single sign-on failed","Single sign-on failed"),	
	NO_BACKEND_API_SUPPORT                     
		("2122131219", "Backend functionality is not implemented for this commnd.",
                               		"Backend functionality is not implemented for this commnd."),                      
	INVALID_INSTANCE_ERROR
		("2122131220", "Other Instance is already up","Other Instance is already up"),		
	ERROR_WARM_DETAILS					
			("2122131221", "Error in configuring warmdetails", "Error in configuring warm details"),
	ERROR_PASS_PHRASE_INVALID
	("2122131222", "Error validating Passphrase", "Error validating Passphrase"),
	ERROR_GETTING_LAST_LOGIN_TIME
		("2122131223", "Error while getting last login time.","Error while getting last login time."),
    START_SENSITIVE_DATA_DISCOVERY_TASK_ERROR
		("2122131224", "Error starting discover task", "error message from Controller"),
	CANNOT_UPDATE_SUPER_ADMIN_ROLE
		("2122131225","Cannot update role. At least one user with Super-Admin role is required",
			          "Cannot update role. At least one user with Super-Admin role is required"),
	ERROR_FINDING_LICENSE
		("2122131226", "Could not find the license file. Please check the file name and path","error message from Controller"),
	ERROR_READING_PROPERTIES
		("2122131227", "Unable to set properties data in login response","Error setting demo environment properties"),
	/**
	 * ERROR_READING_PROPERTIES and ERROR_SAVING_PROPERTIES store identical messages and
	 * errorParams. Only their codes, 2122131227 and 2122131228, differ.
	 */
	ERROR_SAVING_PROPERTIES                    
			("2122131228", "Unable to set properties data in login response","Error setting demo environment properties"),
	
	ERROR_GETTING_ACL_FILE	
			("2122131229","Error getting acl file.","Error getting acl file."),
			
	ERROR_SAVING_ACL_FILE	
			("2122131230","Error saving ACL file on HDFS","Error saving ACL file on HDFS"),
	ERROR_COPYING_ACL_TO_CLUSTER	
			("2122131231","Error copying acl.","Error copying acl."),
			
	/**
	 * The limit in this message matches the one in INVALID_BATCH_MIN_SIZE (2121231170). The figure
	 * exists here only as text, and nothing in this enum compares values against it.
	 */
	INVALID_BATCH_SIZE
				("2122131232","Maximum value allowed for Batch size field is 99999","Maximum value allowed for Batch size field is 99999"),				

	REGEX_PATTERN_SYNTAX_ERROR
				("2122131233","Wrong Regex Syntax","Wrong Regex Syntax"),				
	              
	ERROR_IN_CONFIGURING_DG_FTP_AGENT                    
			("2122131234", "Error in configuring DgFtp IDP","Error in configuring DgFtp IDP"), 
    
	ERROR_LOADING_CUSTOM_PROTECTION_INFO                    
			("2122131235", "Error loading custom protection jar list.","Error loading custom protection jar list."),     
    
	ERROR_IN_FETCHING_DG_FTP_AGENTS                    
		    ("2122131236", "Error in fetching DgFtp IDPs ","Error in fetching DgFtp IDPs"),   
		    
    /**
     * 2122111237 switches index 5 to '1' while the last four digits keep rising from 2122131236
     * above. Nothing checks either pattern.
     */
    ERROR_CREATE_ACCESS                                            
        ("2122111237","User does not have rights to create a new record","User does not have rights to create records"),		    
	ERROR_DELETE_ACCESS                                            
		("2122111238","User does not have rights to delete this record","User does not have rights to delete this connection record"),
	ERROR_UPDATE_ACCESS                                            
		("2122111239","User does not have rights to update this record","User does not have rights to update this record"),
	USER_ALREADY_EXISTS                                            
		("2122111240","User Name already exists","User Name already exists"),
	UNABLE_FIND_USER                                            
		("2122111241","Unable to find the specified user","Unable to find the specified user"),
	OLD_PASS_INCORRECT                                            
		("2122111242","Incorrect old password","Incorrect old password"),	                                              
	ERROR_USER_CREDENTIALS                                            
		("2122111243","Invalid user name or password","error message from Controller"),
	NULL_INPUT                                            
		("2122111244","Not a valid parameter","Invalid input"),
	ASSIGN_SAME_TYPE_AGENT                                            
		("2122111245","IP Range already assigned to this type of IDP.","IP Range already assigned to this type of IDP."),	    

	INVALID_TASK_TYPE                                            
		("2122111246","Invalid task type","Invalid task type"),
	ERROR_LOADING_AGENT_INFO                                            
		("2122111247","IDP not registered for the specified IDP id","IDP not registered for the specified IDP id"),
	ERROR_INVALID_FIELD_VALUE                                            
		("2122111248","Invalid Field Value","Invalid Field Value"),
	DOMAIN_USERS_EXISTS                                            
		("2122111249","Domain name cannot be changed as users are associated with the selected domain",
		              "Domain name cannot be changed as users are associated with the selected domain"),
	ERROR_PASS_PHRASE_EMPTY                                            
		("2122111250","Passphrase value cannot be empty","Passphrase value cannot be empty"),
    ERROR_VALIDATING_INTELLIMASK_REGEX	                                            
    	("2122111251","The regex provided for Intellimask Masking Option is not valid.","The regex provided for Intellimask Masking Option is not valid."),				
		    
    ERROR_SIMILAR_OLD_AND_NEW_PASS                                            
    	("2122111252","New password cannot be same as current password.","New password cannot be same as current password."),        
	
    /**
     * 2122121253 moves index 5 to '2', still inside the '1' to '3' range.
     */
    SUPERADMIN_NOT_LOGGED_IN
		 ("2122121253","Session is no longer valid.Please Log in again as super user..",
		              "Session is no longer valid.Please Log in again as super user.."),
	NO_CORRESPONDING_IPRANGE
		("2122121254", "No corresponding IP Range found, please make sure the same Ip ranges are defined and assigned to the IDPs/tasks accordingly.","No corresponding IP Range found, please make sure the same Ip ranges are defined and assigned to the IDPs/tasks accordingly."),
		    
    AUTHENTICATION_ERROR
		("2122121255","Authentication Error","error message from Controller"),
		
	NO_ACTIVE_AGENT_AVAILABLE							
		("2122121256","No active IDP found, please make sure IDP is active","No active IDP found, please make sure IDP is active."),	    
			
	ERROR_INSTALLING_LICENSE
		("2122121257", "Could not install license. Please check the file name and path","error message from Controller"),	
	
	PASSWORD_POLICY_ERROR
		("2122121258", "Passwords must follow the rules defined in Password Policy","Password Policy Error"),
	ERROR_PREF_INPUT
		("2122121259","Input should be greater than or equal to 0","Input should be greater than or equal to 0"),
	INVALID_IPRANGE
		("2122121260","Not a valid IP range","error message from Controller"),

	CANNOT_UPDATE_SINGLE_ACTIVE_LICENSE                     
		    ("2122121261", "Cannot update License. At least one License needs to be active","Cannot update License. At least one License needs to be active"),
	OVERLAP_IPRANGE
		("2122121262","IP Range Overlap with existing Range","error message from Controller"),
	SPECIAL_CHARS_NOT_ALLOWED
			("2122121263", "Name having special characters or starting with number are not allowed","Name having special characters or starting with number are not allowed"),

	/**
	 * errorParams is a shorter variant of the message, and the two are stored independently.
	 */
	STALE_DATA_ERROR                                            
		("2122121264","The record has been recently updated in a parallel session, Kindly refresh your page.",
		              "Record has already been updated. Please refresh"),
	NO_CORRESPONDING_AGENT
	("2122121265",
	"No corresponding IDP found, please make sure Ip ranges are defined properly and assigned to the IDPs",
	"No corresponding IDP found, please make sure Ip ranges are defined properly and assigned to the IDPs"),
			
	ERROR_ENCRYPT_DEST_BELOW_SCAN    
	("2122121266","Destination path should not be at or below Scan path","Destination path should not be at or below Scan path"),		
	ERROR_DELETING_CUSTOM_TRANSFORMATION
			("2122121267","Custom transformation is in use","Remove custom transformation from task definition."),
	ERROR_INACTIVE_DOMAIN                                            
		    ("2122121268","Unable to login.Please make sure that the domain is active.","" +
		    		"Unable to login.Please make sure that the domain is active"),
		    
	ERROR_CHALLENGE_PASSWORD
		    ("2122121269", "Invalid challenge password","error message from Controller"),
	WRONG_PERCENTAGE
		    ("2122121270","Percentage can't be more than 100","Percentage can't be more than 100"),
		    
	ERROR_REMOVING_DEFAULT_FOR_DOMAIN                                            
		    ("2122121271","One domain should be active and default domain","One domain should be active and default domain"),
		    
	/**
	 * 2122121172 has lower last digits than 2122121271 just above. Codes need not rise; each
	 * string is checked only for its format and for not being used already.
	 */
	ERROR_FREQUENCY
            ("2122121172", "Frequency should be more or equal to 30 minutes",
                    "Frequency should be more or equal to 30 minutes"),     
    
    ERROR_STOPTIME
            ("2122121173", "Stop time should be more or equal to 1 hour",
                    "Stop time should be more or equal to 1 hour"),   
                    	
    USERNAME_DOMAIN_MISMATCH
	       ("2122121174", "Username and Domain mismatch", "Username and Domain mismatch"),
	       
	/**
	 * The message states a length range and character rules for an identifier. This enum only
	 * stores that text and validates nothing but its own codes.
	 */
	INVALID_CONTROLLER_ID
	       ("2122121175", "The Controller Id must be between 8 to 40 characters long. Allowed characters a-z, A-Z and 0-9.",
		    "Invalid ControllerId"),
	    
	ERROR_BUILDING_RESPONSE_BEAN                   
		   ("2122121176", "An error occurred while building the response","An error occurred while building the response"),
	ERROR_FETCHING_APP_INFO                   
	       ("2122121177", "Error while fetching application info","Error while fetching application info"),
			
	INVALID_REQUEST
		   ("2122121178", "Invalid Request", "Invalid Request"),
	AGENT_EXIST_ERROR
		   ("2122121179", " IDP already exists", " IDP already exists"),	   
	   
	TEMPLATE_EXECUTION_ERROR
		   ("2122121180", "Light weight task Execution is not  supported from UI","Light weight task Execution is not  supported from UI"),
	ERROR_SAVING_DGCOL_FILE
		   ("2122121181", "Error writing dgcol file","Error writing dgcol file"),
	API_COMMUNICATION_ERROR
		   ("2122121182","Error communicating with OpenAM API","Error communicating with OpenAM API"),
	INVALID_COOKIE_NAME
		   ("2122121183", "Invalid cookie name","Invalid cookie name"),
	ERROR_NO_USER
		   ("2122121184", "User does not exist","User does not exist"),

	ERROR_UPDATE_ENCRYPT_VALUE
		    ("2122121185", "Error in updating Encryption value","Error in updating Encryption value"),
	AGENT_EXISTS_ERROR
		    ("2122121186","Error in saving IDP. Please check if IDP with same name already exists",
		                  "Error in saving IDP. Please check if IDP with same name already exists"),
	USERDN_DOMAIN_MISMATCH
			("2122121187", "User DN and Domain mismatch","User DN and Domain mismatch"),	
	ERROR_FETCHING_CONTEXT_URL
			("2122121188", "Error while fetching context URL","Error while fetching context URL"),
	ERROR_GETTING_SSL_CLIENT
			("2122121189", "Error getting HTTP Client for provided SSL configurations","Error getting HTTP Client for provided SSL configurations"),
	/**
	 * 2122121290 follows 2122121189. The jump is allowed because only format and repeats are
	 * checked.
	 */
	HIVE_SPECIAL_CHARS_NOT_ALLOWED
			("2122121290", "Name having special characters other than _ in table prefix or Database name, are not allowed",
			               "Name having special characters other than _ in table prefix or Database name, are not allowed"),
			               
	LDAP_AUTHENTICATION_ERROR
	        ("2122121291", "Authentication Error. Please check server logs for more details",
		    "Authentication Error. Please check server logs for more details"),
	
	LDAP_CONNECTION_ERROR
	        ("2122121292", "Connection to LDAP is not successful. Please check server logs for more details",
		    "Connection to LDAP is not successful. Please check server logs for more details"),
	
    /**
     * 2122131293 and 2122131294 use '3' at index 5, between the '2' codes above and the '1' codes
     * from 2122111295 on.
     */
    LDAP_ERROR
	        ("2122131293", "Error occured while connecting to LDAP server",
		    "Error occured while connecting to LDAP server"),
    
    ERROR_GETTING_ATTRIBUTE_VALUE
	        ("2122131294", "Attribute not found in Manifest. ",
		    "Attribute not found in Manifest. "),
		    
    /**
     * 2122111295 starts a run with '1' at index 5 that continues through 2122111364.
     */
    ERROR_INVALID_CONTROLLER_ID 
	        ("2122111295", "The specified controllerid is not recognized.",
		    "The specified controllerid is not recognized."),
    
    ERROR_GETTING_MEMORY_UTILIZATION
	        ("2122111296", "Unable to get Memory Utilization Details.",
		    "Unable to get Memory Utilization Details."),
    
    ERROR_WRITING_CSV
	        ("2122111297", "Error while saving results to CSV.",
		    "Error while saving results to CSV."),
    
    INVALID_PREFERENCE_TYPE_ERROR
	        ("2122111298", "Invalid Preference Type provided",
		    "Invalid Preference Type provided"),
    
    ERROR_DELETING_ACTIVE_INSTANCE
	        ("2122111299", "Error Deleting Active Instance.Please make sure tomcat service is down on the instance",
		    "Error Deleting Active Instance.Please make sure tomcat service is down on the instance"),
		    
	ERROR_DELETING_INSTANCE
			("2122111300", "Error Deleting  Instance",
					"Error Deleting  Instance"),
    
	ERROR_ENCRYPT_RSA
	        ("2122111301", "Error in encrypting using RSA.",
		    "Error in encrypting using RSA."),
		    
	ERROR_DECRYPT_RSA
	        ("2122111302", "Error in decrypting using RSA.",
		    "Error in decrypting using RSA."),
	
	USERDN_ALREADY_EXISTS                                            
		("2122111303","User with given Dn String already exists.","User with given Dn String already exists"),
		
	/**
	 * The message ends with a colon and a space, and no option list is stored with it.
	 */
	INVALID_MASKING_OPTION_USED                    
		("2122111304", "Following masking option(s) are not valid for this Database type: "
		,"Following masking option(s) are not valid for this Database type: "),
		
	ERROR_VALIDATING_SCANPATH	      
		("2122111305", "Error while validating scan path for given protocol","Error while validating scan path for given protocol"),
		
	ERROR_KEYSTORE_CONFIGURATION	      
		("2122111306", "Error creating keystore","Error creating keystore"),
		
	ERROR_DECRYPTING_RSA_VALUE                     
	        ("2122111307", "Error decrypting RSA encrypted string"
		    ,"Error decrypting RSA encrypted string"),
			    
	ERROR_GETTING_KEYSTORE_TYPE                     
	        ("2122111308", "Error getting keystore type"
		    ,"Error getting keystore type"),	
	ERROR_GETTING_DOMAINNAME	      
		("2122111309", "Error getting Domain name ","Error getting Domain name"),
	
	ERROR_VALIDATING_KEYSTORE                        
		    ("2122111310", "Error validating keystore",
		               "Error validating keystore"),
	
	/**
	 * Same message and errorParams as HIVE_SPECIAL_CHARS_NOT_ALLOWED; the code 2122111311 is what
	 * keeps it distinct.
	 */
	DBMS_SPECIAL_CHARS_NOT_ALLOWED
			("2122111311", "Name having special characters other than _ in table prefix or Database name, are not allowed",
			               "Name having special characters other than _ in table prefix or Database name, are not allowed"),        
	ERROR_DELETE_DBMSTABLE
		("2122111312", "Error in deleting DBMS table","Error in deleting DBMS table"),
        
    ERROR_ASSIGN_DBMSTABLE
		("2122111313", "Error in assigning DBMS table","Error in assigning DBMS table"),
	
    ERROR_IN_GETTING_AGENT_LIST
		("2122111314", "Error in getting IDP list","Error in getting IDP list"),
    
    ERROR_IN_GETTING_HDFS_SCHEMA_NAME
		("2122111315", "Error in getting HDFS Schema Name","Error in getting HDFS Schema Name"),
		
	INTERNAL_ERROR
		("2122111316", "An Error has occurred","An Error has occurred"),
	
	ERROR_GETTING_KEYSTORE_ALIAS_LIST
		("2122111317", "Error getting keystore alias","Error getting keystore alias"),
    
    ERROR_IN_GETTING_DASHBOARD_SCHEMA_NAME
		("2122111318", "Error in getting Dashboard Schema Name","Error in getting Dashboard Schema Name"),
		
	/**
	 * The {0} and {1} markers are stored literally in both strings. No method in this enum fills
	 * them, so errorMessage() returns them unreplaced.
	 */
	SESSION_TIMEOUT_INPUT
		("2122111319", "Session timeout should not be less than {0}  or greater than {1} minutes.",
				   "Session timeout should not be less than {0}  or greater than {1} minutes."),
	
	NUMBER_LOGIN_ATTEMPT
		("2122111320", "Number of Failed Login Attempts should not be less than {0} or greater than {1}",
								"Number of Failed Login Attempts should not be less than {0} or greater than {1}"),
		    
	ACCOUNT_LOCKED_DURATION
		("2122111321", "Account lockout duration should not be less than {0} hours",
		"Account lockout duration should not be less than {0} hours"),
		
	ERROR_HOURS_INPUT
	        ("2122111322", "Account lockout duration shoud be in hours",
		    "Account lockout duration shoud be in hours"),
		    
	/**
	 * Like the password-policy entries that follow, this message keeps a {0} marker that nothing
	 * in this enum replaces.
	 */
	PASS_POLICY_MIN_PASSWORD_LENGTH
		("2122111323", "Minimum password length should not be less then {0}",
		"Minimum password length should not be less then {0}"),
		
	PASS_POLICY_MIN_UPPERCASE_CHARS
		("2122111324", "Minimum password upercase character should not be less then {0}",
		"Password minimum upercase character should not be less then {0}"),
		
	PASS_POLICY_MIN_SPCL_CHARS
		("2122111325", "Minimum password special character should not less then {0}",
		"Minimum password special character should not less then {0}"),
		
	PASS_POLICY_MIN_DIGITS
		("2122111326", "Minimum password digit should not less then {0}",
		"Minimum password digit should not less then {0}"),
	
	PASS_POLICY_EXPIRY_DAYS
		("2122111327", "Password expiry days should not less then {0}",
		"Password expiry days should not less then {0}"),
		    
	INVALID_INTERVAL_TIME                                            
		    ("2122111328","Interval time should not be in decimals","Interval time should not be in decimals"),
		    
    ERROR_DOMAIN_ACCESS                                            
		    ("2122111329","User does not have access to create Domain","" +
    		                            " User does not have access to create Domain."),
    
    ERROR_HIDING_TASK_INSTANCE
    	("2122111330", "Error while hiding task instance. You cannot hide a task instance in running state.",
	        "Error while hiding task instance. You cannot hide a task instance in running state."),
    
    FILE_UPLOAD_EXCEPTION                                            
		    ("2122111331","Uploaded file size limit exceeded","Uploaded file size limit exceeded"),
		    
	ERROR_IN_SCHEDULE_TASK_FOR_TASK_SCHEDULER
		("2122111332", "Invalid param of Task shedular","Invalid param of Task shedular"),
			
	ERROR_IN_START_DATE_FOR_TASK_SCHEDULER
		("2122111333", "start date should be equal or greater than current date",
			"Start date should be greater than current date"),
	
	HIDDEN_TASK_SCHEDULER                                            
		    ("2122111334","Hidden Task can not be Scheduled","Hidden Task can not be Scheduled"),
			
	NO_TASKIDS_PROVIDED
		("2122111335", "No Tasks provided by the User","No Tasks provided by the User"),
			
	TASK_NOT_FOUND_ERROR
		("2122111336", "Unable to find the task","Unable to find the task"),
			    
	ERROR_IN_END_DATE_FOR_TASK_SCHEDULER
		("2122111337", "End date should be equal or greater than start date","End date should me greater than start date"),
				    
	INVALID_ID_SCHEDULER
		("2122111338", "Invalid Task Ids provided","Invalid Task Ids provided"),
	ACCESS_DENIED
		("2122111339", "User does not have access to taskId","User does not have access to taskId"),
			
	NO_DATA_FOUND
		("2122111340", "No data found","No data found"),
				
	ERROR_DELETING_IPRANGE	                                            
		    ("2122111341","Error in deleting IP Range","error message from Controller"),			
		    		
	INVALID_SCHEDULE_TYPE	                                            
		    ("2122111342","Invalid Schedule Type","Invalid Schedule Type"),	
		    
	ERROR_SCHEDULING_A_TASK	                                            
		    ("2122111343","Error in Scheduling the Task","Error in Scheduling the Task"),	
		    
	INVALID_SAMPLING_PERCENTAGE	                                            
		    ("2122111344","Invalid Sampling percentage Value. value should be between 1 to 100",
		    		      "Invalid Sampling percentage Value! value should be within 1 to 100"),	
	INVALID_SAMPLING_ROWS	                                            
		    ("2122111345","Invalid Sampling rows Value. value should be between 1 to 2147483647",
		    		      "Invalid Sampling rows Value! value should be within 1 to 2147483647"),	
	INVALID_SAMPLING_SIZE	                                            
		    ("2122111346","Invalid Sampling size Value. value should be between 1 to 1000",
		    		      "Invalid Sampling size Value! value should be within 1 to 1000"),
	/**
	 * Same message and errorParams as INVALID_SAMPLING_SIZE above; only the code 2122111347
	 * differs.
	 */
	INVALID_SAMPLING_SIZE_UNIT	                                            
		    ("2122111347","Invalid Sampling size Value. value should be between 1 to 1000",
		    		      "Invalid Sampling size Value! value should be within 1 to 1000"),
	
	INVALID_ARCHIVAL_DATE	                                            
		    ("2122111348","Invalid Archival Value for Days. Value should be between 1 to 31",
		    		      "Invalid Archival Value for Days. Value should be between 1 to 31"),
	
	INVALID_ARCHIVAL_TIME	                                            
		    ("2122111349","Invalid Archival Value for Hours. Value should be between 1 to 24",
		    		      "Invalid Archival Value for Hours. Value should be between 1 to 24"),
	
	ERROR_FOR_NULL_VALUE	                                            
		    ("2122111350","Value should not be NULL or Empty",
		    		      "Value should not be NULL or Empty"),
		    		      
	ERROR_IN_LOADING_SCHEDULED_TASKS	                                            
		    ("2122111351","Error in loading scheduled tasks",
		    		      "Error in loading scheduled tasks"),
		    		      
	ERROR_IN_DELETING_SCHEDULED_TASKS	                                            
		    ("2122111352","Error in deleting scheduled tasks",
		    		      "Error in deleting scheduled tasks"),
		    		      
	INVALID_SCHEDULED_ID	                                            
		    ("2122111353","Invalid Scheduled Id",
		    		      "Invalid Scheduled Id"),				
	
	INVALID_DAYS_FOR_LICENSE_EXPIRY_INTERVAL	                                            
		    ("2122111354","Invalid License Notification Days value. value should be between 1 to 365",
		    		      "Invalid License Notification Days value. value should be between 1 to 365"),		
	INVALID_HOSTNAME_OR_IPADDRESS
	        ("2122111355", "Either hostname or ipaddress must be specified.",
		    "Either hostname or ipaddress must be specified."),
		    
	ERROR_IN_DELETING_CONNECTION
		    ("2122111356", "Error in Deleting Connection.",
		    "Error in Deleting Connection."),		    	
		    				    		      		    		      
	  ERROR_IMPORT_STRUCTURE_ACCESS                         
	       ("2122111357", "User does not have rights to import structure.",
	                      "User does not have rights to import structure."),	
	  ERROR_IMPORT_STRUCTURE_DELETE                         
	       ("2122111358", "User does not have rights to clear the existing columns in the structure.",
	                      "User does not have rights to clear the existing columns in the structure."),	
	                      
	ERROR_DEFAULT_SAMPLING_TYPE                         
		    ("2122111359", "Predefined sampling can't be delete",
		                      "Predefined sampling can't be delete"),

	ERROR_IN_CLUSTER_NAME                        
		    ("2122111360", "Cluster id and name mis-matched.",
		                      "Cluster id and name mis-matched."),
	ERROR_IN_VALID_POLICES                        
		    ("2122111361", "Invalid policy id ",
		                      "Invalid policy id"),
	ERROR_IN_VALID_CLUSTER_PROVISION_TYPE                        
		    ("2122111362", "Invalid cluster provision type, valid value are manual,auto.",
		                      "Invalid cluster provision type, valid value are manual,auto."),
	ERROR_INVALID_ALERT_POLICY_TYPE                        
		    ("2122111363", "Invalid alert policy type",
		                      "Invalid alert policy type"),
	ERROR_INVALID_EDIT_TASK_NAME                        
		    ("2122111364", "Task name must be same if you want to edit this task",
		                      "Task name must be same if you want to edit this task"),

	
	/**
	 * 2122111265 is lower than the 2122111364 just above. Declaration order is never checked, only
	 * the format and whether the code is already used.
	 */
	INVALID_AVRO_TASK_TYPE                        
	    ("2122111265", "Format Preserve Encryption/Decryption not supported for Avro files",
	                      "Format Preserve Encryption/Decryption not supported for Avro files"),	     	
	
	/**
	 * 2122361111 fails isValidFormat because index 5 is '6', above the allowed '3'. It is accepted
	 * only because buildAcceptedBadFormats lists it, as that set lists each code from here to
	 * 2122361122.
	 */
	ERROR_LOAD_BIGQUERY_TASK  
	         ("2122361111", "Error while fetching task detail",
		             "Error while fetching task detail"),
		             
	ERROR_LOAD_BIGQUERY_TASKINST  
	         ("2122361112", "Error while fetching task instance detail",
		             "Error while fetching task instance detail"),	
		             
	/**
	 * Passes buildLookup only through its exact entry in buildAcceptedBadFormats, like the rest of
	 * the 2122361111 to 2122361122 run.
	 */
	NO_BIGQUERY_AGENT_CONFIGURED                         
	        ("2122361113","No BigQuery IDP has been configured","No BigQuery IDP has been configured"),
		    
	NO_BIG_QUERY_AGENT_FOR_THIS_CLUSTER                      
			("2122361114", "Either BigQuery IDP is down or No BigQuery IDP assigned to this Cluster",
					"Either BigQuery IDP is down or No BigQuery IDP assigned to this Cluster."),
						
	BIG_QUERY_DATASET_ERROR                                
		    ("2122361115","Error in getting datasets",
		                     "Error in getting datasets"), 
		                     
	BIG_QUERY_TABLEINFO_ERROR                                
		    ("2122361116","Error while getting table detail",
		                     "Error while getting table detail"), 
		                     
	BIG_QUERY_TABLELIST_ERROR                                
		    ("2122361117","Error while getting tables",
		                     "Error while getting tables"), 
		                     
	START_BIG_QUERY_TASK_ERROR      
            ("2122361118", "Error starting BigQuery task", "error message from Controller"),
     
    SAVE_BIG_QUERY_TASK_ERROR       
            ("2122361119", "Error saving BigQuery task", "error message from Controller"),      

    ERROR_CONNECT_BIGQUERY_AGENT
            ("2122361120", "Unable to connect BigQuery IDP",	"Unable to connect BigQuery IDP"),
		                     
	ERROR_UPDATE_BIGQUERY_TASKSTATUS
	        ("2122361121", "Unable to save BigQuery detection status to db",
	                       "Unable to save BigQuery detection status to db"),
	                       
	/**
	 * 2122361122 is the last entry of that listed run. A new code continuing it, such as
	 * 2122361123, would fail isValidFormat in the same way and need its own entry in
	 * buildAcceptedBadFormats.
	 */
	ERROR_GETTING_BIGQUERY_RESULTS
	        ("2122361122", "Unable to get BigQuery detection results",
	                       "Unable to get BigQuery detection results"),
	
	/**
	 * 2122121192 is lower than codes such as 2122121290 declared earlier; declaration order and
	 * numeric order are independent.
	 */
	ERROR_SAML_CERT
 		("2122121192","SAML Certificate Exrror", "SAML Certificate Exrror"),
	
	ERROR_ENCODING
		("2122121193","Unsupported encoding error", "Unsupported encoding error"),
	
	ERROR_LOADING_SAML_METADATA
		("2122121194","Error loading saml metadata", "Error loading saml metadata"),
	
	ERROR_GETTING_SSO_METADATA
		("2122121195","Error in generating  metadata", "Error in generating metadata"),
	
	ERROR_READING_CERTIFICATE
		("2122121196","Error reading certificate", "Error reading certificate"),
		
	ERROR_GETTING_USER_DETAILS_INFO
		("2122121197","Error getting user details", "Error getting user details"),
	
	ERROR_GETTING_ASSERTION_CONSUMER_URL
		("2122121198","Error getting Assertion consumer details", "Error getting Assertion consumer details"),
	
	ERROR_GETTING_REDIRECTION_URL
		("2122121199","Error getting redirection url", "Error getting redirection url"),
	
	ERROR_READING_SP_KEY
		("2122121200","Error reading SP key", "Error reading SP key"),
	
	ERROR_INVALID_SAML_NAMEID_FORMAT
		("2122121201","Invalid NameId Format", "Invalid NameId Format"),
	
	ERROR_READING_SPECIFIED_PROPERTYNAME
		("2122121202","Invalid Property Name", "Invalid Property Name"),
	/**
	 * 2322131111 uses prefix '23' with '2' at index 3, unlike 2321311111 earlier, which has '1'.
	 * Both pass, since index 3 is only checked for being a digit.
	 */
	ERROR_DOWNLOAD_POLICY
		("2322131111","Error in downloading Policy", "Error in downloading Policy"),
	ERROR_UPLOAD_POLICY
	("2322131112","Error in uploading Policy", "Error in uploading Policy"),	    
	
	ERROR_IN_MASKING_OPTIONS                    
		("2322131113", "Maksing options for selected Expressions are blank","Maksing options for selected Expressions are blank"), 
	/**
	 * 2322111114 has '1' at index 5, between codes with '3'.
	 */
	SPECIAL_CHARS_SPACE_NOT_ALLOWED
		("2322111114", "Name having special characters, having spaces or starting with number are not allowed","Name having special characters, having spaces or starting with number are not allowed"),	
	REFERENCE_DATA_REGEX_PATTERN_MISMATCH
	    ("2322111115", "Reference data should match to regex pattern", "Reference data should match to regex pattern"),
	ERROR_GETTING_USER_ROLE_INFO
		("2322131116","Error getting user role info", "Error getting user role info"),
		
	ERROR_DISCOVER_REGEX_INVALID_CHAR  
		("2322131117","Unable to save Expression because * is not allowed as Regular Expression.","Unable to save Expression as * is not allowed as Regular Expression."),	
		
	ERROR_DISCOVER_REGEX_INVALID_REGEX_DATA  
		("2322131118","Unable to validate Regex for Data.","Unable to validate Regex for Data."),
		
	ERROR_DISCOVER_REGEX_INVALID_REGEX_COLUMNNAME  
		("2322131119","Unable to validate Regex for Column Name.","Unable to validate Regex for Column Name."),
		
	ERROR_DISCOVER_REGEX_BLANK_FILE
	    ("2322131120", "Unable to save Expression because blank file is not allowed in Reference Data List.","Unable to save Expression as blank file is not allowed in Reference Data List."),
	ERROR_INVALID_REGEX_DATA
	    ("2322131121", "Regex for Data is mandatory for Validation Function and Whitelist/Blacklist Data File.","Regex for Data is mandatory for Validation Function and Whitelist/Blacklist Data File."),
	
	ERROR_INVALID_REGEX_COLUMNNAME
        ("2322131122", "Regex for Column Name is mandatory for Whitelist/Blacklist Column File.","Regex for Column Name Sensitive Type is mandatory for Whitelist/Blacklist Column File."),
    
    ERROR_UPLOAD_POLICY_INVALID_ZIP                                            
        ("2322131123", "Error in uploading Policy.Invalid zip file","Error in uploading Policy.Invalid zip file"),
        
	/***************
	 Common Errors
	***************/
	MASKER_AGENT_ERROR          
	  ("1080", "Masker IDP Error", "Error message from Masker IDP"),
	/**
	 * 1090 is four characters long and fails isValidFormat on length. buildAcceptedBadFormats
	 * lists it, so buildLookup keeps it.
	 */
	MASKER_AGENT_SQL_ERROR      
	  ("1090", "SQLException", "SQLException"),	
	ERROR_LOADING_DBTYPES       
	  ("1170", "Error in loading DB Types", "error message from Controller"),
	ERROR_SAVING_CONNECTIONS    
	  ("1180", "Error in saving connections for Connection group", "error message from Controller"),
	INCOMPATIBLE_COLUMN_DATA_TYPE
	  ("1240", "Incompatible column data type", "Incompatible column data type"),
	ERROR_UPDATING_ROLES_FOR_NOTIFICATION
	  ("1410", "Error in  updating roles for notification", "Error in updating roles for notification"),
    /**
     * 1609 is admitted only through buildAcceptedBadFormats. The four-digit codes in this block
     * never reach the prefix check because the length test rejects them first.
     */
    ERROR_CREATING_DGCOL_FILE
	  ("1609", "Error Creating dgCol File", "Error Creating dgCol File"),
    NO_SENSITIVE_ITEMS_FOUND_ERROR
      ("1623", "No sensitive items found for selected Databases/Schemas", "No sensitive items found for selected Databases/Schemas"),
    /**
     * 2020 begins with the '20' of no accepted component, but that never matters: the length test
     * fails before the prefix is examined, so only the fallback set admits it.
     */
    ERROR_CREATING_CONNGRP      
      ("2020", "Error in creating/updating connection group", "error message from Controller"),
   ERROR_LOADING_CONNGRP       
      ("2030", "Error in loading connection groups", "error message from Controller"),
   ERROR_ASSIGNING_DBTYPE      
      ("2070", "Error in assigning DB Type to connection group", "error message from Controller"),
   ERROR_CREATING_DBTYPE       
      ("2080", "Error in creating/updating DB Type", "error message from Controller"),
   ERROR_LOADING_DBVENDORS     
      ("2090", "Error in loading connection DB vendors", "error message from Controller"),
   ERROR_NETWORK_MAP_CREDENTIALS
      ("3015", "Invalid Network Mapping credentials", "Invalid Network Mappingcredentials"),
   ERROR_IN_CONFIGURING_NOTIFICATIONS                                           
	  ("3031", "Error in configuring notifications", "Error in configuring notifications"),
   /**
    * 3036 sits among the 30xx codes of the fallback set, and isValidFormat rejects it on length
    * alone.
    */
   ERROR_INSERT_DECRYPT_DIR
   	("3036", "Error in saving Decryption directory","Error in saving Decryption directory"),
   ERROR_IN_SAVING_DG_FTP_TEMPLATE_PATTERN                    
	    ("3040", "Error in saving DgFtp template pattern","Error in saving DgFtp template pattern"),
   ERROR_IN_SAVING_DG_FTP_TEMPLATE                     
	    ("3041", "Error in saving DgFtp template","Error in saving DgFtp template"), 
   ERROR_IN_FETCHING_DG_FTP_TEMPLATE_PATTERN                    
			("3045", "Error in fetching DgFtp template ","Error in fetching DgFtp template"), 
   
   /***************
	 UI Errors
	***************/
   JSON_PARSING_ERROR          
     ("5000", "Unable to parse the JSON", "JSON parse error"),
    /**
     * 5001 passes only through buildAcceptedBadFormats, the same route as 5000 and 5006 around it.
     */
    AUTHENTICATION_ERROR_BLANK_PASS                            
     ("5001", "Authentication Error: null or blank Password","error message from Controller"),
   USER_EMAIL_NOTSET           
     ("5006", "User email id not found", "User email id not found"),
   ERROR_ADD_DIFFERENT_AVRO_STRUCTURE 
	         ("5559", "Cannot associate more then one type of Avro Structure with one task.",
	                 "Cannot associate more then one type of Avro Structure with one task."),
   HIVE_GET_COLUMNS_ERROR       
	  ("5588", "Error in getting the Hive Columns", "Error in getting the Hive Columns"),
  PREDEFINED_REFERENCE_DATA_UNAVAILABLE                
	      ("5608",
	              "No pre-defined reference list available for this expression",
	              "No pre-defined reference list available for this expression."),
  WARNING_STRUCTURED_SERACH_FOR_UNSTRUCTURED
     ("5612",
             "Warning: Unstructured Discovery  will run although it has structure mapped to the directory. "
             ,"Warning: Unstructured Discovery  will run although it has structure mapped to the directory. "),
  ERROR_DELETING_FLUME_FLOW
             ("5618",
                     "Error deleting flume flow",
                     "Error loading flume flow"),             
                     
    /*****************************************
	Servlet Errors
	*****************************************/
	PAUSE_RESUME_SUPPORTED_ERROR
		("6022", "This database does not support pause/resume functionality", "error message from Controller"),
	/*****************************************
	 Other Errors
	******************************************/
	UNABLE_TO_CONNECT_CONTROLLER                
	  ("7007","Unable to connnect to Controller machine. Make sure ControllerServiceIP is set correctly under dgadmin settings section","Unable to connnect to Controller machine. Make sure ControllerServiceIP is set correctly under dgadmin settings section"),    
    /**
     * 7025 is four digits. Like every short code here it needs its own entry in
     * buildAcceptedBadFormats; a new short code added without that entry makes class
     * initialisation fail.
     */
    ERROR_SENDING_HDFS_VERSION_DETAILS                
      ("7025", "Error sending HDFS IDP version details. ","Error sending HDFS IDP version details. "),    
    ERROR_SENDING_VERSION_DETAILS                      
      ("7026", "Error sending version details. ","Error sending version details. "),    
    ERROR_SETTING_CUSTOM_VALIDATION_JAR
      ("7027", "Error setting custom validation JARS in classpath. ","Error setting custom validation JARS in classpath. "),    
    ERROR_INITIALIZING_HDA
      ("7028", "Error initializing Hadoop Data IDP. ","Error initializing Hadoop Data IDP. "),    
    ERROR_SENDING_CUSTOM_VALIDATION_MAP
      ("7029", "Error while sending custom validation map to controller. ",
              "Error while sending custom validation map to controller. "),
    ERROR_SENDING_MONITORING_AGENT_VERSION_DETAILS                    
      ("7031", "Error sending Monitoring IDP version details. ","Error sending Monitoring IDP version details. "),
    ERROR_FETCHING_MONITORING_AGENT_URL
      ("7032", "Internal Error while constructing Monitoring IDP URL from Metadata Repository",
              "Internal Error while constructing Monitoring IDP URL from Metadata Repository"), 
    ERROR_NO_LICENSE_INFO
      ("7039", "No license information exists.","error message from Controller"),
    ERROR_DELETING_DGM_POLICY 
               ("7044", "Error deleting DgMonitor policy","Error deleting DgMonitor policy."),
    ERROR_INVALID_SITE_ID
                ("7046", "Invalid site or senstive data type Id","Invalid site or senstive data type Id"),    
    ERROR_CREATING_EAGLE
                ("7054", "Error creating Eagle","Error creating Eagle."),    
    ERROR_LOADING_EMR_CLUSTER_DETAIL
                ("7055", "Error loading EMR cluster details","Error loading EMR cluster details"),          
    ERROR_SAVING_EMR_CLUSTER_DETAIL	
                ("7056", "Error in saving EMR cluster details","Error in saving EMR cluster details"),       
    SAVE_CLOUD_TASK_ERROR
            ("7063", "Error saving cloud task",
                     "error message from Controller"),
    ERROR_SETTING_REQUEST_PARAMS
	        ("7077", "Error setting request params", "Error setting request params"),
	NOT_IN_RUNNING_STATE
			("7084", "Task is not in running state.","Task is not in running state."),
	/**
	 * 7085, and 7092 below, are listed in buildAcceptedBadFormats. Removing either entry would
	 * make buildLookup throw for its constant.
	 */
	NOT_RDS_DATABASE
			("7085","AWS RDS Database Connection in RDBMS Connection Manager and vice versa is not allowed",
			        "AWS RDS Database Connection in RDBMS Connection Manager and vice versa is not allowed"),
	NOT_AZURE_DATABASE
			("7092","AZURE Database Connection in RDBMS Connection Manager and vice versa is not allowed",
			        "AZURE Database Connection in RDBMS Connection Manager and vice versa is not allowed"),			
	ERROR_CLUSTER_TYPE 
			("7094","Cluster Type cannot be empty.Please provide the cluster type",
			        "Cluster Type cannot be empty.Please provide the cluster type"),
	INVALID_STORAGEACCOUNT
			("8031","Invalid Storage Account","Invalid Storage Account"),		     
	SUPER_USER_ERROR	
			("8080","Not a valid Super user","Invalid Super user"),
	SAVE_TASK_DEFINITIONS_ERROR	
			("8085","Error while allocating permissions for task definitions as per provided role",
					"Error while allocating permissions for task definitions as per provided role"),
	SAVE_PRODUCT_ERROR
			("8095","Error while allocating permissions for products as per provided role","Error while allocating permissions for products as per provided role"),  			                                                                                        
    /***************************************
     Error codes for HIVE Protection
    ***************************************/    
	INVALID_TASK
		("9010", "Invalid Task", "Invalid Task to start"),
	HIVE_SQL_ERROR
		("9012", "Something went wrong with the execution script.", "Something went wrong with the execution script."),
	HIVE_IO_ERROR
		("9013", "Couldn't convert to taskDef", "Couldn't convert to taskDef."),
	HIVE_METADATA_ERROR
		("9014", "Error getting metadata from the server.", "Error getting metadata from the server."),
	/**
	 * 9017 is the last of the short codes from 9010, each listed individually in
	 * buildAcceptedBadFormats. The skipped numbers 9011, 9015 and 9016 are not in that set.
	 */
	HIVE_RESPONSE_PARSE_ERROR
		("9017", "Unable to parse server response.", "Unable to parse server response."),	
	/**
	 * 5700420001 has '0' at index 2, the lowest value allowed there, and '2' at index 5. With
	 * prefix '57' accepted, it passes isValidFormat without the fallback set.
	 */
	BIG_QUERY_REF_LIST_REQUEST                                 
        ("5700420001", "Request updated reference list versions","Request updated reference list versions."),
    /**
     * 5710420001 differs from the code above only at index 2, '1' instead of '0', which is enough
     * for the two strings to be separate keys.
     */
    BIG_QUERY_REF_LIST_OLD                                 
        ("5710420001", "Requested task with out-of-date version information.","Requested task with out-of-date version information"),
		
    /**
     * 5720030000 has '2' at index 2 and '3' at index 5. Its trailing zeros are ordinary digits and
     * pass the low-order checks.
     */
    BIG_QUERY_EXCEPTION                      
            ("5720030000", "Error in BigQuery execution",
                       "Error in BigQuery execution"),
    BIG_QUERY_RESPONSE_EXCEPTION
            ("5720230001", "Unexpected response from BigQueryIDP. Most likely due to a mismatch between client and server versions.",
            		            "Unexpected response from BigQueryIDP. Most likely due to a mismatch between client and server versions."),
    BIG_QUERY_PARAMETER_EXCEPTION
            ("5720330001", "Incorrect parameter format for BigQueryIDP invocation",
                                   "Incorrect parameter format for BigQueryIDP invocation"),
    /**
     * 5720330002 keeps '3' at index 5, and the last digits count upward within this block.
     */
    BIG_QUERY_EMPTY_DATASETS_EXCEPTION
            ("5720330002", "Task specified no tables.",
                                       "Task specified no tables."),
    /**
     * 5720310003 has '1' at index 5, among codes with '3'.
     */
    BIG_QUERY_NO_SEARCHABLE_COLUMNS_EXCEPTION
            ("5720310003", "Task specifies a table with no searchable columns.",
                                           "Task specifies a table with no searchable columns."),
    /**
     * 5720330400, 5720330500 and 5720330600 share their message text but differ in errorParams and
     * in code.
     */
    BIG_QUERY_HTTP_400_EXCEPTION
            ("5720330400", "Error in HTTP invocation to BigQuery",
                                           "HTTP Error in the family of 400 exceptions - typically indicating client-side error."),
    BIG_QUERY_HTTP_500_EXCEPTION
            ("5720330500", "Error in HTTP invocation to BigQuery",
                                           "HTTP Error in the family of 500 exceptions - typically indicating server-side error."),
    BIG_QUERY_HTTP_UNRECOGNIZED_EXCEPTION
            ("5720330600", "Error in HTTP invocation to BigQuery",
                                               "HTTP Error not in either 400 nor 500 family and is otherwise not recognized."),
																					     		
	/***********************************
     Error codes for Azure Cloud Agent
    ***********************************/ 			                                            				                                            
	AZURE_CLOUD_AGENT_CANNOT_CREATE 
		    ("5120030001", "Cannot create Azure cluster.","Cannot create Azure cluster."),
	/**
	 * 5120010002 uses prefix '51', '2' at index 2 and '1' at index 5. Codes in this block switch
	 * between '1' and '3' at index 5.
	 */
	AZURE_CLOUD_AGENT_CANNOT_DECRYPT_DURING_CREATE
		    ("5120010002", "Cannot decipher credentials for creating Azure cluster.","" +
		    		       "Cannot decipher credentials for creating Azure cluster."),
	AZURE_CLOUD_AGENT_CANNOT_CREATE_NEED_ACCOUNT
			("5120010003", "Cannot create Azure cluster without account.","Cannot create Azure cluster without account."),
	AZURE_CLOUD_AGENT_CANNOT_GET_EDGE_NODE_HOSTNAME	               
			("5120010004", "Cannot get edge-node hostname.","Cannot get edge-node hostname."),	
	AZURE_CLOUD_AGENT_CANNOT_DESCRIBE_NOT_FOUND	               
			("5120010005", "Cannot find deployment.","Cannot find deployment."),
	AZURE_CLOUD_AGENT_BAD_DEPLOYMENT_TEMPLATE	               
			("5120010006", "Invalid deployment template.","Invalid deployment template."),		         
	AZURE_CLOUD_AGENT_UNEXPECTED_RESPONSE
			("5120030007", "Unexpected response code from REST call to HDInsight.",
			               "Unexpected response code from READ call to HDInsight"),
	AZURE_CLOUD_AGENT_ERROR_DURING_DELETE
			("5120030008", "Error while trying to delete. Cluster may already be deleted.",
						   "Error while trying to delete. Cluster may already be deleted."),
	AZURE_CLOUD_AGENT_ERROR_IN_REST_CALL
			("5120030009", "Error when invoking REST call to HDInsight.",
						   "Error when invoking REST call to HDInsight."),
	AZURE_CLOUD_AGENT_ERROR_CONNECTING
			("5120030010", "Error trying to connect to storage account. Likely, this is due to a bad storage connection string.", 
						   "Error trying to connect to storage account. Likely, this is due to a bad storage connection string."),
	AZURE_CLOUD_AGENT_ERROR_CHECKING_BLOB_EXISTS                    
			("5120030011", "Error checking for existence of blob.","Error checking for existence of blob."),	
	AZURE_CLOUD_AGENT_ERROR_LISTING_ADLS
			("5120030012", "Error listing ADLS.","Error listing ADLS."),
	AZURE_CLOUD_AGENT_ERROR_LISTING_ADLS_ACCESSCONTROLEXCEPTION
	        ("5120030013", "Error listing ADLS. User is not authorized to perform the requested operation.",
	                       "Error listing ADLS. User is not authorized to perform the requested operation."),		                                            	    
        /**********************************
	     Error codes for GCS Cloud Agent
	    **********************************/
        GCS_CLOUD_AGENT_CANNOT_CREATE_NEED_PROJECT_ID
                ("5820010001", "Cannot create GCS cluster without a project Id.",
                               "Cannot create GCS cluster without a project Id."),
        /**
         * 5820010002 passes with prefix '58', '2' at index 2 and '1' at index 5.
         */
        GCS_CLOUD_AGENT_CANNOT_CREATE_NEED_ZONE
                ("5820010002", "Cannot create GCS cluster without a specified zone.",
                               "Cannot create GCS cluster without a specified zone."),
        GCS_CLOUD_AGENT_CANNOT_INIT_CLUSTER_CREATE
                ("5820030003", "Cannot perform initialization required to create GCS cluster.",
                               "Cannot perform initialization required to create GCS cluster."),
        GCS_CLOUD_AGENT_CANNOT_CREATE_CLUSTER
                ("5820030004", "Cannot create cluster.",
                               "Cannot create cluster."),
        GCS_CLOUD_AGENT_ERROR_DURING_CREATE
                ("5820030005", "Error occurred during create.",
                               "Error occurred during create."),
        GCS_CLOUD_AGENT_CANNOT_INIT_CLUSTER_DESTROY
                ("5820030006", "Cannot perform initialization required to destry GCS cluster.",
                               "Cannot perform initialization required to destry GCS dluster."),
        GCS_CLOUD_AGENT_CANNOT_DESTROY
                ("5820030007", "Cannot destroy cluster.",
                               "Cannot destroy cluster."),
         GCS_CLOUD_AGENT_ERROR_DURING_DESTROY
           ("5820030008", "Error occurred during destroy.",
                          "Error occurred during destroy."),
         GCS_CLOUD_AGENT_BAD_CLUSTER_ID_FOR_DESCRIBE
           ("5820010009", "Cannot get cluster state with provided clusterId.",
                          "Cannot get cluster state with provided clusterId."),
         /**
          * 5820010010 and 5820010009 above share message and errorParams, and their codes differ
          * only in the last two digits.
          */
         GCS_CLOUD_AGENT_BAD_CLUSTER_ID_FOR_IS_ALIVE
          ("5820010010", "Cannot get cluster state with provided clusterId.",
                         "Cannot get cluster state with provided clusterId."),
         /**
          * 5820010011 and GCS_CLOUD_AGENT_CANNOT_DESCRIBE below (5820030011) share their last four
          * digits but differ at index 5, so they are different keys in codeLookup.
          */
         GCS_CLOUD_AGENT_BAD_TAG
           ("5820010011", "Invalid network tag specified.",
                          "Invalid network tag specified."),
         GCS_CLOUD_AGENT_CANNOT_DESCRIBE
           ("5820030011", "Cannot get cluster state.",
                          "Cannot get cluster state."),
         GCS_CLOUD_AGENT_ERROR_DURING_DESCRIBE
           ("5820030012", "Error occurred when trying to obtain cluster state.",
                          "Error occurred when trying to obtain cluster state."),
         GCS_CLOUD_AGENT_ERROR_RETURNED_FROM_DESCRIBE
           ("5820030013", "Received error code from Google Cloud when trying to describe cluster.",
                          "Received error code from Google Cloud when trying to describe cluster."),
         GCS_CLOUD_AGENT_ERROR_GETTING_IP_LISTING
           ("5820030014", "Received error when trying ot get ip listing for cluster.",
                          "Received error when trying to get ip listing for cluster."),
         GCS_CLOUD_AGENT_ERROR_DURING_IS_ALIVE
           ("5820030015", "Received error from Google when trying to see if cluster is alive.",
                          "Received error from Google when trying to see if cluster is alive."),
         GCS_CLOUD_AGENT_FILE_NOT_FOUND_TO_UPLOAD
          ("5820010016", "Unable to upload specified file (file not found).",
                         "Unable to upload specified file (file not found)."),
         GCS_CLOUD_AGENT_NO_PERMISSION_FOR_FILE
           ("5820010017", "Unable to upload specified file (no read-permissions).",
                          "Unable to upload specified file (no read-permissions)."),
         GCS_CLOUD_AGENT_LOAD_FILE_BAD_ENCODING
           ("5820010018", "Expected UTF-8 format for uploaded file.",
                          "Expected UTF-8 format for uploaded file."),
         GCS_CLOUD_AGENT_BLOB_UPLOAD_ERROR
           ("5820030019", "Received error while creating blob.",
                          "Received error while creating blob."),
         /**
          * 5820020020 has '2' at index 5. Each message is two literals joined with +, which gives
          * one string.
          */
         GCS_CLOUD_AGENT_BLOB_ERROR_CLOSING_STREAM
           ("5820020020", "Error in attempt to close stream when uploading blob. Is connection stable?" +
                                   " May wish to retry.",
                          "Error in attempt to close stream when uploading blob. Is connection stable?"+
                                   " May wish to retry."),
         GCS_CLOUD_AGENT_LARGE_BLOB_READ_FAIL
          ("5820010021", "Error in loading large blob even with local retries. Error reading input fail.",
                         "Error in loading large blob even with local retries. Error reading input fail."),
         /**
          * 5820020022 uses '2' at index 5, like 5820020020 above; both lie in the accepted range.
          */
         GCS_CLOUD_AGENT_LARGE_BLOB_LOAD_FAIL
           ("5820020022", "Error loading large blob even with local retries. Wait a bit and then retry.",
                          "Error loading large blob even with local retries. Wait a bit and then retry."),
         GCS_CLOUD_AGENT_LARGE_BLOB_UPLOAD_ERROR
           ("5820030023", "Received error while creating or loading large blob.",
                          "Received error while creatig or loading large blob."),
         GCS_CLOUD_AGENT_GET_BUCKET_FAIL_IN_UPLOAD
           ("5820010024", "Received error when trying to get bucket to do blob upload.",
                          "Received error when trying to get bucket to do blob upload."),

        /**********************************
	     Error codes for AWS Cloud Agent
	    **********************************/
        S3_CLOUD_AGENT_BAD_REGION
                ("6220010001", "Region specified for creation of cluster was not recognized.",
                               "Region specified for creation of cluster was not recognized."),
        /**
         * These codes use prefix '62'; 6220010002 has '2' at index 2 and '1' at index 5.
         */
        S3_CLOUD_AGENT_MISSING_COLON_TAG
                ("6220010002", "Tags specification failed due to missing ':'.",
                               "Tags specification failed due to missing ':'."),
        S3_CLOUD_AGENT_TOO_MANY_COLONS_TAG
                ("6220010003", "Tags specification failed due to having extraneous ':'.",
                               "Tags specification failed due to having extraneous ':'."),
        S3_CLOUD_AGENT_BAD_CHARACTER_IN_TAG_KEY
                ("6220010004", "Tags specification failed due to having a bad character in the key-portion of a tag.",
                               "Tags specification failed due to having a bad character in the key-portion of a tag."),
        S3_CLOUD_AGENT_BAD_CHARACTER_IN_TAG_VALUE
                ("6220010005", "Tags specification failed due to having a bad character in the value-portion of a tag.",
                               "Tags specification failed due to having a bad character in the value-portion of a tag."),
        S3_CLOUD_AGENT_DUPLICATE_KEY_TAG
                ("6220010006", "Tags specification failed due to duplicate key.",
                               "Tags specification failed due to duplicate key."),
        S3_CLOUD_AGENT_NAME_TAG_RESERVED
                ("6220010007", "Tags specification failed since the tag-key 'Name' is reserved.",
                               "Tags specification failed since the tag-key 'Name' is reserved."),
        S3_CLOUD_AGENT_CANNOT_DESTROY_EMPTY_CLUSTER
                ("6220010008", "ClusterId was not specified (null or empty) when attempting tear-down.",
                               "ClusterId was not specified (null or empty) when attempting tear-down."),
        S3_CLOUD_AGENT_BAD_INSTALL_STEP
                ("6220010009", "Cannot create request to create cluster due to bad install-step specification.",
                               "Cannot create request to create cluster due to bad install-step specification."),
        /**
         * 6220030001 shares its last four digits with S3_CLOUD_AGENT_BAD_REGION (6220010001) but
         * differs at index 5, so both are accepted as separate codes.
         */
        S3_CLOUD_AGENT_CANNOT_CREATE
                ("6220030001", "Unable to create cluster.",
                               "Unable to create cluster."),
        S3_CLOUD_AGENT_CANNOT_DESTROY
               ("6220030003", "Unable to destroy cluster.",
                              "Unable to destroy cluster."),
        S3_CLOUD_AGENT_ERROR_IN_BLOB_UPLOAD
               ("6220030004", "Unable to upload file as blob to bucket",
                              "Unable to upload file as blob to bucket"),
        /**
         * 6210030005 has '1' at index 2, where the other codes of this block have '2'; both values
         * are inside the '0' to '2' range.
         */
        S3_CLOUD_AGENT_CANNOT_DESCRIBE
               ("6210030005", "Unable to describe cluster. Cluster may be invalid, or already deleted.",
                              "Unable to describe cluster. Cluster may be invalid, or already deleted."),
        
         /**
          * 6420030000 relies on '64' being an accepted component; without it the code would need
          * an entry in buildAcceptedBadFormats.
          */
         CLOUD_AGENT_UNEXPECTED_EXCEPTION
            ("6420030000", "Unexpected exception generated by CloudIDP. See CloudIDP logs for details.",
                           "Unexpected exception generated by CloudIDP. See CloudIDP logs for details."),

         /**
          * 80101 is five characters, below the ten isValidFormat requires, and is admitted because
          * buildAcceptedBadFormats lists it. 80200 and 80204 below take the same route.
          */
         COMMUNICATION_FAILURE
                 ("80101", "Socket Communication Failure", "Socket Communication Failure"),
         SQLCMD_COMMAND_NOT_FOUND
                  ("80200","Command 'sqlcmd' not found, Please make sure MS Tools are installed on IDP machine. Command 'sqlcmd' is required for fetching SQL Server instance names.",
                           "Command 'sqlcmd' not found, Please make sure MS Tools are installed on IDP machine. Command 'sqlcmd' is required for fetching SQL Server instance names."),
         PASSWORD_EXPIRED
                    ("80204","Password has expired","Password has expired."),
         /**
          * 6522130001 uses prefix '65', with '2' at index 3, '1' at index 4 and '3' at index 5.
          */
         ERROR_CONNECT_GDPR_AGENT                              
	            ("6522130001","Unable to connect GDPR IDP.Either IDP is down or Invalid Ip/Port  assigned to the GDPR IDP",
	                          "Unable to connect GDPR IDP.Either IDP is down or Invalid Ip/Port  assigned to the GDPR IDP"),       
	     NO_GDPR_AGENT_CONFIGURED                    
	            ("6522130002","No GDPR IDP has been configured","No GDPR IDP has been configured"), 
         ERROR_SAVING_GDPR_TASK                             
                ("6522130003","Error in saving GDPR task","Error in saving GDPR task"), 
         ERROR_SAVING_GDPR_COLUMNS                              
                ("6522130004","Error in saving GDPR Columns","Error in saving GDPR Columns"),
         ERROR_GETTING_GDPR_TASKS                                  
                ("6522130005","Error in getting GDPR Tasks","Error in getting GDPR Tasks"),
         ERROR_GETTING_GDPR_COLUMNS                                   
                ("6522130006","Error in getting GDPR Columns","Error in getting GDPR Columns"),
         ERROR_GETTING_GDPR_ENTITIES                                    
                ("6522130007","Error in getting GDPR Entities","Error in getting GDPR Entities"), 
         ERROR_STARTING_GDPR_TASK                                      
                ("6522130008","Error in starting GDPR Task","Error in starting GDPR Task"),  
        ERROR_SAVING_GDPR_SCHEDULER_INFO                               
                ("6522130009","Error in saving GDPR scheduler Info","Error in saving GDPR scheduler Info"), 
        ERROR_IN_DELETING_COLUMNS      
        		("6522130010","Error in deleting Columns","Error in deleting Columns"),
        ERROR_SAVING_DATA_SUBJECTS      
        		("6522130011","Error in saving Data Subject","Error in saving Data Subject"),
        ERROR_LOADING_DATA_SUBJECTS      
        		("6522130012","Error in Loading Data Subject","Error in Loading Data Subject"),
        ERROR_IN_GETTING_GDPR__SCHEDULER_ 
        		("6522130013","Error in getting Gdpr scheduler Info","Error in getting Gdpr scheduler Info"), 
        ERROR_SAVING_DATA_GROUP 
    			("6522130014","Error in saving Data Group","Error in saving Data Group"),               
	    ERROR_GETTING_DATA_GROUP                               
				("6522130015","Error in loading Data Groups","Error in loading Data Group"),
		ERROR_LOADING_GRAPHS                                
				("6522130016","Error in loading graphs","Error in Error in loading graphs"),
		ERROR_GETTING_RESULTS
				("6522130017","Error in getting results","Error in getting results"),
		ERROR_GETTING_GDPR_TASK_INSTANCE_LOGS
				("6522130018","Error in getting Gdpr Task Logs","Error in getting Gdpr Task Logs"),
		ERROR_DELETING_DATA_SUBJECTS
				("6522130019","Error in deleting data subjects","Error in deleting data subjects"),
		ERROR_UPLOADING_DATA_SUBJECTS
				("6522130020","Error in uploading Data Subject","Error in uploding Data Subject"),
		ERROR_GETTING_DATA_SUBJECTS_STATUS
				("6522130021","Error in getting GDPR Data Subject status","Error in getting GDPR Data Subject status"),
		ERROR_EXPORTING_DATA_SUBJECTS_LOG_FILE
			    ("6522130022","Error in exporting GDPR Data Subject logfile","Error in exporting GDPR Data Subject logfile"),
		ERROR_INVALID_GROUP_NAME
				("6522130023","Invalid group name Specified","Invalid group name Specified"),
		ERROR_SELECT_DATA_GROUP
				("6522130024","Please select the data group.","Please select the data group."),
		ERROR_LOADING_INDENTIFIERS
				("6522130025","Error in Loading indentifiers","Error in Loading indentifiers"),
		ERROR_SAVING_INDENTIFIERS
				("6522130026","Error in saving GDPR indentifier.","Error in saving GDPR indentifier."),
		ERROR_UPDATE_INDENTIFIERS 
				("6522130027","Error in updating GDPR indentifier.","Error in saving GDPR indentifier."),
		ERROR_IN_DELETING_INDENTIFIERS
				("6522130028","Error in deleting indentifiers","Error in deleting indentifiers"),
		ERROR_IN_DATATYPE_OPERATOR
				("6522130029","Please select the data type and operator.","Please select the data type and operator."),
		ERROR_IN_DELETING_INDENTIFIERS_OPERATOR
				("6522130030","Error in deleting indentifiers operator.","Error in deleting indentifiers operator"),
		ERROR_LOADING_INDENTIFIERS_NAMES
				("6522130031","Error in Loading indentifiers name.","Error in Loading indentifiers name."),
		ERROR_IN_DELETING_DATA_GROUP  
				("6522130032","Error in deleting data group.","Error in deleting data group."),
		ERROR_IN_LOADING_GROUP_IDENTIFIER
				("6522130033","Error in getting Identifiers by Groupname and  data subject id.","Error in getting Identifiers by Groupname and  data subject id."),
		SELECT_INDENTIFIERS_OPERATOR_DELETE
				("6522130034","Please select the identifer operator to delete.","Please select the identifer operator to delete."),
		/**
		 * Same message and errorParams as ERROR_IN_DATATYPE_OPERATOR (6522130029); only the code
		 * differs.
		 */
		SELECT_INDENTIFIERS_OPERATOR
				("6522130035","Please select the data type and operator.","Please select the data type and operator."),
		ERROR_CREATE_DATA_SUBJECTS_PDF
				("6522130036","Error in creating gdpr data subject pdf.","Error in creating gdpr data subject pdf."),
		ERROR_DOWNLOAD_DATA_SUBJECTS_PDF
				("6522130037", "Error in downloading gdpr data subject pdf.", "Error in downloading gdpr data subject pdf."),
		ERROR_SENDING_REVIEW_DATA
				("6522130038", "Error sending review request.", "Error sending review request."),
		ERROR_IN_REVIEW_DATA
				("6522130039", "Error in review request.", "Error in review request."),
		ERROR_IN_DOWNLOADING_DATASUBJECT_SAMPLE_FILE
			    ("6522130040", "Error in downloading data subject sample file.", "Error in downloading data subject sample file."),
		ERROR_WHILE_FETCHING_OBJECTS_FOR_GIVEN_SYSTEM
			  ("6522130041", "Error while fetching objects for given System.", "Error while fetching objects for given System."),
		ERROR_SAVING_ATTRIBUTE  
			  ("6522130042","Error in saving Attribute","Error in saving Attribute"),
		/**
		 * 6522130043 is the last of the run starting at 6522130001, whose low digits count up by
		 * one through the block.
		 */
		ERROR_LOADING_ATTRIBUTES
			  ("6522130043","Error in loading Attributes","Error in loading Attributes"),

		/**
		 * 6622130001 uses prefix '66', the highest value in buildAcceptedComponents. A family
		 * starting with '67' would need a new entry there.
		 */
		ERROR_CONNECT_DGWALKER_AGENT                              
	            ("6622130001","Unable to connect Dgwalker IDP .Either IDP is down or Invalid Ip/Port  assigned to the IDP",
	                          "Unable to connect Dgwalker IDP.Either IDP is down or Invalid Ip/Port  assigned to the IDP"),       
		ERROR_STARTING_METADATA_DISCOVERY
				("6622130002","Error in starting metadata discovery","Error in starting metadata discovery"),   	    
		ERROR_GETTING_METADATA_DISCOVERY_RESULTS
				("6622130003","Error in getting metadata discovery results","Error in getting metadata discovery results"),  
		ERROR_GETTING_METADATA_DISCOVERY_TASK_STATUS 
				("6622130004","Error in getting status from dgwalker IDP","Error in getting status from dgwalker IDP"),  	
		/**
		 * 6521111113 reuses prefix '65' with '1' at index 5. It cannot clash with the 6522130
		 * codes because it differs from them from index 3 onward.
		 */
		NO_NOSQL_DISCOVER_AGENT_CONFIGURED                    
				("6521111113","No NOSQL Discover IDP has been configured","No NOSQL Discover IDP has been configured"),
		ERROR_CONNECT_NOSQL_DISCOVER_AGENT                              
				("6521111114","Unable to connect NoSQL Discover IDP .Either IDP is down or Invalid Ip/Port  assigned to the IDP",
				"Unable to connect NoSQL Discover IDP.Either IDP is down or Invalid Ip/Port  assigned to the IDP"),  
		NO_NOSQL_AGENT_FOR_THIS_IP 
				("6521111115", "Either NoSQL IDP is down or No NoSQL IDP assigned to this IP","Either NoSQL IDP is down or No NoSQL IDP assigned to this IP."),
		ERROR_INVALID_NOSQL_DETECTION_TASK_TYPE
				("6521111116","Please provide the valid task type i.e. NOSQL Detection.", "Please provide the valid task type i.e. NOSQL Detection."),  
		/**
		 * Same message and errorParams as ERROR_UPDATING_DISCOVER_TASK (2121131150); only the code
		 * differs.
		 */
		ERROR_UPDATING_NOSQL_DISCOVER_TASK                      
				("6521111117", "Error while Updating Task. An instance of this task is running","Error while Updating Task. An instance of this task is running"),				
		PERMISSION_ERROR                      
				("6521111118", "Permission Error","Permission Error"),         
		/**
		 * The semicolon closes the constant list. The fields, static block and methods below apply
		 * to every constant above.
		 */
		ERROR_FOR_NULL_DATABASE	                                            
				("6521111119","Database name should not be NULL or Empty", "Database name should not be NULL or Empty");

/*****************************
	End of list of errors
******************************/
   // Members
    private final String errorCode;
    /**
     * Text shown to users, set once by the constructor and read through errorMessage(). Unlike
     * errorCode, it takes no part in the checks in buildLookup, so several constants carry
     * identical messages.
     */
    private final String errorMessage;
    /**
     * Third constructor argument, read back by errorParams(). In most constants it repeats the
     * message; in others it is a short source or category label, such as a controller, repository
     * or report label. No code in this enum parses it.
     */
    private final String errorParams;
    /**
     * Maps each code string to a one-element list holding the constant that declares it. It is
     * assigned once from the static block below and afterwards only read, by findByErrorCode.
     */
    private static Map<String, List<ErrorConstants>> codeLookup;
    static {
        // Runs after every constant has been constructed, because enum constants are the first
        // static fields initialised, so values() inside buildLookup sees the full set. The map has
        // to be built here rather than in the constructor, because an enum constructor cannot
        // refer to a non-constant static field such as codeLookup. An exception from buildLookup
        // escapes static initialisation as ExceptionInInitializerError, and later uses of the enum
        // then fail with NoClassDefFoundError.
        codeLookup = buildLookup();
    }

    /**
	* Constructor with all parameters.
	* @param errorCode The error code of the enumeration
	* @param errorMessage The error message
	* @param errorParams A string to provide additional logs
	*/
    private ErrorConstants(String errorCode, String errorMessage, String errorParams) {
        // Stored exactly as given, with no trimming or validation. The format and uniqueness of
        // the code are checked later, once for all constants, by buildLookup during static
        // initialisation.
        this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.errorParams = errorParams;
	}
	
	/**
 	* Get the error code
	*/
    public String errorCode() {
        // Returns the raw string, which may be four, five or ten characters long. Codes such as
        // 1080 or 80101 are accepted only because buildAcceptedBadFormats lists them.
        return errorCode;
	}
	
	/**
 	* Get the error message
	*/
    public String errorMessage() {
        // Some messages carry {0} or {1} markers, <br> markup or a trailing colon and space. The
        // text is returned as stored, with no substitution or escaping here.
        return errorMessage;
	}
	
	/**
 	* Get the error parameter string
	*/
    public String errorParams() {
        // Returns the third constructor argument unchanged. For many constants it equals
        // errorMessage(), so it cannot be relied on to hold extra detail.
        return errorParams;
	}
	
	/**
 	* Helper function that returns the enums registered for the provided error
	* code.
	* @param desiredErrCode The error code for which to search.
	* @return The enumerations matching the desired error code, or null if the
	* code is not known.
	*/
    public static List<ErrorConstants> findByErrorCode(String desiredErrCode) {
        // Answers from codeLookup with a single hash lookup. Because buildLookup rejects repeated
        // codes, any non-null result holds exactly one constant. An unknown code gives null, and
        // so does a null argument, since HashMap accepts null keys and none is stored. Matching is
        // exact, so '080101' or ' 80101' does not find COMMUNICATION_FAILURE.
        return codeLookup.get(desiredErrCode);
    }
    
    /**
     * Obtain the given error code as a long.
     * @param desiredErrCode The error code to convert.
     * @return The numeric value of the error code.
     * @throws NumberFormatException Will fail if desiredErrCode is not numeric.
     */
    private static long errorCodeAsNumeric(String desiredErrCode) {
        // Starts at zero but is returned only after a successful parse; every failure path throws
        // instead.
        long retVal = 0;
        try {
            // A long is needed because ten-digit codes such as 6622130001 exceed 2147483647, the
            // largest int, so an int parse would fail for them.
            retVal = Long.parseLong(desiredErrCode);
        } catch (NumberFormatException e) {
            // The value could not be converted to a number.
            String msg = "Found non-numeric error code {%s} in ErrorConstants.java.";
            // The new exception names the offending code; a code 'A100' would give the message
            // Found non-numeric error code {A100} in ErrorConstants.java. The original exception
            // is not attached as a cause.
            msg = String.format(msg, desiredErrCode);
            // NumberFormatException extends IllegalArgumentException, so the
            // IllegalArgumentException documented on buildLookup covers this case too. It still
            // propagates out of the static block.
            throw new NumberFormatException(msg);
        }
        // buildLookup uses the parsed value only to format the duplicate-code message; the map
        // itself is keyed by the original string.
        return retVal;
    }

    /**
     * Build set of accepted components. First two digits of error code MUST be one
     * of these.
     * @return Set of accepted components.
     */
    private static Set<String> buildAcceptedComponents() {
        // A new set is built on every call. buildLookup calls this once and passes the set to
        // isValidFormat for each constant, where membership of testVal.substring(0, 2) decides the
        // component check.
        Set<String> retVal = new HashSet<String>();
        // Only these two-character prefixes pass: 11 to 13, 21 to 24, 31, 32 and 51 to 66. A
        // ten-digit code starting with, say, 14 or 40 fails isValidFormat and is accepted only if
        // buildAcceptedBadFormats lists the whole code.
        retVal.add("11");
        retVal.add("12");
        retVal.add("13");
        // '21' is the prefix of most ten-digit codes in the list, for example 2121131112 and
        // 2122131111.
        retVal.add("21");
        retVal.add("22");
        // '23' admits codes such as 2321311111 and 2322131111.
        retVal.add("23");
        retVal.add("24");
        retVal.add("31");
        retVal.add("32");
        // The entries from '51' to '66' cover the remaining ten-digit families, for example
        // 5120010002 (51), 5422131112 (54), 5720030000 (57), 5820010002 (58), 6220010002 (62),
        // 6420030000 (64), 6522130001 (65) and 6622130001 (66).
        retVal.add("51");
        retVal.add("52");
        retVal.add("53");
        retVal.add("54");
        retVal.add("55");
        retVal.add("56");
        retVal.add("57");
        retVal.add("58");
        retVal.add("59");
        retVal.add("60");
        retVal.add("61");
        retVal.add("62");
        retVal.add("63");
        retVal.add("64");
        retVal.add("65");
        retVal.add("66");
        // Adding a prefix here is what lets a new ten-digit family through; the other positions
        // are still checked character by character.
        return retVal;
    }
    
    /**
     * Build list of error codes that are accepted but are deviations from actual
     * format.
     * @return Set of accepted values with non-standard formats.
     */
    private static Set<String> buildAcceptedBadFormats() {
        // Consulted only after isValidFormat has rejected a code, and matched by exact string
        // equality. The entries are four-digit codes such as 1080, the five-digit codes 80101,
        // 80200 and 80204, all shorter than the ten characters isValidFormat requires, and the
        // codes from 2122361111 to 2122361122.
        Set<String> retVal = new HashSet<String>();
        // '1080' fails isValidFormat at the first test, because its length of 4 is below
        // MIN_LONG_LENGTH of 10, so it reaches codeLookup only through this set.
        retVal.add("1080");
        retVal.add("1090");
        retVal.add("1170");
        retVal.add("1180");
        retVal.add("1240");
        retVal.add("1410");
        retVal.add("1609");
        retVal.add("1623");
        retVal.add("2020");
        retVal.add("2030");
        retVal.add("2070");
        retVal.add("2080");
        retVal.add("2090");
        retVal.add("3015");
        retVal.add("3031");
        retVal.add("3036");
        retVal.add("3040");
        retVal.add("3041");
        retVal.add("3045");
        retVal.add("5000");
        retVal.add("5001");
        retVal.add("5006");
        retVal.add("5559");
        retVal.add("5588");
        retVal.add("5608");
        retVal.add("5612");
        retVal.add("5618");
        retVal.add("6022");
        retVal.add("7007");
        retVal.add("7025");
        retVal.add("7026");
        retVal.add("7027");
        retVal.add("7028");
        retVal.add("7029");
        retVal.add("7031");
        retVal.add("7032");
        retVal.add("7039");
        retVal.add("7044");
        retVal.add("7046");
        retVal.add("7054");
        retVal.add("7055");
        retVal.add("7056");
        retVal.add("7063");
        retVal.add("7077");
        retVal.add("7084");
        retVal.add("7085");
        retVal.add("7092");
        retVal.add("7094");
        retVal.add("8031");
        retVal.add("8080");
        retVal.add("8085");
        retVal.add("8095");
        retVal.add("9010");
        retVal.add("9012");
        retVal.add("9013");
        retVal.add("9014");
        retVal.add("9017");
        // Five characters, still below the minimum length of ten, so the same length test rejects
        // 80101 and this entry admits it.
        retVal.add("80101");
        retVal.add("80200");
        retVal.add("80204");
        // These twelve codes have the accepted prefix '21' and '2' at index 2, but index 5 is '6',
        // above the '3' isValidFormat allows, so each must be named here individually. Trace for
        // 2122361111: '21' passes, '2' at index 2 passes, and '6' at index 5 is greater than '3'
        // and fails.
        retVal.add("2122361111");
        retVal.add("2122361112");
        retVal.add("2122361113");
        retVal.add("2122361114");
        retVal.add("2122361115");
        retVal.add("2122361116");
        retVal.add("2122361117");
        retVal.add("2122361118");
        retVal.add("2122361119");
        retVal.add("2122361120");
        retVal.add("2122361121");
        retVal.add("2122361122");
        // A code listed here but used by no constant has no effect. A code used by a constant that
        // fails isValidFormat and is missing from here makes buildLookup throw.
        return retVal;
    }
    
    /**
     * Verify the error code has one of the accepted formats. This function needs
     * to be updated as newer formats are used.
     * @param testVal The error code to evaluate.
     * @param acceptedComponents The components that are acceptable for this value.
     * @return True if the given error code follows one of the accepted formats,
     * false otherwise.
     */
    private static boolean isValidFormat(String testVal, Set<String> acceptedComponents) {
        // Long format
        final int MIN_LONG_LENGTH = 10;
        // Index 2 must lie between MIN_ACCEPTED_SEVERITY and this bound, so it must be '0', '1' or
        // '2'. Because char values are compared, letters and other symbols fall outside the range
        // and fail.
        final char MAX_ACCEPTED_SEVERITY = '2';
        final char MIN_ACCEPTED_SEVERITY = '0';
        
        // Starts as true and is cleared by the first failing test. Each else branch runs only when
        // every earlier test passed, so the deeper checks can assume at least ten characters.
        boolean isValid = true;
        // The null test comes first, so length() is never called on null. The length test keeps
        // the charAt calls up to index 9 below in range; for example, '1080' (length 4) and
        // '80101' (length 5) stop here.
        if ((testVal == null) || (testVal.length() < MIN_LONG_LENGTH)) {
            isValid = false;
        } else if (!acceptedComponents.contains(testVal.substring(0, 2))) {
            // Component ID is invalid
            isValid = false;
        } else {
            // Verify severity code.
            char cl1 = testVal.charAt(2);
            // Checks the third character against '0' to '2'. It is '1' for 2111211172, '0' for
            // 5700420001 and '2' for 2121131112, all accepted.
            if ((cl1 < MIN_ACCEPTED_SEVERITY) || (cl1 > MAX_ACCEPTED_SEVERITY)) {
                // A code starting '213' would stop here, because '3' is greater than
                // MAX_ACCEPTED_SEVERITY.
                isValid = false;
            } else {
                // Verify error class code.
                char cl2 = testVal.charAt(5);
                // These two bounds apply to index 5, not to index 2: index 5 must be '1', '2' or
                // '3'. For example, 2121121115 has '2' and passes, while 2122361111 has '6' and
                // fails.
                char minAcceptedSeverityCode = '1';
                char maxAcceptedSeverityCode = '3';
                // Trace for 2122361111: index 5 holds '6', which is greater than '3', so the code
                // is rejected here before the digit checks, and buildAcceptedBadFormats is its
                // only way in.
                if ((cl2 < minAcceptedSeverityCode) || (cl2 > maxAcceptedSeverityCode)) {
                    isValid = false;
                } else {
                    // Verify high-order digits
                    if (!(Character.isDigit(testVal.charAt(3)) && Character.isDigit(testVal.charAt(4)))) {
                        // Reached when index 3 or 4 is not a digit. Nothing else constrains those
                        // two positions, so 2122031111 ('2', '0') and 6522130001 ('2', '1') both
                        // pass.
                        isValid = false;
                    } else {
                        // Verify low-order digits
                        if (!(Character.isDigit(testVal.charAt(6)) && Character.isDigit(testVal.charAt(7))
                                && Character.isDigit(testVal.charAt(8)) && Character.isDigit(testVal.charAt(9)))) {
                            // Reached when any of indices 6 to 9 is not a digit. These four
                            // positions are otherwise free, so low digits may repeat across codes,
                            // as in 5820010011 and 5820030011, which stay distinct through index
                            // 5.
                            isValid = false;
                        } else {
                            // Verify all other digits.
                            for (int i = MIN_LONG_LENGTH; i < testVal.length(); i++) {
                                // Codes longer than ten characters are accepted as long as every
                                // extra character is a digit. There is no upper length limit here,
                                // but buildLookup parses each code first, so a code beyond the
                                // long range fails in errorCodeAsNumeric before reaching this
                                // method.
                                if (!Character.isDigit(testVal.charAt(i))) {
                                    isValid = false;
                                    // Stops at the first non-digit, since one failure already
                                    // decides the result.
                                    break;
                                }
                            } // for
                        }
                    }
                }
            }
        }
        // A true result means every character is a digit: indices 0 and 1 come from the all-digit
        // prefix set, indices 2 and 5 from digit ranges, and the rest from isDigit.
        return isValid;
    }
        
    /**
     * Verify the integrity of the enum and build a lookup table used to quickly find
     * instances of this enum. This method will fail if multiple enums are defined
     * that use the same error code.
     *
     * @throws IllegalArgumentException will abort if any of the error codes are
     * found to be duplicates or have an invalid format.
     * @return A map containing references to all enums and a Unique key
     * corresponding to its error code.
     */
    private static Map<String, List<ErrorConstants>> buildLookup() {
        // HashMap keeps no iteration order, so codeLookup serves lookup by code only; declaration
        // order is kept only by values().
        Map<String, List<ErrorConstants>> retVal = new HashMap<String, List<ErrorConstants>>();
        // Both helper sets are built once per call and discarded afterwards; only the map is kept.
        Set<String> acceptedComponents = buildAcceptedComponents();
        Set<String> acceptedBadFormats = buildAcceptedBadFormats();
        
        // values() returns constants in declaration order, so when two constants share a code the
        // first is stored and the second triggers the duplicate exception.
        for (ErrorConstants c : values()) {
            // Convert error code to number.
            String errorCode = c.errorCode();
            // Parsed before the format check, so a non-numeric code fails here with
            // NumberFormatException rather than with the invalid-format message below. The number
            // is used only in the duplicate message.
            long numericCode = errorCodeAsNumeric(errorCode);

            // A code is accepted if it fits the ten-digit pattern or appears verbatim in
            // acceptedBadFormats. For example, '1090' fails isValidFormat on length but is listed,
            // so it passes; '1091' would fail both tests and throw.
            if (!isValidFormat(errorCode, acceptedComponents) && !acceptedBadFormats.contains(errorCode)) {
                String msg = "Error code '" + errorCode + "' has invalid format.";
                // Throwing here aborts static initialisation, so a partly built map is never
                // assigned to codeLookup.
                throw new IllegalArgumentException(msg);
            }

            // Add to the map if no duplicates found.
            if (retVal.containsKey(errorCode)) {
                // Reached when an earlier constant already claimed this exact string. Keys are
                // compared as strings while the message prints the parsed number, so codes
                // differing only by leading zeros would not collide here.
                String msg = "Found duplicate ErrorConstants instance %d.";
                msg = String.format(msg, numericCode);
                throw new IllegalArgumentException(msg);
            }
            // Each code maps to a new single-element list, so after a successful build no list in
            // codeLookup holds more than one constant.
            List<ErrorConstants> newValue = new ArrayList<ErrorConstants>();
            newValue.add(c);
            retVal.put(errorCode, newValue);
        }

        // The returned map holds one entry per constant, because every constant either adds one
        // key or aborts the build.
        return retVal;
    }
}
