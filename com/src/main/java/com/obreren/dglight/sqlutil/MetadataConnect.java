package com.obreren.dglight.sqlutil;

import com.obreren.dglight.interfaces.Policy;
import com.obreren.dglight.interfaces.SensitiveType;
import com.obreren.dglight.returnobjects.DgPolicy;
import com.obreren.dglight.returnobjects.DgSensitiveType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class provides the implementation of the utility methods used by
 * DgMetadataConnector API methods. It allows Database connection to the metadata
 * implementation (sqlite db) and does the database operations.
 * 
 *
 */
public class MetadataConnect {
	/** Provides metadata connection reference to all functions in the class */
	private static Connection connect() {
		// Each call gets a new connection from SqliteConnection.getConnection, which throws
		// IllegalStateException when the connection cannot be opened.
		Connection conn = SqliteConnection._instance().getConnection();
		if (conn == null) {
			System.out.println("Got closed connection object");
		}
		return conn;
	}

	/**
	 * Returns the sets of regex patterns built into a policy. If the
	 * policyId is -1, returns the regex patterns of all policies.
	 * 
	 * @param policyId
	 *            Identifier of the policy
	 * 
	 * @return Set of regex pattern identifier in the policy.
	 */
	public static Set<Integer> getRegexesInPolicy (int policyId) {
		Connection conn = connect();
		String sql = "select policy_regex_id from dg_policy_details\r\n" + 
				"where policy_id in (select id from dg_policy_master\r\n" ;
		// With -1 the inner where clause is omitted, so the subquery covers every policy.
		if (policyId != -1 ) {
			sql += " where id = '" + policyId + "'";
		}
		// Closes the subquery parenthesis in both branches.
		sql += ")";
		
		// A set, so regex ids shared by several policies appear once. It is empty if the query
		// fails.
		Set<Integer> regex_id = new HashSet<Integer>();

		try {
			Statement stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(sql);
			
			while (rs.next())
			{
			// Retrieve by column name
				regex_id.add(rs.getInt("policy_regex_id"));
			}
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return regex_id;
	}
	
	/**
	 * Maps regex id to label. If one id has several distinct labels, the last row read wins.
	 */
	public static Map<Integer, String> getRegexIdToNameMapping() {
		Connection conn = connect();
		String sql = "select distinct id, label from dg_regex_patterns";

		Map<Integer, String> regex_names = new HashMap<Integer, String>();
		
		try {
			Statement stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(sql);
			
			while (rs.next())
			{
			// Retrieve by column name
				regex_names.put(rs.getInt("id"), rs.getString("label"));
			}
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return regex_names;
		
		
	}
	public static List<Policy> getPolicyDefinition (int policyId) {
		List<Policy> policies = new ArrayList<Policy>();
		try {
			PreparedStatement query = connect().prepareStatement("select id, policy_name, policy_description from dg_policy_master where id = ?");
			query.setInt(1, policyId);
			ResultSet rs = query.executeQuery();
			while (rs.next()) {
				DgPolicy policy = new DgPolicy();
				policy.setPolicyId(rs.getInt("id"));
				policy.setPolicyName(rs.getString("policy_name"));
				policy.setDescription(rs.getString("policy_description"));
				policies.add(policy);
			}
			query.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return policies;
	}

	/**
	 * Lists the policy details 
	 * 
	 * @param policyId
	 *            Identifier of the policy
	 * 
	 * @return Map of the policy to its SensitiveType objects
	 */
	public static Map<Policy, List<SensitiveType>> getPolicyDetails(Integer policyId) {
		// The result is empty if no policy matches. Otherwise it holds one entry, keyed by the first policy. It is first put with a null value
		// and later replaced by the list.
		Connection conn = connect();
		if (conn == null) {System.out.println("Connection returned is  null");}

		// based on policy id, get the list of the sensitive types included in
		// the policy
		

		List<Policy> lstpol = getPolicyDefinition(policyId);
			Map<Policy, List<SensitiveType>> regex_map = new HashMap<Policy, List<SensitiveType>>();
			List<SensitiveType> regex_indv_list = new ArrayList<SensitiveType>();
			if (lstpol.isEmpty()) {
				return regex_map;
			}
			Policy policyObj = lstpol.get(0);
			regex_map.put(policyObj, null);
			
		

		String sql = "";
		sql = "select drp.id as id,drp.label as label,drp.description as description,drp.acronym as acronym,drp.column_name_regex as columnNameRegex,drp.column_data_regex as columnDataRegex,drp.validation_function_name as validationFunctionName,dpm.policy_name as policyName  from dg_policy_master dpm, dg_policy_details dpd, dg_regex_patterns drp\r\n"
					+ " where dpd.policy_id = dpm.id\r\n"
					+ " and dpd.policy_regex_id = drp.id and dpm.id = '" + policyId + "'";
		
		try {
			Statement stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(sql);
			
			while (rs.next())
			{
			// Retrieve by column name
				DgSensitiveType st = new DgSensitiveType();
				// The getters use the column aliases from the query, so the aliases and these
				// names must change together.
				st.setId(rs.getInt("id")); 
				st.setName(rs.getString("label"));
				st.setDescription(rs.getString("description"));
				st.setAcronym(rs.getString("acronym"));
				st.setHeaderNameRegexPattern(rs.getString("columnNameRegex"));
				st.setDataRegexPattern(rs.getString("columnDataRegex"));
				st.setValidationFunctionName(rs.getString("validationFunctionName"));
				regex_indv_list.add(st);
		
			}
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	
		// The list is empty when no rows match or the query fails.
		regex_map.put(policyObj, regex_indv_list);

		return regex_map;
	}

	/**
	 * Creates entry for new policy in controller DB.
	 * 
	 * @param policy_name
	 *            New policy's name
	 * @param description
	 *            New policy's description
	 * @param list
	 *            Sensitive types included in the policy
	 * @return true if the policy is created, false otherwise
	 */
	public static boolean createPolicy(String policy_name, String description, List<SensitiveType> list) {
		Connection conn = connect();
		try {
			// Auto-commit is off so the master row and all detail rows commit together. If an
			// SQLException occurs, false is returned and this method does not commit.
			conn.setAutoCommit(false);
		} catch (SQLException e1) {
			e1.printStackTrace();
		}

		// The new id is the current maximum plus one. On an empty table max() yields SQL NULL,
		// which getInt reads as 0, so the first id is 1. If getMaxId fails, -1 + 1 gives 0.
		int policy_id = getMaxId("dg_policy_master", "id") + 1;
		String sql = "insert into `dg_policy_master`(`id`,`policy_name`,`policy_description`,`createts`,`updatets`,`encrypted`,`source`,is_hidden,`is_gdpr_policy`) values \r\n" + 
				"("  + policy_id + ",?,?,CURRENT_TIMESTAMP,CURRENT_TIMESTAMP,0,'Structured',0,0);";
		System.out.println(" SQL " + sql);
		try {
			PreparedStatement insertPolicy = conn.prepareStatement(sql);
			insertPolicy.setString(1, policy_name);
			insertPolicy.setString(2, description);
			insertPolicy.executeUpdate();
			insertPolicy.close();
			Statement stmt = conn.createStatement();
			System.out.println("policy inserted successfully");
			if (list  == null) {
				stmt.close();
				conn.rollback();
				System.out.println("Sensitive types are null"); 
				return false;
				}
			System.out.println(" size " + list.size());
			/*
			 * Insert the details of the sensitive types into the dg_policy_details table
			 */
				for (SensitiveType sensitive : list) {
					// Every sensitive type gets a detail row of fixed defaults. Only policy_id and
					// policy_regex_id vary. The values must stay in the same order as the column
					// list, and must match the row built in addToPolicy.
					stmt.executeUpdate("INSERT INTO dg_policy_details(policy_id,policy_regex_id,masking_policy,consistent,f_unique,synchronize_with,persistent,param1,param2,param3,param4,param5,param6,param7,param8,param9,check_code,column_id,column_name,constraint_name,data_length,data_precision,data_scale,data_type,data_type_number,database_name,db_link,if_null_value,if_value_not_found,is_identity,is_nullable,keep_null,mask_flag,mask_seq,masking_option,persistent_column_id,schema_name,table_mask_seq,table_name,f_constraint_type,missing_values_as,is_fph,createts,updatets) \r\n" + 
						"values ("+ policy_id +","+ sensitive.getId() +",'Random',0,0,0,0,'','VN','','','','','False','','','',-1,'','',10000,-1,-1,'DBMS',-1,'','','','',0,0,'M',0,1,3,'','',-1,'','','',0,CURRENT_TIMESTAMP,CURRENT_TIMESTAMP);\r\n");
						
			}
				
		} catch (SQLException e) {			
			
				e.printStackTrace();
				return false;
			}
		
			try {
				// A failed commit is printed and false is returned.
				conn.commit();
			} catch (SQLException e) {
				e.printStackTrace();
				return false;
			}
			
		return true;
	}

	/**
	 * Removes the policy from the metadata.
	 * 
	 * @param policy_name
	 *            Name of the policy to be removed
	 * @return true if the policy removal is successful false otherwise.
	 */
	public static boolean removePolicy(String policy_name) {
		Connection conn = connect();
		// Removes the master row and its dg_policy_details rows. Returns true even
		// when no policy has that name.
		String sql = "delete from dg_policy_master where policy_name=?";
		try {
			PreparedStatement details = conn.prepareStatement("delete from dg_policy_details where policy_id in (select id from dg_policy_master where policy_name=?)");
			details.setString(1, policy_name);
			details.executeUpdate();
			details.close();
			PreparedStatement stmt = conn.prepareStatement(sql);
			stmt.setString(1, policy_name);
			stmt.executeUpdate();
			stmt.close();
			return true;
		} catch (SQLException e) {
			
			e.printStackTrace();
			return false;
		}
		
		
		
	}

	/**
	 * Store an association between SensitiveType and policy.
	 * 
	 * @param policy_name
	 *            Name of the policy
	 * @param sensitiveType
	 *            Instance of the sensitive type that should be added to policy
	 * @return true if the association is stored, false otherwise.
	 */
	public static boolean addToPolicy(String policy_name, SensitiveType sensitiveType) {
		Connection conn = connect();
		String sql = "select id from  `dg_policy_master` where `policy_name`=?";
		
		try {
			PreparedStatement query = conn.prepareStatement(sql);
			query.setString(1, policy_name);
			Statement stmt = conn.createStatement();
			ResultSet rs = query.executeQuery();
			// Only the first matching row is read, so if names repeat, the first id returned is
			// used.
			rs.next();
			int policy_id = rs.getInt(1);
			query.close();
			
			System.out.println("Policy id " + policy_id);
			
			// There is no duplicate check, so adding the same type twice inserts two detail rows.
			// Keep these defaults in step with createPolicy.
			stmt.executeUpdate("INSERT INTO dg_policy_details(policy_id,policy_regex_id,masking_policy,consistent,f_unique,synchronize_with,persistent,param1,param2,param3,param4,param5,param6,param7,param8,param9,check_code,column_id,column_name,constraint_name,data_length,data_precision,data_scale,data_type,data_type_number,database_name,db_link,if_null_value,if_value_not_found,is_identity,is_nullable,keep_null,mask_flag,mask_seq,masking_option,persistent_column_id,schema_name,table_mask_seq,table_name,f_constraint_type,missing_values_as,is_fph,createts,updatets) \r\n" + 
					"values ("+ policy_id +","+ sensitiveType.getId() +",'Random',0,0,0,0,'','VN','','','','','False','','','',-1,'','',10000,-1,-1,'DBMS',-1,'','','','',0,0,'M',0,1,3,'','',-1,'','','',0,CURRENT_TIMESTAMP,CURRENT_TIMESTAMP);\r\n");
			stmt.close();
			
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
		
		
	}

	/**
	 * Removes the sensitive type from policy
	 * 
	 * @param policy_name
	 *            Name of the policy
	 * @param sensitiveType
	 *            Instance of sensitive type that should be removed from policy
	 * @return true if the removal is successful false otherwise.
	 */
	public static boolean removeFromPolicy(String policy_name, SensitiveType sensitiveType) {
		Connection conn = connect();
		

		String sql = "select id from  `dg_policy_master` where `policy_name` = ?";
		
		try {
			PreparedStatement query = conn.prepareStatement(sql);
			query.setString(1, policy_name);
			Statement stmt = conn.createStatement();
			ResultSet rs = query.executeQuery();
			rs.next();
			
			// Deletes every detail row for this policy and regex id pair.
			stmt.executeUpdate("delete from dg_policy_details where policy_id = "+ rs.getInt(1) +" and " + "policy_regex_id = " + sensitiveType.getId() +"");
			query.close();
			stmt.close();
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
			
		}

	}
	/**
	 * Both names are concatenated into the SQL, so they must be fixed table and column
	 * identifiers. Returns -1 on error and 0 for an empty table.
	 */
	public static int getMaxId (String table_name, String id_col_name) {
		Connection conn = connect();

		String sql = "select max("+ id_col_name + ") from "+ table_name;
		try {
			Statement stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(sql);
			int max = rs.next() ? rs.getInt(1) : -1;
			stmt.close();
			return max;
		} catch (SQLException e) {
			e.printStackTrace();
			return -1;
		}
		
	}
	/**
	 * Returns every regex pattern regardless of policy. The list is empty if the query fails.
	 */
	public static List<SensitiveType> getAllSensitiveTypes() {
		Connection conn = connect();
		String sql = "";
		sql = "select drp.id as id,drp.label as label,drp.description as description,drp.acronym as acronym,drp.column_name_regex as columnNameRegex,drp.column_data_regex as columnDataRegex,drp.validation_function_name as validationFunctionName from dg_regex_patterns drp";
					
		
					List<SensitiveType> regex_indv_list = new ArrayList<SensitiveType>();
		try {
			Statement stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(sql);
		
			while (rs.next())
			{
			// Retrieve by column name
				DgSensitiveType st = new DgSensitiveType();
				st.setId(rs.getInt("id"));
				st.setName(rs.getString("label"));
				st.setDescription(rs.getString("description"));
				st.setAcronym(rs.getString("acronym"));
				st.setHeaderNameRegexPattern(rs.getString("columnNameRegex"));
				st.setDataRegexPattern(rs.getString("columnDataRegex"));
				st.setValidationFunctionName(rs.getString("validationFunctionName"));
				regex_indv_list.add(st);
		
			}
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return regex_indv_list;
	}	
}
